/*
 * Binds the purchase screen, whose root includes item_device twice and fills each copy with a
 * fixed icon, title and subtitle. mapBindings returns the two child bindings in slots 1 and 2, and
 * the constructor registers them as contained bindings before invalidating. Invalidation, pending
 * checks and lifecycle owner changes are passed on to both children. executeBindings sets the row
 * contents only when the full-refresh bit is set, then runs each child's pending bindings.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdevo.shouyintongagent.R;

public class ActivityDevicePurchaseBindingImpl extends ActivityDevicePurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in 0 and the two includes in 1 and 2, both hosted inside
        // slot 0; since no view is looked up by ID, sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_device", "item_device"},
            new int[] {1, 2},
            new int[] {R.layout.item_device, R.layout.item_device});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityDevicePurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDevicePurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field slot per child; slot 2 becomes
        // myOrdersItem and slot 1 becomes newPurchaseItem.
        super(bindingComponent, root, 2
            , (ItemDeviceBinding) bindings[2]
            , (ItemDeviceBinding) bindings[1]
            );
        // Each child is registered as contained in this binding, so rebind requests made by a
        // child are routed through this binding.
        setContainedBinding(this.myOrdersItem);
        setContainedBinding(this.newPurchaseItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, above the two per-child bits 0x1 and 0x2; it is
            // assigned rather than ORed in, so any child bits are dropped, because both children
            // are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        myOrdersItem.invalidateAll();
        newPurchaseItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked as well, so a child with unapplied changes keeps the screen
        // pending even when this binding's own flags are 0.
        if (myOrdersItem.hasPendingBindings()) {
            return true;
        }
        if (newPurchaseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as this binding, so all three follow one lifecycle.
        myOrdersItem.setLifecycleOwner(lifecycleOwner);
        newPurchaseItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 each set their own bit, 0x1 or 0x2, and report the change as
        // handled only when fieldId is 0; any other field ID or local field returns false and
        // marks nothing.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit triggers the row setup, and bits 0x1 or 0x2 alone skip it. For example,
        // after invalidateAll dirtyFlags is 0x4, so both rows get their icon and texts; if only
        // 0x2 is set, the block is skipped and only the children run below.
        if ((dirtyFlags & 0x4L) != 0) {
            // the layout's constant icon, title and subtitle of each row
            android.content.Context context = getRoot().getContext();
            newPurchaseItem.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_device_cashing_pos));
            newPurchaseItem.setTitle(context.getString(R.string.binding_activity_device_purchase_new_purchase_title));
            newPurchaseItem.setSubtitle(context.getString(R.string.binding_activity_device_purchase_new_purchase_subtitle));
            myOrdersItem.setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_device_qr_code_card));
            myOrdersItem.setTitle(context.getString(R.string.binding_activity_device_purchase_my_orders_title));
            myOrdersItem.setSubtitle(context.getString(R.string.binding_activity_device_purchase_my_orders_subtitle));
        }
        // The children run after their values are set, so the icon and texts given above reach
        // their views in this same pass.
        executeBindingsOn(myOrdersItem);
        executeBindingsOn(newPurchaseItem);
    }
}
