/*
 * Binds the certification QR code dialog, which includes a QR code layout that has its own
 * binding. The parent treats that child as its one local field. It forwards invalidation, pending
 * checks, the lifecycle owner and binding execution to the child. Bit 0x1 marks a child change and
 * bit 0x2 a full invalidation.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevo.shouyintongagent.R;

public class DialogCertificationQrCodeBindingImpl extends DialogCertificationQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, close_image 1, the include 2 and save_text 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the view in slot 0, this layout is included, and its binding goes into slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_certification_qr_code"},
            new int[] {2},
            new int[] {R.layout.layout_certification_qr_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.save_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public DialogCertificationQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCertificationQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included qrCodeLayout
        // binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LayoutCertificationQrCodeBinding) bindings[2]
            , (TextView) bindings[3]
            );
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this parent.
        setContainedBinding(this.qrCodeLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, kept apart from 0x1, which onFieldChange sets for
            // the child.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call marks both bindings dirty.
        qrCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child also counts as pending for the parent.
        if (qrCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout uses the same lifecycle as the parent.
        qrCodeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 of local field 0 sets bit 0x1 and returns true. Any other id
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared.
        executeBindingsOn(qrCodeLayout);
    }
}
