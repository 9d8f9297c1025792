/*
 * Exposes one rate label and three nested bindings as non-null public fields. Two of the nested
 * bindings share one item layout, and the third uses a checked-item layout. The constructor only
 * stores what a subclass passes in, so callers can reach each nested binding's own views and
 * setters directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySwipeRateBinding extends ViewDataBinding {
    @NonNull
    public final com.ixdevo.shouyintongagent.databinding.ItemRateBinding rateItemFirst;
    @NonNull
    public final com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBinding rateCheckedItem;
    @NonNull
    public final com.ixdevo.shouyintongagent.databinding.ItemRateBinding rateItemSecond;
    @NonNull
    public final android.widget.TextView rateText;
    /**
     * The first and third parameters have the same type, so only their position keeps the first
     * and second rate items apart.
     */
    protected ActivitySwipeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ixdevo.shouyintongagent.databinding.ItemRateBinding rateItemFirst,
        com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBinding rateCheckedItem,
        com.ixdevo.shouyintongagent.databinding.ItemRateBinding rateItemSecond,
        android.widget.TextView rateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateItemFirst = rateItemFirst;
        this.rateCheckedItem = rateCheckedItem;
        this.rateItemSecond = rateItemSecond;
        this.rateText = rateText;
    }

}
