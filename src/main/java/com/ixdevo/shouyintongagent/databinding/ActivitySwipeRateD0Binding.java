package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the D0 rate screen, with three plain rate rows and a save text. The parameters
 * itemRateOne, itemRateThree and itemRateTwo become rows One, Two and Three.
 */
public abstract class ActivitySwipeRateD0Binding extends ViewDataBinding {
    public final ItemRateBinding itemRateOne;
    public final ItemRateBinding itemRateThree;
    public final ItemRateBinding itemRateTwo;
    public final TextView saveText;

    protected ActivitySwipeRateD0Binding(Object _bindingComponent, View _root, int _localFieldCount, ItemRateBinding itemRateOne, ItemRateBinding itemRateThree, ItemRateBinding itemRateTwo, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRateOne = itemRateOne;
        this.itemRateTwo = itemRateThree;
        this.itemRateThree = itemRateTwo;
        this.saveText = tvSave;
    }
}
