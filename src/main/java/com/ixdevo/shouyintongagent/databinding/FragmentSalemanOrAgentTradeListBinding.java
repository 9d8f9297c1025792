/*
 * Exposes the trade list layout's included date tab binding, its RecyclerView and its
 * SwipeRefreshLayout, each set once by FragmentSalemanOrAgentTradeListBindingImpl from its mapped
 * view array.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSalemanOrAgentTradeListBinding extends ViewDataBinding {
    public final TradeStorePartialDateTabLayoutNewBinding dateTabLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * i is the count of observed local fields handed to ViewDataBinding; the Impl passes 1, for
     * the included binding.
     */
    protected FragmentSalemanOrAgentTradeListBinding(Object obj, View view, int i, TradeStorePartialDateTabLayoutNewBinding dateTabLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.dateTabLayout = dateTabLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
