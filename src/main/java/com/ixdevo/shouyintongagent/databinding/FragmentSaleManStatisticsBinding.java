/*
 * Holds the view references for a statistics fragment layout: a content frame, a list, a
 * pull-to-refresh container and two text views. A subclass passes the found views to the protected
 * constructor, which stores them in public final fields. Callers then reach each view directly
 * without a lookup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSaleManStatisticsBinding extends ViewDataBinding {

    protected FragmentSaleManStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView tvAmount
        , android.widget.TextView tvCount
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
    }

    public final android.widget.FrameLayout layoutContent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvCount;
}
