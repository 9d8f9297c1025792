package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the scan rate screen: seven rate rows and two label rows, each an included
 * layout's binding, plus a title.
 */
public abstract class FragmentScanRateBinding extends ViewDataBinding {
    public final ItemRateBinding itemRate1;
    public final ItemRateBinding itemRate2;
    public final ItemRateBinding itemRate3;
    public final ItemRateBinding itemRate4;
    public final ItemRateLableBinding itemRateLabel1;
    public final ItemRateBinding itemRate5;
    public final ItemRateBinding itemRate6;
    public final ItemRateLableBinding itemRateLabel2;
    public final ItemRateBinding itemRate7;
    public final TextView tvTitle;

    /**
     * Arguments are taken by position, so their order must match what the generated subclass
     * passes, not the field order.
     */
    protected FragmentScanRateBinding(Object obj, View view, int i, ItemRateBinding itemRate1, ItemRateBinding itemRate2, ItemRateBinding itemRate3, ItemRateBinding itemRate4, ItemRateLableBinding itemRateLabel1, ItemRateBinding itemRate5, ItemRateBinding itemRate6, ItemRateLableBinding itemRateLabel2, ItemRateBinding itemRate7, TextView tvTitle) {
        super(obj, view, i);
        this.itemRate1 = itemRate1;
        this.itemRate2 = itemRate2;
        this.itemRate3 = itemRate3;
        this.itemRate4 = itemRate4;
        this.itemRateLabel1 = itemRateLabel1;
        this.itemRate5 = itemRate5;
        this.itemRate6 = itemRate6;
        this.itemRateLabel2 = itemRateLabel2;
        this.itemRate7 = itemRate7;
        this.tvTitle = tvTitle;
    }
}
