/*
 * Holds three views of one screen, a CustomUniversalNewLayout, a CustomTitleView and a TextView,
 * as final public fields. A subclass constructor looks the views up and hands them here, and the
 * remaining arguments go on to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
    protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout culDeviceId, com.ixdevo.base.widget.CustomTitleView toolBar,
                                       TextView queryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.culDeviceId = culDeviceId;
        this.toolBar = toolBar;
        this.queryButton = queryButton;
    }
    public final com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout culDeviceId;
    public final com.ixdevo.base.widget.CustomTitleView toolBar;
    public final TextView queryButton;
}
