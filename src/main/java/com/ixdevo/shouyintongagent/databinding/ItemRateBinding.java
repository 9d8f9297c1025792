/*
 * Declares the base type for a rate item binding. It keeps the rate layout and three text views
 * passed in by a subclass, along with three bindable strings for value, hint and title. Only value
 * and title have abstract setters here, so through this type the hint can be set only by id with
 * setVariable.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;

public abstract class ItemRateBinding extends ViewDataBinding {

    public final ModifyRateLayout rateLayout;

    public final TextView textHint;

    public final TextView textValue;

    @Bindable
    protected String rateValue;

    public final TextView textTitle;

    @Bindable
    protected String rateHint;

    @Bindable
    protected String rateTitle;

    protected ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ModifyRateLayout rateLayout, TextView textHint, TextView textValue, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateLayout = rateLayout;
        this.textHint = textHint;
        this.textValue = textValue;
        this.textTitle = textTitle;
    }

    public abstract void setRateValue(@Nullable String rateValue);

    public abstract void setRateTitle(@Nullable String rateTitle);
}
