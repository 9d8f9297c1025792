/*
 * Holds typed references to the views of a screen with a confirm button, a refreshable list and
 * two checked text options, so callers can reach them without looking up ids; a subclass supplies
 * the views and the ViewDataBinding base handles rebinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDevFixChooseBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CheckedTextView tvCashDevice;
    @NonNull
    public final CheckedTextView tvCloudSound;

    /**
     * Each view is stored once in a final field and stays fixed for the life of the binding. The
     * two CheckedTextView arguments share a type, so only their position tells them apart:
     * tvCashDevice must come before tvCloudSound.
     */
    protected ActivityDevFixChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button buttonConfirm, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                          CheckedTextView tvCashDevice, CheckedTextView tvCloudSound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCashDevice = tvCashDevice;
        this.tvCloudSound = tvCloudSound;
    }
}
