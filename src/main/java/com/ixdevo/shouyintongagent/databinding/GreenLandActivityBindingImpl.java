/*
 * Binds a screen whose root holds an inner LinearLayout, and inside that one included
 * rejected-reason layout and six included image-upload layouts, plus a title bar, a loading scroll
 * view and a button found by id. The class has no variables or expressions of its own; it only
 * coordinates the seven child bindings. The single long mDirtyFlags records which child reported a
 * change (bits 0–6) or a full invalidation (bit 7). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit every child in a fixed order. Most methods wrap
 * their body in AppMethodBeat.i and AppMethodBeat.o with one matching tag, and the closing call is
 * repeated before every early return.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class GreenLandActivityBindingImpl extends GreenLandActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The static tables are built once, when the class loads, and are shared by every
        // instance; mapBindings reads them to place views into a 12-slot array.
        AppMethodBeat.i(3910);
        // Twelve slots: 0 is the root, 1 the inner container, 2–8 the included layouts and 9–11
        // the views looked up by id. These indexes and the count passed to mapBindings must stay
        // in step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // All seven includes sit inside slot 1, and the three arrays are parallel, so the i-th
        // name, slot and layout resource describe one include; for example, the first entry puts
        // the rejected-reason layout into slot 2.
        sIncludes.setIncludes(1,
                new String[] {"apply_activity_rejected_reason", "partial_image_upload", "partial_image_upload", "partial_image_upload", "partial_image_upload", "partial_image_upload", "partial_image_upload"},
                new int[] {2, 3, 4, 5, 6, 7, 8},
                new int[] {R.layout.apply_activity_rejected_reason, R.layout.partial_image_upload,
                        R.layout.partial_image_upload, R.layout.partial_image_upload,
                        R.layout.partial_image_upload, R.layout.partial_image_upload, R.layout.partial_image_upload});
        // Views with plain ids take the slots after the includes, so no slot is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.view_loading, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
        AppMethodBeat.o(3910);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the filled array, which the private
     * constructor then casts slot by slot.
     */
    public GreenLandActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3869);
        AppMethodBeat.o(3869);
    }
    private GreenLandActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields and matches localFieldId 0–6 in
        // onFieldChange. The casts follow the superclass parameter order, not slot order: slot 7
        // is passed before slot 3, so reordering an argument would hand a view to the wrong field.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[11]
                , (com.ixdevo.shouyintongagent.databinding.ApplyActivityRejectedReasonBinding) bindings[2]
                , (com.ixdevo.base.widget.CustomTitleView) bindings[9]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[7]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[3]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[4]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[6]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[8]
                , (com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) bindings[5]
                , (android.widget.ScrollView) bindings[10]
                );
        AppMethodBeat.i(3871);
        // Marks everything dirty until invalidateAll below narrows the flags to the
        // full-invalidation bit.
        this.mDirtyFlags = -1;
        // Linking each included binding to this one routes its rebind requests through this
        // binding, which is why hasPendingBindings and executeBindings must visit every child.
        setContainedBinding(this.applyActivityRejectedReason);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.imageUpload1);
        setContainedBinding(this.imageUpload2);
        setContainedBinding(this.imageUpload3);
        setContainedBinding(this.imageUpload4);
        setContainedBinding(this.imageUpload5);
        setContainedBinding(this.imageUpload6);
        setRootTag(root);
        // Schedules the first full bind, so the children show their initial state.
        invalidateAll();
        AppMethodBeat.o(3871);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3873);
        synchronized (this) {
            // Plain assignment rather than OR: bits 0–6 are dropped because bit 7 already stands
            // for everything.
            mDirtyFlags = 0x80L;
        }
        // Each child is marked fully dirty as well, since executeBindings only asks the children
        // to run whatever work they have pending.
        applyActivityRejectedReason.invalidateAll();
        imageUpload2.invalidateAll();
        imageUpload3.invalidateAll();
        imageUpload6.invalidateAll();
        imageUpload4.invalidateAll();
        imageUpload1.invalidateAll();
        imageUpload5.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3873);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3876);
        // This binding's own bits are checked under the lock. The children are then polled outside
        // it, in the same order as in invalidateAll, and the first child reporting work ends the
        // search with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3876);
                return true;
            }
        }
        if (applyActivityRejectedReason.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload2.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload3.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload6.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload4.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload1.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        if (imageUpload5.hasPendingBindings()) {
            AppMethodBeat.o(3876);
            return true;
        }
        AppMethodBeat.o(3876);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3878);
        // Every child receives the same owner as this binding; a new include added to the layout
        // also needs a line here.
        super.setLifecycleOwner(lifecycleOwner);
        applyActivityRejectedReason.setLifecycleOwner(lifecycleOwner);
        imageUpload2.setLifecycleOwner(lifecycleOwner);
        imageUpload3.setLifecycleOwner(lifecycleOwner);
        imageUpload6.setLifecycleOwner(lifecycleOwner);
        imageUpload4.setLifecycleOwner(lifecycleOwner);
        imageUpload1.setLifecycleOwner(lifecycleOwner);
        imageUpload5.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3878);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3881);
        // localFieldId picks which included binding changed: 0–5 are the image uploads and 6 the
        // rejected reason. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                boolean localizedReturn0 = onChangeFirstImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn0;
            case 1 :
                boolean localizedReturn1 = onChangeSecondImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn1;
            case 2 :
                boolean localizedReturn2 = onChangeThirdImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn2;
            case 3 :
                boolean localizedReturn3 = onChangeFourthImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn3;
            case 4 :
                boolean localizedReturn4 = onChangeFifthImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn4;
            case 5 :
                boolean localizedReturn5 = onChangeSixthImage((com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn5;
            case 6 :
                boolean localizedReturn6 = onChangeRejectedReason((com.ixdevo.shouyintongagent.databinding.ApplyActivityRejectedReasonBinding) object, fieldId);
                AppMethodBeat.o(3881);
                return localizedReturn6;
        }
        AppMethodBeat.o(3881);
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, and each handler ORs in its own bit. For example,
     * localFieldId 3 with fieldId 0 sets 0x8, taking mDirtyFlags from 0 to 0x8, so
     * hasPendingBindings returns true. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeFirstImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthImage(com.ixdevo.shouyintongagent.databinding.PartialImageUploadBinding ImageUpload6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedReason(com.ixdevo.shouyintongagent.databinding.ApplyActivityRejectedReasonBinding RejectedReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3909);
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported during the child
            // passes sets a fresh bit and is not lost. No bit is tested here because there are no
            // expressions of its own; any dirty state just means re-running every child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyActivityRejectedReason);
        executeBindingsOn(imageUpload2);
        executeBindingsOn(imageUpload3);
        executeBindingsOn(imageUpload6);
        executeBindingsOn(imageUpload4);
        executeBindingsOn(imageUpload1);
        executeBindingsOn(imageUpload5);
        AppMethodBeat.o(3909);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-5 (0x1L-0x20L): image upload bindings
        flag 6 (0x40L): rejected reason binding
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
