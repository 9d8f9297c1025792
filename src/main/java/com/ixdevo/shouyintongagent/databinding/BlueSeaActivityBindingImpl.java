/*
 * Concrete binding for that layout that owns no variables and mainly coordinates six included
 * child bindings. mapBindings fills eleven slots from the root, and the private constructor casts
 * them into the base fields and registers each include as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all six children. A
 * single dirty long, guarded by synchronized(this), records which child reported a change and
 * whether a full rebind was requested.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class BlueSeaActivityBindingImpl extends BlueSeaActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3691);
        // Sized to the same 11 slots given to mapBindings, so adding a view means raising both
        // counts together.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All six includes sit inside the LinearLayout in slot 1 and take slots 2 to 7 in the
        // listed order: slot 2 is the rejected-reason layout and slots 3 to 7 are the upload
        // layouts.
        sIncludes.setIncludes(1,
            new String[] {"apply_activity_rejected_reason", "partial_image_upload", "partial_image_upload", "partial_image_upload", "partial_image_upload", "partial_image_upload"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.apply_activity_rejected_reason, R.layout.partial_image_upload, R.layout.partial_image_upload, R.layout.partial_image_upload, R.layout.partial_image_upload, R.layout.partial_image_upload});
        // Plain views with ids continue after the includes, at slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.view_loading, 9);
        sViewsWithIds.put(R.id.btn_apply, 10);
        AppMethodBeat.o(3691);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public BlueSeaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3671);
        AppMethodBeat.o(3671);
    }
    private BlueSeaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, one per included binding, matching the six cases of
        // onFieldChange. Slots do not map to fields in order: slot 3 becomes imageUpload1, slot 4
        // imageUpload2, slot 5 imageUpload3, slot 6 imageUpload4 and slot 7 imageUpload5.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (ApplyActivityRejectedReasonBinding) bindings[2]
            , (CustomTitleView) bindings[8]
            , (PartialImageUploadBinding) bindings[7]
            , (PartialImageUploadBinding) bindings[3]
            , (PartialImageUploadBinding) bindings[4]
            , (PartialImageUploadBinding) bindings[6]
            , (PartialImageUploadBinding) bindings[5]
            , (ScrollView) bindings[9]
            );
        AppMethodBeat.i(3673);
        // The flag starts fully set here, and invalidateAll below replaces it with the 0x40
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the child, so that a child's rebind request is
        // routed through the parent; this can only happen after super has assigned the fields.
        setContainedBinding(this.applyActivityRejectedReason);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.imageUpload5);
        setContainedBinding(this.imageUpload1);
        setContainedBinding(this.imageUpload2);
        setContainedBinding(this.imageUpload4);
        setContainedBinding(this.imageUpload3);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3673);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3675);
        synchronized(this) {
                // 0x40 is the full-rebind bit. Plain assignment drops any pending child bits,
                // which is harmless because every child is invalidated next.
                mDirtyFlags = 0x40L;
        }
        applyActivityRejectedReason.invalidateAll();
        imageUpload1.invalidateAll();
        imageUpload2.invalidateAll();
        imageUpload3.invalidateAll();
        imageUpload4.invalidateAll();
        imageUpload5.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3675);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3676);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3676);
                return true;
            }
        }
        // Own flags are checked first, then each child in turn; the first dirty one ends the
        // search, so false comes only when this binding and all six children are clean.
        if (applyActivityRejectedReason.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        if (imageUpload1.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        if (imageUpload2.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        if (imageUpload3.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        if (imageUpload4.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        if (imageUpload5.hasPendingBindings()) {
            AppMethodBeat.o(3676);
            return true;
        }
        AppMethodBeat.o(3676);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3679);
        // The owner is handed down to every included binding so each child binds against the same
        // owner as its parent.
        super.setLifecycleOwner(lifecycleOwner);
        applyActivityRejectedReason.setLifecycleOwner(lifecycleOwner);
        imageUpload1.setLifecycleOwner(lifecycleOwner);
        imageUpload2.setLifecycleOwner(lifecycleOwner);
        imageUpload3.setLifecycleOwner(lifecycleOwner);
        imageUpload4.setLifecycleOwner(lifecycleOwner);
        imageUpload5.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3679);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3680);
        boolean z;
        // Each observed local field maps to a handler and a dirty bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4, 3 to 0x8, 4 to 0x10 and 5 (the rejected-reason binding) to 0x20. Any other id
        // returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                z = onChangeMboundView3((PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
            case 1 :
                z = onChangeMboundView4((PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
            case 2 :
                z = onChangeMboundView6((PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
            case 3 :
                z = onChangeMboundView5((PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
            case 4 :
                z = onChangeMboundView7((PartialImageUploadBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
            case 5 :
                z = onChangeReason((ApplyActivityRejectedReasonBinding) object, fieldId);
                AppMethodBeat.o(3680);
                return z;
        }
        z = false;
        AppMethodBeat.o(3680);
        return z;
    }
    private boolean onChangeReason(ApplyActivityRejectedReasonBinding Reason, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves mDirtyFlags
        // untouched.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeReason but with bit 0x1; for example, flags of 0x20 become 0x21.
     */
    private boolean onChangeMboundView3(PartialImageUploadBinding mboundView3, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(PartialImageUploadBinding mboundView4, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView6(PartialImageUploadBinding mboundView6, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView5(PartialImageUploadBinding mboundView5, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMboundView7(PartialImageUploadBinding mboundView7, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3689);
        // Flags are cleared without being read because no expression here depends on them; the
        // real work is giving each child its own binding pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, in the fixed
        // order of the reason layout first, then uploads 1 to 5.
        executeBindingsOn(applyActivityRejectedReason);
        executeBindingsOn(imageUpload1);
        executeBindingsOn(imageUpload2);
        executeBindingsOn(imageUpload3);
        executeBindingsOn(imageUpload4);
        executeBindingsOn(imageUpload5);
        AppMethodBeat.o(3689);
    }
    // dirty flag: one bit per observed child binding, 0x40 requests a full rebind
    private  long mDirtyFlags;
}
