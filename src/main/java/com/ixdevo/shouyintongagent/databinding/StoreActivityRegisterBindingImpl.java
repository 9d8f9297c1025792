/*
 * Binds the registration screen, whose step layout is included and bound through its own
 * PartialSignedStepBinding. The step binding is linked as a contained binding and watched as local
 * field 0. A change in it sets dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates the
 * child. executeBindings clears the flags and runs the child's bindings, and the pending state and
 * lifecycle owner are both shared with the child.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBinding;

public class StoreActivityRegisterBindingImpl extends StoreActivityRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3741);
        // The size 5 matches the array size given to mapBindings. setIncludes(1, …) places the
        // included layout under slot 1 (mLayoutInner) and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"partial_signed_step"},
            new int[] {2},
            new int[] {R.layout.partial_signed_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.frame_fragment, 4);
        AppMethodBeat.o(3741);
    }
    // views
    private final LinearLayout mLayoutContainer;
    private final LinearLayout mLayoutInner;

    public StoreActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3728);
        AppMethodBeat.o(3728);
    }

    private StoreActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the step binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (PartialSignedStepBinding) bindings[2]
                , (CustomTitleView) bindings[3]
        );
        AppMethodBeat.i(3729);
        this.mDirtyFlags = -1L;
        // Links the step binding to this one as its container, so that changes inside it reach
        // onFieldChange.
        setContainedBinding(this.partialSignedStep);

        this.mLayoutContainer = (LinearLayout) bindings[0];
        this.mLayoutContainer.setTag(null);
        this.mLayoutInner = (LinearLayout) bindings[1];
        this.mLayoutInner.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3729);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3730);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well so that its views refresh on a full rebind. Otherwise
        // only this binding's flags would be reset.
        partialSignedStep.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3730);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3731);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Each return path closes the trace bracket before leaving, so the entry and exit
                // calls stay paired.
                AppMethodBeat.o(3731);
                return true;
            }
        }
        // Pending work in the child counts as pending here, so waiting on this binding also waits
        // for the step layout.
        if (partialSignedStep.hasPendingBindings()) {
            AppMethodBeat.o(3731);
            return true;
        }
        AppMethodBeat.o(3731);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3733);
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it observes under the same lifecycle as this binding.
        partialSignedStep.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3733);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3735);
        boolean handled;
        switch (localFieldId) {
            case 0 :
                handled = onStepBindingChanged((PartialSignedStepBinding) object, fieldId);
                AppMethodBeat.o(3735);
                return handled;
        }
        AppMethodBeat.o(3735);
        return false;
    }
    private boolean onStepBindingChanged(PartialSignedStepBinding StepBinding, int fieldId) {
        // field id 0 means every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, which leads the base class to schedule
            // a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3739);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the child's bindings in the same pass keeps the step layout in step with this
        // binding after each rebind.
        executeBindingsOn(partialSignedStep);
        AppMethodBeat.o(3739);
    }
    // dirty flag
    private  long mDirtyFlags;
}
