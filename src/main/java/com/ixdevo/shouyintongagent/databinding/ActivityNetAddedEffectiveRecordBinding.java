package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the list and pull-to-refresh views for the record screen. The constructor order is
 * recyclerView, then refreshLayout.
 */
public abstract class ActivityNetAddedEffectiveRecordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected ActivityNetAddedEffectiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


}
