/*
 * Holds the views of a scan rate layout: seven included rate rows, two included label rows and a
 * save TextView, all set once in the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanRateBinding extends ViewDataBinding {
    /**
     * Each ItemRateBinding field is the binding of one included rate row, and that row's own views
     * are reached through it.
     */
    public final ItemRateBinding layoutAliPay;
    public final ItemRateBinding layoutUnionGt1000Credit;
    public final ItemRateBinding layoutUnionGt1000Debit;
    public final ItemRateBinding layoutUnionGt1000DebitMaxFee;
    public final ItemRateLableBinding itemRateLabel1;
    public final ItemRateBinding layoutUnionLte1000Credit;
    public final ItemRateBinding layoutUnionLte1000Debit;
    public final ItemRateLableBinding itemRateLabel2;
    public final ItemRateBinding layoutWx;
    public final TextView btnSave;

    /**
     * Several parameters share the same type, so passing them out of order still compiles. The
     * order interleaves rows and labels exactly as the fields are declared above, and each
     * argument is stored in the field of the same name.
     */
    protected FragmentScanRateBinding(Object obj, View view, int i, ItemRateBinding layoutAliPay, ItemRateBinding layoutUnionGt1000Credit, ItemRateBinding layoutUnionGt1000Debit, ItemRateBinding layoutUnionGt1000DebitMaxFee, ItemRateLableBinding itemRateLabel1, ItemRateBinding layoutUnionLte1000Credit, ItemRateBinding layoutUnionLte1000Debit, ItemRateLableBinding itemRateLabel2, ItemRateBinding layoutWx, TextView btnSave) {
        super(obj, view, i);
        this.layoutAliPay = layoutAliPay;
        this.layoutUnionGt1000Credit = layoutUnionGt1000Credit;
        this.layoutUnionGt1000Debit = layoutUnionGt1000Debit;
        this.layoutUnionGt1000DebitMaxFee = layoutUnionGt1000DebitMaxFee;
        this.itemRateLabel1 = itemRateLabel1;
        this.layoutUnionLte1000Credit = layoutUnionLte1000Credit;
        this.layoutUnionLte1000Debit = layoutUnionLte1000Debit;
        this.itemRateLabel2 = itemRateLabel2;
        this.layoutWx = layoutWx;
        this.btnSave = btnSave;
    }
}
