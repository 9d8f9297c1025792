/*
 * Holds a CustomTitleView and three TextViews of one screen as final public fields. The subclass
 * constructor supplies them in parameter order, which differs from their slot order, and passes
 * the field count on to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMachineQualifiedScreenBinding extends ViewDataBinding {
    protected ActivityMachineQualifiedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.ixdevo.base.widget.CustomTitleView toolBar, TextView upStandardView, TextView depositRefundTipsView, TextView notUpStandardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.upStandardView = upStandardView;
        this.depositRefundTipsView = depositRefundTipsView;
        this.notUpStandardView = notUpStandardView;
    }
    public final com.ixdevo.base.widget.CustomTitleView toolBar;
    public final TextView upStandardView;
    public final TextView depositRefundTipsView;
    public final TextView notUpStandardView;
}
