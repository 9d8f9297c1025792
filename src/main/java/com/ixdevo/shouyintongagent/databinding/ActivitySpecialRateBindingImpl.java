/*
 * Binds a layout that includes the same item layout twice, once inside each of two containers, and
 * fills both copies with fixed text from resources. mapBindings places the containers in slots 1
 * and 2, the two included bindings in slots 3 and 4, and the save label in slot 5. Both nested
 * bindings are observed as local fields 0 and 1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass through to both of them, so the nested bindings are
 * kept in step with this one.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivitySpecialRateBindingImpl extends ActivitySpecialRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3180);
        // Six slots: the root, two containers, two includes and the save label.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include inside the view at slot 1 is stored as a binding in slot 3. The include
        // under slot 2 goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_rate"},
            new int[] {3},
            new int[] {R.layout.item_rate});
        sIncludes.setIncludes(2, 
            new String[] {"item_rate"},
            new int[] {4},
            new int[] {R.layout.item_rate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSave, 5);
        AppMethodBeat.o(3180);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3169);
        AppMethodBeat.o(3169);
    }
    private ActivitySpecialRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because both included bindings are watched; onFieldChange
        // receives them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(3172);
        this.mDirtyFlags = -1L;
        // Registers each nested binding as a child, so its changes reach onFieldChange and its
        // pending work counts as this binding's.
        setContainedBinding(this.collegeRate);
        setContainedBinding(this.educationRate);
        // Neither container has an id in sViewsWithIds, so both were found by tag. Their tags are
        // cleared once they are held.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3172);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3174);
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only one executeBindings checks before writing
                // the nested texts.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings must be invalidated too, or their own flags would stay clear and
        // skip the new text.
        collegeRate.invalidateAll();
        educationRate.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3174);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3175);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Each early return calls AppMethodBeat.o first, so every entry mark made by
                // AppMethodBeat.i is matched.
                AppMethodBeat.o(3175);
                return true;
            }
        }
        // A pending change in either nested binding counts as pending here, even when this
        // binding's own flags are 0.
        if (collegeRate.hasPendingBindings()) {
            AppMethodBeat.o(3175);
            return true;
        }
        if (educationRate.hasPendingBindings()) {
            AppMethodBeat.o(3175);
            return true;
        }
        AppMethodBeat.o(3175);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3176);
        // The parent is set first, then each nested binding, so all three share the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        collegeRate.setLifecycleOwner(lifecycleOwner);
        educationRate.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3176);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3178);
        boolean result = false;
        // Any other id falls through and returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                result = onCollegeRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 1 :
                result = onEducationRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(3178);
        return result;
    }
    private boolean onCollegeRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemCollegeRateChanged, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEducationRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding ItemEducationRateChanged, int fieldId) {
        // Only a change to the whole nested binding sets 0x2. A change to one of its fields
        // returns false.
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
        AppMethodBeat.i(3179);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x4, so all four texts are set. After only a nested
        // change, for example 0x1, this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.collegeRate.setRateValue(getRoot().getResources().getString(R.string.college_cantten_rate));
                this.collegeRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.educationRate.setRateValue(getRoot().getResources().getString(R.string.education_rate));
            this.educationRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Runs each nested binding's own pass even when this binding had nothing to write, so
        // their pending changes are applied now.
        executeBindingsOn(collegeRate);
        executeBindingsOn(educationRate);
        AppMethodBeat.o(3179);
    }
    // dirty flag: 0x1L collegeRate, 0x2L educationRate, 0x4L full rebind
    private  long mDirtyFlags;
}
