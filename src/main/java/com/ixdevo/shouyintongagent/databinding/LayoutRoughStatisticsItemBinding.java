/*
 * Declares four bindable values (title, value, caption and an arrow flag) with abstract setters.
 * The fields are protected so a subclass can read them when it binds, and the constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoughStatisticsItemBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected String value;
    @Bindable
    protected String caption;
    @Bindable
    protected boolean showArrow;
    protected LayoutRoughStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(String title);
    public abstract void setShowArrow(boolean showArrow);
    public abstract void setValue(String value);
    public abstract void setCaption(String caption);
}
