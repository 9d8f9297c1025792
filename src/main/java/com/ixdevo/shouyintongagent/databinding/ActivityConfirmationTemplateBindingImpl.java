/*
 * Binds a layout whose root LinearLayout holds nine views located only by id, with no includes,
 * variables or observed fields. The constructor maps ten slots, reorders slots 1 to 9 into the
 * parent's name-ordered parameters and clears the root's tag. mDirtyFlags, guarded by the instance
 * lock, is set to 0x1 by invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityConfirmationTemplateBindingImpl extends ActivityConfirmationTemplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3925);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids; e.g. tv_download_confirmation_template is slot
        // 1 but becomes the last constructor argument.
        sViewsWithIds.put(R.id.tv_download_confirmation_template, 1);
        sViewsWithIds.put(R.id.ivMobileGuide, 2);
        sViewsWithIds.put(R.id.tvConfirmContentPrivateTips, 3);
        sViewsWithIds.put(R.id.ivWriteStylePrivate, 4);
        sViewsWithIds.put(R.id.tvConfirmContentCompanyTips, 5);
        sViewsWithIds.put(R.id.ivContentStyleCompany, 6);
        sViewsWithIds.put(R.id.llConfirmHandSample, 7);
        sViewsWithIds.put(R.id.llConfirmHandSample1, 8);
        sViewsWithIds.put(R.id.ivContentSample, 9);
        AppMethodBeat.o(3925);
    }
    private final LinearLayout mboundView0;

    public ActivityConfirmationTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root, and 1 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3913);
        AppMethodBeat.o(3913);
    }
    private ActivityConfirmationTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. The arguments take slots 9, 6, 2, 4, 7, 8, 5, 3, 1,
        // in that order, to match the parent's name order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(3914);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3914);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3915);
        synchronized(this) {
                // Any pending state collapses to the single flag 0x1 before requestRebind
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3915);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock; no view is updated, because nothing is bound to expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
