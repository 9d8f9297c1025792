/*
 * Fills the fields of ActivityBindCodeDeviceBinding from a LinearLayout root without binding any
 * data. mapBindings builds a 12-slot array, with slot 0 the root and slots 1 to 11 keyed by view
 * id. The private constructor reorders those slots into the parent's parameter list. The dirty
 * flag goes from -1L to 1 in the constructor's invalidateAll and to 0 when executeBindings runs;
 * hasPendingBindings reads it under the same lock.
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

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;

public class ActivityBindCodeDeviceBindingImpl extends ActivityBindCodeDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3772);
        sIncludes = null;
        // Field names differ from ids: culCashierPoint becomes cashierPointLayout, tvTips becomes
        // tvTips, and tvConfirm becomes confirmText.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the view passed to the parent as toolBar.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.culDeviceId, 2);
        sViewsWithIds.put(R.id.culVerification, 3);
        sViewsWithIds.put(R.id.culDeviceType, 4);
        // tvTitle (slot 5) reaches the parent as titleText.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.culDeviceName, 6);
        sViewsWithIds.put(R.id.culMerchantId, 7);
        sViewsWithIds.put(R.id.culShop, 8);
        sViewsWithIds.put(R.id.culCashierPoint, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        AppMethodBeat.o(3772);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBindCodeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root at slot 0 plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3763);
        AppMethodBeat.o(3763);
    }
    private ActivityBindCodeDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven CustomUniversalNewLayout rows arrive as slots 9, 2, 6, 4, 7, 8, 3, matching
        // the parent's field order rather than the id table's order.
        super(bindingComponent, root, 0
            , (CustomUniversalNewLayout) bindings[9]
            , (CustomUniversalNewLayout) bindings[2]
            , (CustomUniversalNewLayout) bindings[6]
            , (CustomUniversalNewLayout) bindings[4]
            , (CustomUniversalNewLayout) bindings[7]
            , (CustomUniversalNewLayout) bindings[8]
            , (CustomUniversalNewLayout) bindings[3]
            , (CustomTitleView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Runs after super(...) because Java requires the superclass call first.
        AppMethodBeat.i(3765);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no field in the parent; it is kept only to clear its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the -1L set above into the single bit 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3765);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3767);
            synchronized(this) {
                    // One bit is enough because the layout has no expressions to track separately.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3767);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the pass scheduled by invalidateAll has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
