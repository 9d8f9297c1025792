/*
 * Maps the add-store layout into FragmentNewAddStoreBaseBinding and keeps the embedded signed-step
 * binding in step with it. mapBindings fills five slots and inflates the included
 * partial_signed_step layout into slot 2 as its own binding, which the constructor registers as a
 * child. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to
 * that child in addition to handling this binding's own dirty flags. A child change reported
 * through onFieldChange sets flag 0, so the next pass re-runs the child.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;
import com.ixdevo.shouyintongagent.jinjian.ZeroConstants;

public class FragmentNewAddStoreBaseBindingImpl extends FragmentNewAddStoreBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(36443);
        // The five slots are: 0 the root, 1 contentLayout, 2 the included binding, 3 toolBar and 4
        // fragmentContainer. setIncludes records that the view in slot 1 holds one include, and
        // that its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"partial_signed_step"},
            new int[] {2},
            new int[] {com.ixdevo.shouyintongagent.jinjian.R.layout.partial_signed_step});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        AppMethodBeat.o(36443);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentNewAddStoreBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36429);
        AppMethodBeat.o(36429);
    }
    private FragmentNewAddStoreBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the child binding, watched as local field 0. Slot 4
        // (fragmentContainer) is passed as the ViewPager2 and slot 3 (toolBar) as the
        // CustomTitleView, in the order the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBinding) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[3]
            );
        AppMethodBeat.i(36432);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the child as contained, so that the child's rebind requests are routed through
        // this binding instead of scheduling on their own.
        setContainedBinding(this.partialSignedStep);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36432);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36434);
        synchronized(this) {
                // Flag 1 (0x2) is the general invalidation flag. The child is then invalidated
                // too, so both bindings redo a full pass.
                mDirtyFlags = 2;
        }
        partialSignedStep.invalidateAll();
        requestRebind();
        AppMethodBeat.o(36434);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(36436);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(36436);
                return true;
            }
        }
        // The child's pending work also counts, so this returns true even when this binding's own
        // flags are 0.
        if (partialSignedStep.hasPendingBindings()) {
            AppMethodBeat.o(36436);
            return true;
        }
        AppMethodBeat.o(36436);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(36438);
        switch (localFieldId) {
            // Local field 0 is the only field, so any other id falls through to false.
            case 0 :
                boolean ret = onPartialSignedStepChange((com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBinding) object, fieldId);
                AppMethodBeat.o(36438);
                return ret;
        }
        AppMethodBeat.o(36438);
        return false;
    }
    private boolean onPartialSignedStepChange(PartialSignedStepBinding PartialSignedStep, int fieldId) {
        switch (fieldId) {
            // Only a change whose field id equals ZeroConstants.DEFAULT_VALUE sets flag 0 (0x1);
            // other ids return false. For example, flags are 2 right after construction, a
            // matching change makes them 3, and executeBindings resets them to 0.
            case ZeroConstants.DEFAULT_VALUE: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(36440);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs. A change that arrives during the child's
        // pass therefore sets a fresh flag and is not wiped.
        executeBindingsOn(partialSignedStep);
        AppMethodBeat.o(36440);
    }
    // dirty flag
    private  long mDirtyFlags;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(36437);
        // Hands the same owner to the child, so LiveData used in the included layout follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        partialSignedStep.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(36437);
    }
    /* flag mapping
        flag 0 (0x1L): partialSignedStep
        flag 1 (0x2L): null
    flag mapping end*/
}
