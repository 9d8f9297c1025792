/*
 * Maps the picture-info layout's root and five id-bearing views into a six-slot array via
 * mapBindings. It then hands slots 1 to 5 to the superclass as typed fields and keeps slot 0 as
 * the root LinearLayout. The binding holds no variables and observes nothing. Its only state,
 * mDirtyFlags, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under synchronized(this).
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentSaasSignedPictureInfoBindingImpl extends FragmentSaasSignedPictureInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36563);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // Slot 4 is cast to CommonItemLayout and slot 5 to Button in the private constructor, so
        // these numbers and those casts must change together.
        sViewsWithIds.put(R.id.cilOtherPhoto, 4);
        sViewsWithIds.put(R.id.btnSavePhotos, 5);
        AppMethodBeat.o(36563);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentSaasSignedPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 for the root and indexes 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36549);
        AppMethodBeat.o(36549);
    }
    private FragmentSaasSignedPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order (button, item layout, list, top bar,
        // scroll view), so bindings[5] comes first even though it holds the highest slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.ixdevo.shouyintongagent.component.widget.CommonItemLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        AppMethodBeat.i(36552);
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so the binding reports pending work until
        // executeBindings clears it.
        invalidateAll();
        AppMethodBeat.o(36552);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(36556);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(36556);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, and none is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
