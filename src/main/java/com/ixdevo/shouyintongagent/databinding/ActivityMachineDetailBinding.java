/*
 * Declares the views and the single bindable MachineItemBean of one screen: a LinearLayout, a
 * CustomTitleView and a ScrollView as final public fields, and a protected mMachineItem that a
 * subclass fills through setMachineItem and reads when it rebinds.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.query.machine.MachineItemBean;

public abstract class ActivityMachineDetailBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected MachineItemBean mMachineItem;
    protected ActivityMachineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout storePanel, com.ixdevo.base.widget.CustomTitleView toolBar, ScrollView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storePanel = storePanel;
        this.toolBar = toolBar;
        this.loadingView = loadingView;
    }
    public final LinearLayout storePanel;
    public final com.ixdevo.base.widget.CustomTitleView toolBar;
    public final ScrollView loadingView;
    /**
     * The implementation shown stores the item and schedules a rebind; null is accepted.
     */
    public abstract void setMachineItem(@Nullable MachineItemBean machineItem);
}
