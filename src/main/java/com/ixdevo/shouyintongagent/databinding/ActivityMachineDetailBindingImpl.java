/*
 * Fills eight text views from one MachineItemBean. setMachineItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags, reads every getter once and writes the text views when either bit was set. The item
 * is read only inside executeBindings, so later changes to its fields show only after another
 * setMachineItem or invalidateAll.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.query.machine.MachineItemBean;

public class ActivityMachineDetailBindingImpl extends ActivityMachineDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new machineItem and bit 0x2 a full invalidate; the initial -1L is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These eight views are not exposed by the superclass; they are the targets of the text
     * expressions and reach the bindings array through their binding tags rather than through ids.
     */
    @NonNull
    private final TextView machineTypeText;
    @NonNull
    private final TextView machineIdText;
    @NonNull
    private final TextView bindTimeText;
    @NonNull
    private final TextView dateNumText;
    @NonNull
    private final TextView tradeNumText;
    @NonNull
    private final TextView merchantIdText;
    @NonNull
    private final TextView merchantNameText;
    @NonNull
    private final TextView addressText;

    static {
        AppMethodBeat.i(2930);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without expressions are looked up by id, in slots 9 to 11; slots 1
        // to 8 hold the bound text views and slot 0 the root.
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.view_loading, 10);
        sViewsWithIds.put(R.id.ll_store_panel, 11);
        AppMethodBeat.o(2930);
    }

    public ActivityMachineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, eight bound text views and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2921);
        AppMethodBeat.o(2921);
    }
    private ActivityMachineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            );
        AppMethodBeat.i(2925);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view's binding tag is removed once the view is stored, as was done for the
        // root.
        this.machineTypeText = (android.widget.TextView) bindings[1];
        this.machineTypeText.setTag(null);
        this.machineIdText = (android.widget.TextView) bindings[2];
        this.machineIdText.setTag(null);
        this.bindTimeText = (android.widget.TextView) bindings[3];
        this.bindTimeText.setTag(null);
        this.dateNumText = (android.widget.TextView) bindings[4];
        this.dateNumText.setTag(null);
        this.tradeNumText = (android.widget.TextView) bindings[5];
        this.tradeNumText.setTag(null);
        this.merchantIdText = (android.widget.TextView) bindings[6];
        this.merchantIdText.setTag(null);
        this.merchantNameText = (android.widget.TextView) bindings[7];
        this.merchantNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(2925);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(2926);
            synchronized(this) {
                    // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate
                    // rewrites all eight views even when no item has been set.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(2926);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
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
        boolean _done = false;
        AppMethodBeat.i(2927);
        // Accepts only id 8, the same id setMachineItem reports in notifyPropertyChanged; any
        // other id returns false and is ignored.
        if (8 == variableId) {
                setMachineItem((MachineItemBean) variable);
            _done = true;
        }
        AppMethodBeat.o(2927);
        return _done;
    }

    @Override
    public void setMachineItem(@Nullable MachineItemBean machineItem) {
        try {
            AppMethodBeat.i(2928);
            this.mMachineItem = machineItem;
            synchronized(this) {
                    // OR keeps an invalidate bit that is still pending; for example flags 0x2
                    // become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Listeners hear of the change before the rebind is scheduled; the views themselves
            // are written later by executeBindings.
            notifyPropertyChanged(8);
            super.requestRebind();
            AppMethodBeat.o(2928);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(2929);
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying then zeroing under the lock means a setMachineItem arriving while the
                // views are being written sets a fresh bit and causes another pass instead of
                // being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String machineTypeTextJavaLangStringNullMachineItemNullMachineItemMachineType = null;
            java.lang.String dateNumTextMachineItemDateNumJavaLangObjectNull = null;
            java.lang.String tradeNumTextMachineItemTradeNumJavaLangObjectNull = null;
            java.lang.String addressTextJavaLangStringNullMachineItemAddressMachineItemAddress = null;
            java.lang.String merchantNameTextMachineItemMerchantNameJavaLangObjectNull = null;
            java.lang.String machineIdTextMachineItemMachineIdJavaLangObjectNull = null;
            java.lang.String merchantIdTextMachineItemMerchantIdJavaLangObjectNull = null;
            MachineItemBean machineItem = mMachineItem;
            java.lang.String bindTimeTextMachineItemBindTimeJavaLangObjectNull = null;

            // Either bit passes the mask: after construction the flags are 0x2, and 0x2 & 0x3 = 2,
            // so the views are filled even with a null item.
            if ((dirtyFlags & 0x3L) != 0) {
                    int machineItemDateNum = 0;
                    java.lang.String machineItemMachineType = null;
                    int machineItemTradeNum = 0;
                    java.lang.String machineItemAddress = null;
                    java.lang.String machineItemMerchantName = null;
                    java.lang.String machineItemMachineId = null;
                    java.lang.String machineItemMerchantId = null;
                    java.lang.String machineItemBindTime = null;
                    // With a null item the two counts keep 0 and the six strings stay null, so the
                    // screen shows 0 for both counts and empty text elsewhere.
                    if (machineItem != null) {
                        machineItemDateNum = machineItem.getDateNum();
                        machineItemMachineType = machineItem.getMachineType();
                        machineItemTradeNum = machineItem.getTradeNum();
                        machineItemAddress = machineItem.getAddress();
                        machineItemMerchantName = machineItem.getMerchantName();
                        machineItemMachineId = machineItem.getMachineId();
                        machineItemMerchantId = machineItem.getMerchantId();
                        machineItemBindTime = machineItem.getBindTime();
                    }
                    // The int counts are turned into text here; a dateNum of 15 becomes the string
                    // 15.
                    dateNumTextMachineItemDateNumJavaLangObjectNull = java.lang.String.valueOf(machineItemDateNum);
                    machineTypeTextJavaLangStringNullMachineItemNullMachineItemMachineType = machineItemMachineType;
                    tradeNumTextMachineItemTradeNumJavaLangObjectNull = java.lang.String.valueOf(machineItemTradeNum);
                    addressTextJavaLangStringNullMachineItemAddressMachineItemAddress = machineItemAddress;
                    merchantNameTextMachineItemMerchantNameJavaLangObjectNull = machineItemMerchantName;
                    // machineId, like the other strings, is set as it is, so a null id leaves the
                    // view empty.
                    machineIdTextMachineItemMachineIdJavaLangObjectNull = machineItemMachineId;
                    merchantIdTextMachineItemMerchantIdJavaLangObjectNull = machineItemMerchantId;
                    bindTimeTextMachineItemBindTimeJavaLangObjectNull = machineItemBindTime;
            }
            // The same mask guards the writes, so a pass with no relevant bit touches no view.
            if ((dirtyFlags & 0x3L) != 0) {

                // TextViewBindingAdapter.setText compares the new text with the current one and
                // returns without setting it when they match, so unchanged fields are not set
                // again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineTypeText, machineTypeTextJavaLangStringNullMachineItemNullMachineItemMachineType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineIdText, machineIdTextMachineItemMachineIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindTimeText, bindTimeTextMachineItemBindTimeJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateNumText, dateNumTextMachineItemDateNumJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNumText, tradeNumTextMachineItemTradeNumJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantIdText, merchantIdTextMachineItemMerchantIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameText, merchantNameTextMachineItemMerchantNameJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextJavaLangStringNullMachineItemAddressMachineItemAddress);
            }
            AppMethodBeat.o(2929);
        } catch (Throwable error) {
            // Any throwable from a getter or a view is rethrown as is, without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and checked
        // exceptions pass through undeclared.
        throw (T) error;
    }
}
