/*
 * Builds the binding for a screen of rate items from a root LinearLayout, three inner
 * LinearLayouts holding eight included items, and two identified text views, all collected in one
 * mapBindings pass. The includes are registered as contained child bindings, and invalidation,
 * pending checks, the lifecycle owner and execution are each fanned out to all eight. One long
 * dirty-flag word is shared under the object lock: bits 0x1 to 0x80 track whole-include changes
 * and bit 0x100 triggers filling the item texts from string resources. AppMethodBeat.i and o
 * bracket methods for the Matrix tracer and hold no logic.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.BR;
import com.ixdevo.shouyintongagent.R;

public class ActivityScanRateBindingImpl extends ActivityScanRateBinding {

    /**
     * Describes which included layouts sit inside which container slot; built once in the static
     * block.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root and three inner LinearLayouts have no IDs, so they are kept only here, from slots 0
     * to 3.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;

    static {
        AppMethodBeat.i(3758);
        // Sized 14 to match the bindings array that mapBindings fills below.
        sIncludes = new IncludedLayouts(14);
        // Container slot 1 holds three item_rate includes placed in slots 4, 5 and 6; the
        // constructor later casts these to weChatRate, weChatOnlineRate and aliPayRate.
        sIncludes.setIncludes(1, 
            new String[] {"item_rate", "item_rate", "item_rate"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_rate, R.layout.item_rate, R.layout.item_rate});
        // Container slot 2 holds two item_rate includes in slots 7 and 8, which become
        // creditCardRateSecond and debitCardRateSecond.
        sIncludes.setIncludes(2, 
            new String[] {"item_rate", "item_rate"},
            new int[] {7, 8},
            new int[] {R.layout.item_rate, R.layout.item_rate});
        // Container slot 3 holds item_rate includes in slots 9 and 10 (creditCardRate,
        // debitCardRate) and the only item_rate_checked include in slot 11 (debitCardCapFee).
        sIncludes.setIncludes(3, 
            new String[] {"item_rate", "item_rate", "item_rate_checked"},
            new int[] {9, 10, 11},
            new int[] {R.layout.item_rate, R.layout.item_rate, R.layout.item_rate_checked});
        sViewsWithIds = new SparseIntArray();
        // The two ID-only text views take the last slots, 12 and 13, after every include.
        sViewsWithIds.put(R.id.tvScanTitle, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
        AppMethodBeat.o(3758);
    }

    public ActivityScanRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills all 14 slots, placing a binding object rather than
        // a view in each include slot from 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3743);
        AppMethodBeat.o(3743);
    }
    private ActivityScanRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives one tracked slot per included binding, matching
        // localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[6]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBinding) bindings[11]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[9]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[10]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[7]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[8]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[5]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        AppMethodBeat.i(3744);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // bit 0x100 only.
        this.mDirtyFlags = -1L;
        // setContainedBinding marks each include as a child of this binding, so a rebind it
        // requests is routed through this parent.
        setContainedBinding(this.aliPayRate);
        setContainedBinding(this.debitCardCapFee);
        setContainedBinding(this.creditCardRate);
        setContainedBinding(this.debitCardRate);
        setContainedBinding(this.creditCardRateSecond);
        setContainedBinding(this.debitCardRateSecond);
        setContainedBinding(this.weChatOnlineRate);
        setContainedBinding(this.weChatRate);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind is scheduled for this binding
        // and each include.
        invalidateAll();
        AppMethodBeat.o(3744);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3745);
        synchronized(this) {
                // 0x100 is the layout-wide bit executeBindings checks before setting the item
                // texts; the lower bits 0x1 to 0x80 are set only by the onChange methods.
                mDirtyFlags = 256L;
        }
        // Each include is invalidated too, so its own bindings rerun, not just this parent's.
        weChatRate.invalidateAll();
        weChatOnlineRate.invalidateAll();
        aliPayRate.invalidateAll();
        creditCardRateSecond.invalidateAll();
        debitCardRateSecond.invalidateAll();
        creditCardRate.invalidateAll();
        debitCardRate.invalidateAll();
        debitCardCapFee.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3745);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3747);
        synchronized(this) {
            // Checks this binding first, then each include in a fixed order, returning on the
            // first pending one; every early return closes the trace bracket with AppMethodBeat.o
            // first so entry and exit stay paired.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3747);
                return true;
            }
        }
        if (weChatRate.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (weChatOnlineRate.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (aliPayRate.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (creditCardRateSecond.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (debitCardRateSecond.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (creditCardRate.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (debitCardRate.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        if (debitCardCapFee.hasPendingBindings()) {
            AppMethodBeat.o(3747);
            return true;
        }
        AppMethodBeat.o(3747);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable ID and stores nothing; no variable fields exist in this class.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3751);
        boolean changed;
        // localFieldId picks the handler for one of the eight tracked includes; an ID outside 0 to
        // 7 reports no change. Each handler sets one bit, from 0x1 for case 0 up to 0x80 for case
        // 7.
        switch (localFieldId) {
            case 0 :
                changed = onChangeAliPayRate((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 1 :
                changed = onChangeDebitCardCapFeeRate((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 2 :
                changed = onChangeCreditCardRate((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 3 :
                changed = onChangeDebitCardCapFee((com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBinding) object, fieldId);
                break;
            case 4 :
                changed = onChangeDebitCardRate((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 5 :
                changed = onChangeCreditCardRateSecond((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 6 :
                changed = onChangeDebitCardRateSecond((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            case 7 :
                changed = onChangeWeChatOnlineRate((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                break;
            default :
                changed = false;
                break;
        }
        AppMethodBeat.o(3751);
        return changed;
    }
    private boolean onChangeAliPayRate(com.ixdevo.shouyintongagent.databinding.ItemRateBinding AliPayRate, int fieldId) {
        // Only a change reported for the whole include, fieldId BR._all, marks it dirty; a change
        // to any single field returns false and sets nothing. The same rule holds in every
        // onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits are ORed in under the lock, so flags from several changes accumulate
                    // until executeBindings copies and clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebitCardCapFeeRate(com.ixdevo.shouyintongagent.databinding.ItemRateBinding debitCardCapFeeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardRate(com.ixdevo.shouyintongagent.databinding.ItemRateBinding CreditCardRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebitCardCapFee(com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBinding DebitCardCapFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebitCardRate(com.ixdevo.shouyintongagent.databinding.ItemRateBinding DebitCardRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardRateSecond(com.ixdevo.shouyintongagent.databinding.ItemRateBinding creditCardRateSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebitCardRateSecond(com.ixdevo.shouyintongagent.databinding.ItemRateBinding debitCardRateSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeChatOnlineRate(com.ixdevo.shouyintongagent.databinding.ItemRateBinding weChatOnlineRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3755);
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while bindings run sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts are set only when bit 0x100 is present, which invalidateAll sets; per-include bits
        // alone never reach this block. Example: flags 0x104 set the texts, 0x4 does not.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each rate item gets a label string as its rate value and the close_parentheses
            // string as its title; the two credit card items share one label, as do the two debit
            // card items.
            this.aliPayRate.setRateValue(getRoot().getResources().getString(R.string.ali_pay_rate));
            this.aliPayRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            // The checked include uses hint and title setters instead, with its title from
            // close_yuan.
            this.debitCardCapFee.setHintText(getRoot().getResources().getString(R.string.debit_card_cap_fee));
            this.debitCardCapFee.setTitleText(getRoot().getResources().getString(R.string.close_yuan));
            this.creditCardRate.setRateValue(getRoot().getResources().getString(R.string.credit_card_rate));
            this.creditCardRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.debitCardRate.setRateValue(getRoot().getResources().getString(R.string.debit_card_rate));
            this.debitCardRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.creditCardRateSecond.setRateValue(getRoot().getResources().getString(R.string.credit_card_rate));
            this.creditCardRateSecond.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.debitCardRateSecond.setRateValue(getRoot().getResources().getString(R.string.debit_card_rate));
            this.debitCardRateSecond.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.weChatOnlineRate.setRateValue(getRoot().getResources().getString(R.string.we_chat_online_rate));
            this.weChatOnlineRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.weChatRate.setRateValue(getRoot().getResources().getString(R.string.we_chat_rate));
            this.weChatRate.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Runs each include's pending bindings on every pass, whatever this binding's own bits
        // were.
        executeBindingsOn(weChatRate);
        executeBindingsOn(weChatOnlineRate);
        executeBindingsOn(aliPayRate);
        executeBindingsOn(creditCardRateSecond);
        executeBindingsOn(debitCardRateSecond);
        executeBindingsOn(creditCardRate);
        executeBindingsOn(debitCardRate);
        executeBindingsOn(debitCardCapFee);
        AppMethodBeat.o(3755);
    }
    // dirty flag
    private  long mDirtyFlags;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3749);
        // The owner is passed on to every include so they observe with the same owner as this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.weChatRate.setLifecycleOwner(lifecycleOwner);
        this.weChatOnlineRate.setLifecycleOwner(lifecycleOwner);
        this.aliPayRate.setLifecycleOwner(lifecycleOwner);
        this.creditCardRateSecond.setLifecycleOwner(lifecycleOwner);
        this.debitCardRateSecond.setLifecycleOwner(lifecycleOwner);
        this.creditCardRate.setLifecycleOwner(lifecycleOwner);
        this.debitCardRate.setLifecycleOwner(lifecycleOwner);
        this.debitCardCapFee.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3749);
    }
}
