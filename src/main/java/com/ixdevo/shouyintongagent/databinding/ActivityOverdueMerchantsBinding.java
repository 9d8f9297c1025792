/*
 * Declares the abstract binding for an overdue-merchant list screen: a search bar, a RecyclerView
 * inside a SwipeRefreshLayout, and a title view. A subclass supplies the four views, and the
 * constructor stores them as public final fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.widget.SearchBar;

public abstract class ActivityOverdueMerchantsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchBar searchBar;
    public final CustomTitleView titleView;

    /**
     * The parameters run search bar, list, refresh layout, then title. This order differs from the
     * order of the field declarations, so a subclass must follow the parameter order.
     */
    protected ActivityOverdueMerchantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchBar searchBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , CustomTitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }


}
