/*
 * Gives the code-scan screen typed access to its views. A static table assigns each view with an
 * id a numbered slot, the public constructor gathers the inflated views into a slot array, and the
 * private constructor passes those slots on to the superclass fields. No variables or observable
 * fields are bound, so rebinding only manages one dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SignedFragmentBindCodeScanBindingImpl extends SignedFragmentBindCodeScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the block for Matrix method tracing, and
        // both calls of a pair use the same id.
        AppMethodBeat.i(4024);
        sIncludes = null;
        // Slot 0 of the bindings array holds the root layout, so the views with ids take slots 1
        // to 7. This table and the size 8 passed to mapBindings must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.top_mask, 2);
        sViewsWithIds.put(R.id.capture_crop_layout, 3);
        sViewsWithIds.put(R.id.capture_scan_line, 4);
        sViewsWithIds.put(R.id.bottom_mask, 5);
        sViewsWithIds.put(R.id.left_mask, 6);
        sViewsWithIds.put(R.id.right_mask, 7);
        AppMethodBeat.o(4024);
    }
    // views
    private final RelativeLayout mRootLayout;

    public SignedFragmentBindCodeScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4014);
        AppMethodBeat.o(4014);
    }

    private SignedFragmentBindCodeScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot. Slot 1 (preview_view) is the
        // SurfaceView, slot 3 (capture_crop_layout) is a RelativeLayout, and the remaining slots
        // are ImageViews, so reordering the layout without updating these casts fails at
        // construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (SurfaceView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
        );
        AppMethodBeat.i(4016);
        // -1 marks every bit dirty only until invalidateAll, a few lines below, replaces it with
        // the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root is found by its tag rather than by an id, so the tag is cleared once
        // mapBindings has used it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4016);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4018);
        // mDirtyFlags is read and written under this object's lock in each method here, because
        // rebinds and invalidations can come from different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4018);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flag is all a rebind does, and it makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
