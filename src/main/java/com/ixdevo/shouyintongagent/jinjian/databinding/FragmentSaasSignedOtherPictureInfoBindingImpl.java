/*
 * Fills the other-pictures binding with its four id-bearing views and the root, using androidx
 * data binding. The public constructor runs mapBindings over the view tree into a five-slot array.
 * The private constructor passes slots 1 to 4 to the superclass and keeps slot 0 as the root.
 * Nothing is observed or bound, so mDirtyFlags only moves between dirty after invalidateAll and
 * zero after executeBindings, each time under synchronized(this).
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentSaasSignedOtherPictureInfoBindingImpl extends FragmentSaasSignedOtherPictureInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36534);
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor, and slot 0 is reserved for
        // the root. The id view_loading here feeds the superclass field viewLoading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnSaveOtherPhotos, 4);
        AppMethodBeat.o(36534);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentSaasSignedOtherPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 slots hold indexes 0 to 4: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36524);
        AppMethodBeat.o(36524);
    }
    private FragmentSaasSignedOtherPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        AppMethodBeat.i(36528);
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind requested, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(36528);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(36529);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(36529);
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
        // Accepts any variable id without storing it, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
