package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the D0 rate screen, with three plain rate rows and a save text. The parameters
 * item_rate, item_rate2 and item_rate3 become rows One, Two and Three.
 */
public abstract class ActivitySwipeRateD0Binding extends ViewDataBinding {
    public final ItemRateBinding itemRateOne;
    public final ItemRateBinding itemRateThree;
    public final ItemRateBinding itemRateTwo;
    public final TextView saveText;

    protected ActivitySwipeRateD0Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemRateBinding item_rate, ItemRateBinding item_rate2, ItemRateBinding item_rate3, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRateOne = item_rate;
        this.itemRateTwo = item_rate2;
        this.itemRateThree = item_rate3;
        this.saveText = tvSave;
    }
}
