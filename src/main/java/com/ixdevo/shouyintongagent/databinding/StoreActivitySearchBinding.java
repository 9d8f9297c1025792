/*
 * Holds the store search screen's views as public final fields set once in the constructor: the
 * search field, cancel text, query hint, store count, refresh layout and result list.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.widget.YkEditText;

public abstract class StoreActivitySearchBinding extends ViewDataBinding {
    public final YkEditText editSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textCancel;
    public final TextView textQueryHint;
    public final TextView textStoreCount;
    protected StoreActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YkEditText editSearch
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView textCancel
        , TextView textQueryHint
        , TextView textStoreCount
    ) {
        // _localFieldCount tells the base class how many observed fields to track;
        // StoreActivitySearchBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textCancel = textCancel;
        this.textQueryHint = textQueryHint;
        this.textStoreCount = textStoreCount;
    }

}
