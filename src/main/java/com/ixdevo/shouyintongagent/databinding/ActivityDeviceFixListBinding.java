/*
 * Holds typed references to a list screen's views: a button, a RecyclerView inside a
 * SwipeRefreshLayout, a LinearLayout and a TextView. A subclass fills them once, and
 * ViewDataBinding handles rebinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDeviceFixListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddFix;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlNoneAdd;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvNew;

    /**
     * Each argument is stored once in a final field. Their types all differ, so a wrong order
     * passed by a subclass would fail at the casts in the subclass rather than silently mix views
     * up.
     */
    protected ActivityDeviceFixListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnAddFix, RecyclerView recyclerView, LinearLayout rlNoneAdd,
                                           SwipeRefreshLayout swipeRefreshLayout, TextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFix = btnAddFix;
        this.recyclerView = recyclerView;
        this.rlNoneAdd = rlNoneAdd;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNew = tvNew;
    }
}
