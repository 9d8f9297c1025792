/*
 * Binds an upgrade form layout and forwards binding work to an included image-upload layout held
 * in partialImageUpload. The include table tells mapBindings that the view in slot 1 contains that
 * layout, whose binding is stored in slot 2. setContainedBinding then makes it local field 0, so
 * its property changes arrive through onFieldChange. mDirtyFlags uses bit 0x2 for a full
 * invalidate and bit 0x1 for a change in the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also update or consult the included binding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class UpgradeActivitiyBindingImpl extends UpgradeActivitiyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3586);
        // The table is sized to the ten binding slots. setIncludes registers one include inside
        // slot 1, with the tag partial_image_upload, bound into slot 2 and inflated from the
        // partial_image_upload layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"partial_image_upload"},
            new int[] {2},
            new int[] {R.layout.partial_image_upload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.ll_business_license_name, 4);
        sViewsWithIds.put(R.id.edit_business_license_name, 5);
        sViewsWithIds.put(R.id.image_business_license_camera, 6);
        sViewsWithIds.put(R.id.ll_business_license, 7);
        sViewsWithIds.put(R.id.edit_merchant_business_license, 8);
        sViewsWithIds.put(R.id.btn_submit_upgrade_info, 9);
        AppMethodBeat.o(3586);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public UpgradeActivitiyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3573);
        AppMethodBeat.o(3573);
    }
    private UpgradeActivitiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (PartialImageUploadBinding) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (CustomTitleView) bindings[3]
            );
        AppMethodBeat.i(3574);
        this.mDirtyFlags = -1;
        // This must follow super so that partialImageUpload is set. It links the child to this
        // binding so child changes reach onFieldChange as local field 0.
        setContainedBinding(this.partialImageUpload);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3574);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3575);
        try {
            synchronized(this) {
                    // Bit 0x2 marks a full invalidate, kept apart from the 0x1 bit raised by child
                    // changes.
                    mDirtyFlags = 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3575);
            throw throwable;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        partialImageUpload.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3575);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3576);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(3576);
                    return true;
                }
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3576);
            throw throwable;
        }
        // Reached only when this binding's own flags are 0; a child with pending work still makes
        // the whole binding report true.
        if (partialImageUpload.hasPendingBindings()) {
            AppMethodBeat.o(3576);
            return true;
        }
        AppMethodBeat.o(3576);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3577);
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout use the same lifecycle owner as this
        // one.
        partialImageUpload.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3577);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3578);
        // Only local field 0, the included binding, is watched. For example, (0, child, 0) sets
        // bit 0x1 and returns true, while (1, child, 0) or (0, child, 5) returns false without
        // touching the flags.
        boolean changed = localFieldId != 0 ? false
                : onPartialImageChanged((PartialImageUploadBinding) object, fieldId);
        AppMethodBeat.o(3578);
        return changed;
    }
    private boolean onPartialImageChanged(PartialImageUploadBinding PartialImage, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3584);
        try {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3584);
            throw throwable;
        }
        // Flags are cleared first and then the included binding's pending bindings run, so one
        // executeBindings call settles both layouts.
        executeBindingsOn(partialImageUpload);
        AppMethodBeat.o(3584);
    }
    // dirty flag
    private  long mDirtyFlags;
}
