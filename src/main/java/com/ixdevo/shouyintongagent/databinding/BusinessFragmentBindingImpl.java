/*
 * Concrete binding that wires three included item bindings into the layout and, on a full rebind,
 * gives each item a selected drawable and a normal drawable. mapBindings fills seven slots, and
 * the private constructor casts them into the base fields and registers the items as contained
 * bindings. Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * the three items. One dirty long, accessed under synchronized(this), holds one bit per item plus
 * 0x8 for a full rebind.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;

public class BusinessFragmentBindingImpl extends BusinessFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3529);
        // Seven slots: 0 is the root, 1 is the LinearLayout holding the three includes at slots 2
        // to 4, then topBar sits at slot 5 and layoutNewMerchant at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"item_home", "item_home", "item_home"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_home, R.layout.item_home, R.layout.item_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.layoutNewMerchant, 6);
        AppMethodBeat.o(3529);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public BusinessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3519);
        AppMethodBeat.o(3519);
    }
    private BusinessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per item. Slots do not map to fields in order: slot 4
        // becomes itemHome1, slot 2 itemHome2 and slot 3 itemHome3.
        super(bindingComponent, root, 3
            , (ItemHomeBinding) bindings[4]
            , (ItemHomeBinding) bindings[2]
            , (LinearLayout) bindings[6]
            , (ItemHomeBinding) bindings[3]
            , (TopBar) bindings[5]
            );
        AppMethodBeat.i(3520);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.itemHome1);
        setContainedBinding(this.itemHome2);
        setContainedBinding(this.itemHome3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3520);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3521);
        synchronized(this) {
            // Plain assignment replaces any pending item bits with the full-rebind bit, which
            // executeBindings needs in order to reapply the drawables.
            mDirtyFlags = 0x8L;
        }
        itemHome2.invalidateAll();
        itemHome3.invalidateAll();
        itemHome1.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3521);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3522);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3522);
                return true;
            }
        }
        // Own flags are checked first, then itemHome2, itemHome3 and itemHome1; the first dirty
        // one returns true.
        if (itemHome2.hasPendingBindings()) {
            AppMethodBeat.o(3522);
            return true;
        }
        if (itemHome3.hasPendingBindings()) {
            AppMethodBeat.o(3522);
            return true;
        }
        if (itemHome1.hasPendingBindings()) {
            AppMethodBeat.o(3522);
            return true;
        }
        AppMethodBeat.o(3522);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3523);
        super.setLifecycleOwner(lifecycleOwner);
        itemHome2.setLifecycleOwner(lifecycleOwner);
        itemHome3.setLifecycleOwner(lifecycleOwner);
        itemHome1.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3523);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3525);
        boolean z;
        // Local field 0 sets 0x1, field 1 sets 0x2 and field 2 sets 0x4; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                z = onChangeMboundView2((ItemHomeBinding) object, fieldId);
                AppMethodBeat.o(3525);
                return z;
            case 1 :
                z = onChangeMboundView3((ItemHomeBinding) object, fieldId);
                AppMethodBeat.o(3525);
                return z;
            case 2 :
                z = onChangeMboundView4((ItemHomeBinding) object, fieldId);
                AppMethodBeat.o(3525);
                return z;
        }
        z = false;
        AppMethodBeat.o(3525);
        return z;
    }
    private boolean onChangeMboundView2(ItemHomeBinding mboundView2, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id leaves the flags alone and returns
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView3(ItemHomeBinding mboundView3, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(ItemHomeBinding mboundView4, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3527);
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during the rest of
        // this pass sets a fresh bit instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the static drawables are only applied on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Each item receives its selected and normal drawables through setters on its
            // ItemHomeBinding, loaded with the root view's context.
            itemHome1.setIconSelected(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_blur_purple));
            itemHome1.setIconNormal(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_state_auditing_purple));
            itemHome2.setIconSelected(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_blur_yellow));
            itemHome2.setIconNormal(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_state_incomplete_yellow));
            itemHome3.setIconSelected(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_blur_red));
            itemHome3.setIconNormal(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_state_unpass_red));
        }
        // The items then run their own pending bindings within this pass, whether or not the
        // drawables were set.
        executeBindingsOn(itemHome2);
        executeBindingsOn(itemHome3);
        executeBindingsOn(itemHome1);
        AppMethodBeat.o(3527);
    }
    // dirty flag
    private  long mDirtyFlags;
}
