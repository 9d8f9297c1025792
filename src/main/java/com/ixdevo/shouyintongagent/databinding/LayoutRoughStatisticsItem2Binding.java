/*
 * Declares the three bindable values an item shows (title, value and whether an arrow appears) and
 * leaves their setters abstract. A subclass stores each value and decides how it reaches the
 * views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRoughStatisticsItem2Binding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected String value;
    @Bindable
    protected boolean showArrow;
    protected LayoutRoughStatisticsItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(String title);
    public abstract void setValue(String value);
    public abstract void setShowArrow(boolean showArrow);
}
