/*
 * Exposes the layout's list and its pull-to-refresh container as non-null public fields, so
 * callers reach them without view lookups. The constructor only stores the two views it is given,
 * and a subclass supplies them from the mapped view tree.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareProfitRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    protected ActivityShareProfitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
