/*
 * Binds the device list layout, which declares no variables or expressions, so the binding's work
 * is finding views once and keeping its dirty flag in step with rebind requests. The static table
 * gives each view that has an ID a slot in the array that mapBindings fills. The private
 * constructor casts those slots into the base class fields, clears and sets the root tag, then
 * invalidates. The rebind that follows only clears the flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevo.shouyintongagent.R;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the tab, count and pager views, and slot 0 is the root, so mapBindings
        // is asked for 8 slots; adding an ID here means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_qr_code_card, 1);
        sViewsWithIds.put(R.id.tv_qr_code_card_count, 2);
        sViewsWithIds.put(R.id.tab_cashing_pos, 3);
        sViewsWithIds.put(R.id.tv_cashing_pos_count, 4);
        sViewsWithIds.put(R.id.tab_cloud_sound, 5);
        sViewsWithIds.put(R.id.tv_cloud_sound_count, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tabCashingPos comes from slot 3, tabCloudSound
        // from slot 5 and tabQrCodeCard from slot 1, matching the ID table above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses; requestRebind schedules executeBindings,
            // which has nothing to update and just resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so there are no observed fields and
        // every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
