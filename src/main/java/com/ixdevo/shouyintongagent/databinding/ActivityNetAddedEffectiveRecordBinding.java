package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the list and pull-to-refresh views for the record screen. The constructor order is
 * recyclerView, then swipeRefreshLayout.
 */
public abstract class ActivityNetAddedEffectiveRecordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected ActivityNetAddedEffectiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


}
