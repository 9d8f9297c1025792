/*
 * Declares the three TextView handles and three bindable strings of a layout, with abstract
 * setters that the concrete class implements to store a value and schedule a rebind.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRateBinding extends ViewDataBinding {
    public final TextView tipView;
    public final TextView subtitleView;
    public final TextView labelView;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String tip;
    @Bindable
    protected String label;

    protected LayoutItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipView, TextView subtitleView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
    }
    /**
     * Each setter's parameter names the field it fills: setRate fills subtitle and setDiscount
     * fills tip.
     */
    public abstract void setRate(String subtitle);

    public abstract void setDiscount(String tip);

    public abstract void setLabel(String label);
}
