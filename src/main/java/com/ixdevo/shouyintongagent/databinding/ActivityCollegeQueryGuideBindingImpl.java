/*
 * Binds a layout made of a root LinearLayout and five TextViews located only by id, with no
 * includes and no variables. The constructor maps six slots, passes slots 1 to 5 to the parent and
 * clears the root's tag. The only state is mDirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings resets to 0.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityCollegeQueryGuideBindingImpl extends ActivityCollegeQueryGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3752);
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers follow the order of the ids, not the parent's parameter order; the
        // constructor reorders them.
        sViewsWithIds.put(R.id.text_college_guide_title, 1);
        sViewsWithIds.put(R.id.text_website_desc1, 2);
        sViewsWithIds.put(R.id.text_website_info, 3);
        sViewsWithIds.put(R.id.text_website_desc2, 4);
        sViewsWithIds.put(R.id.text_website_desc3, 5);
        AppMethodBeat.o(3752);
    }
    private final LinearLayout mboundView0;

    public ActivityCollegeQueryGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3746);
        AppMethodBeat.o(3746);
    }
    private ActivityCollegeQueryGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false. textWebsiteInfo is slot 3 but is
        // passed last.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(3748);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3748);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3750);
        synchronized(this) {
                // A single flag bit, 0x1, marks everything for rebinding; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3750);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
