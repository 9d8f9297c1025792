/*
 * Binds a screen whose root LinearLayout holds a second LinearLayout with two included layouts
 * (commission and other), plus a button, a TopBar and a CustomLayoutForSelect found by id.
 * Construction maps the view tree into a 7-slot array, passes the typed views to the superclass,
 * ties the two included bindings to this one, then invalidates everything. A long dirty mask
 * records what must be rebound: bit 0x1 for the other include, 0x2 for the commission include and
 * 0x4 for a full invalidation. executeBindings clears the mask and runs both includes, and
 * invalidation, pending checks and the lifecycle owner are all forwarded to the two child
 * bindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class InformationPreviewNewBindingImpl extends InformationPreviewNewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3052);
        // The size 7 matches the slot count given to mapBindings; setIncludes on slot 1 places the
        // two included layouts inside that view at slots 2 and 3, with tags, slots and layout ids
        // listed in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"information_preview_commission", "information_preview_new_other"},
            new int[] {2, 3},
            new int[] {R.layout.information_preview_commission, R.layout.information_preview_new_other});
        // Views that carry an id but no binding expression get slots 4 to 6 here, and these are
        // the indices the private constructor reads back from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.viewPosInstall, 5);
        sViewsWithIds.put(R.id.buttonDoCheck, 6);
        AppMethodBeat.o(3052);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public InformationPreviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3031);
        AppMethodBeat.o(3031);
    }
    private InformationPreviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves field ids 0 and 1, which onFieldChange maps to includeOther
        // and includeCommission.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionBinding) bindings[2]
            , (com.ixdevo.shouyintongagent.databinding.InformationPreviewNewOtherBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[4]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForSelect) bindings[5]
            );
        AppMethodBeat.i(3034);
        // -1 sets every bit so nothing counts as clean before invalidateAll replaces the mask with
        // the full-invalidate bit.
        this.mDirtyFlags = -1L;
        // Makes this binding the containing binding of each include, so the includes are handled
        // as children of this one.
        setContainedBinding(this.includeCommission);
        setContainedBinding(this.includeOther);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, since its slot already holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3034);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3036);
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers both per-include
                // bits; the includes are invalidated as well, so one requestRebind refreshes the
                // whole tree.
                mDirtyFlags = 0x4L;
        }
        includeCommission.invalidateAll();
        includeOther.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3036);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3039);
        synchronized(this) {
            // Checks this binding's own mask first, then each include; any pending child makes the
            // parent report pending.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3039);
                return true;
            }
        }
        if (includeCommission.hasPendingBindings()) {
            AppMethodBeat.o(3039);
            return true;
        }
        if (includeOther.hasPendingBindings()) {
            AppMethodBeat.o(3039);
            return true;
        }
        AppMethodBeat.o(3039);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3045);
        // Forwarded to both includes so they observe the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        includeCommission.setLifecycleOwner(lifecycleOwner);
        includeOther.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3045);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3047);
        boolean result = false;
        // localFieldId 0 is includeOther (bit 0x1) and 1 is includeCommission (bit 0x2); any other
        // id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                result = onChangeIncludeOther((com.ixdevo.shouyintongagent.databinding.InformationPreviewNewOtherBinding) object, fieldId);
                AppMethodBeat.o(3047);
                return result;
            case 1 :
                result = onChangeIncludeCommission((com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionBinding) object, fieldId);
                AppMethodBeat.o(3047);
                return result;
        }
        AppMethodBeat.o(3047);
        return false;
    }
    private boolean onChangeIncludeOther(InformationPreviewNewOtherBinding includeOther, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a change in includeOther with fieldId 0 turns a mask of 0x0 into
                    // 0x1 and returns true, so hasPendingBindings then reports true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommission(InformationPreviewCommissionBinding includeCommission, int fieldId) {
        // Same rule as for includeOther, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3051);
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change that arrives
            // while they execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Only the includes have work to do; this layout binds no expressions of its own.
        executeBindingsOn(includeCommission);
        executeBindingsOn(includeOther);
        AppMethodBeat.o(3051);
    }
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeOther
        flag 1 (0x2L): includeCommission
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
