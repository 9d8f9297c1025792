/*
 * Abstract binding exposing three views of a detail layout, a RecyclerView, a CustomTitleView and
 * a View, each public final and set once by the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerchantRealtimeDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.ixdevo.base.widget.CustomTitleView titleView;

    public final android.view.View viewEmpty;

    protected ActivityMerchantRealtimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView, com.ixdevo.base.widget.CustomTitleView toolBar, android.view.View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The constructor parameter is named toolBar but is stored in titleView.
        this.titleView = toolBar;
        this.viewEmpty = viewEmpty;
    }
}
