/*
 * Wires the store registration form, with its six included photo sections, to its binding. The
 * static tables give the root slot 0, the six includes slots 5 to 10 and the other views slots 1
 * to 4 and 11 to 17; mapBindings fills an 18-slot array from them. After the constructor hands the
 * views and nested bindings to the parent, it adopts each include as a contained binding and marks
 * everything dirty. Invalidation, pending checks, lifecycle owner and execution are all passed on
 * to the six includes, so this binding and its children rebind together. Six local fields each
 * have their own dirty bit, and one more bit marks a full rebind.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevo.shouyintongagent.R;

public class StoreFragmentRegisterInfoBindingImpl extends StoreFragmentRegisterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Includes hang off slot 0, the root; the three photo layouts take slots 5, 6 and 7 and
        // the three upload layouts take 8, 9 and 10, one layout resource per slot.
        sIncludes.setIncludes(0,
            new String[] {"partial_store_register_photo", "partial_store_register_photo", "partial_store_register_photo", "partial_divide_two_upload_photo", "partial_divide_two_upload_photo", "partial_divide_two_upload_photo"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.partial_store_register_photo, R.layout.partial_store_register_photo, R.layout.partial_store_register_photo, R.layout.partial_divide_two_upload_photo, R.layout.partial_divide_two_upload_photo, R.layout.partial_divide_two_upload_photo});
        // Slots 5 to 10 are left out here because the include table above fills them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_store_name, 1);
        sViewsWithIds.put(R.id.tv_area, 2);
        sViewsWithIds.put(R.id.et_store_address, 3);
        sViewsWithIds.put(R.id.et_contact_phone, 4);
        sViewsWithIds.put(R.id.layout_rate, 11);
        sViewsWithIds.put(R.id.layout_open_scan, 12);
        sViewsWithIds.put(R.id.iv_open_scan_check, 13);
        sViewsWithIds.put(R.id.tv_open_scan_tip, 14);
        sViewsWithIds.put(R.id.btn_validate, 15);
        sViewsWithIds.put(R.id.btn_preview, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;

    public StoreFragmentRegisterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, six includes and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private StoreFragmentRegisterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one for each slot case in onFieldChange; the slot-to-field mapping is
        // not sequential, for example bindings[5] becomes layoutDoorPhoto, bindings[7]
        // layoutCashierPhoto and bindings[10] layoutCashierPicture.
        super(bindingComponent, root, 6
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[15]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[13]
            , (PartialStoreRegisterPhotoBinding) bindings[7]
            , (PartialDivideTwoUploadPhotoBinding) bindings[10]
            , (PartialStoreRegisterPhotoBinding) bindings[5]
            , (PartialDivideTwoUploadPhotoBinding) bindings[8]
            , (PartialStoreRegisterPhotoBinding) bindings[6]
            , (PartialDivideTwoUploadPhotoBinding) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            );
        // Makes this binding the container of each include, so a rebind request from an include
        // goes through this binding.
        setContainedBinding(this.layoutCashierPhoto);
        setContainedBinding(this.layoutCashierPicture);
        setContainedBinding(this.layoutDoorPhoto);
        setContainedBinding(this.layoutDoorPicture);
        setContainedBinding(this.layoutInsidePhoto);
        setContainedBinding(this.layoutInsidePicture);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from it.
        setRootTag(root);
        // Called last, because it passes the call on to the include fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is bit 6, one place past the six field bits 0x1 to 0x20, so a full invalidation
            // can be told apart from a single field change.
            mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too; otherwise the includes would keep their old state after
        // a full rebind of this binding.
        layoutCashierPhoto.invalidateAll();
        layoutCashierPicture.invalidateAll();
        layoutDoorPhoto.invalidateAll();
        layoutDoorPicture.invalidateAll();
        layoutInsidePhoto.invalidateAll();
        layoutInsidePicture.invalidateAll();
        // Requested after the includes are marked, so the scheduled pass finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first; if none are set, it asks each include and returns true at
        // the first one that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCashierPhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutCashierPicture.hasPendingBindings()) {
            return true;
        }
        if (layoutDoorPhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutDoorPicture.hasPendingBindings()) {
            return true;
        }
        if (layoutInsidePhoto.hasPendingBindings()) {
            return true;
        }
        if (layoutInsidePicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every include, so each one uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCashierPhoto.setLifecycleOwner(lifecycleOwner);
        layoutCashierPicture.setLifecycleOwner(lifecycleOwner);
        layoutDoorPhoto.setLifecycleOwner(lifecycleOwner);
        layoutDoorPicture.setLifecycleOwner(lifecycleOwner);
        layoutInsidePhoto.setLifecycleOwner(lifecycleOwner);
        layoutInsidePicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 5 sets bit 1 << id, for example id 3 sets 0x8; a change
        // reported with any field id other than 0 returns false and sets nothing, and ids outside
        // 0 to 5 fall through to false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives during their
            // pass marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending pass in the same order in which the includes were adopted.
        executeBindingsOn(layoutCashierPhoto);
        executeBindingsOn(layoutCashierPicture);
        executeBindingsOn(layoutDoorPhoto);
        executeBindingsOn(layoutDoorPicture);
        executeBindingsOn(layoutInsidePhoto);
        executeBindingsOn(layoutInsidePicture);
    }
}
