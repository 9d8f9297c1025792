/*
 * Declares the single typed view reference of its layout, a RecyclerView passed in by the subclass
 * from its mapped slot 1 and kept in a final field set once by the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * rvRecycler holds the view whose id is rvRecycler.
 */
public abstract class ActivityCurrentActiviteBinding extends ViewDataBinding {

    protected ActivityCurrentActiviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
         RecyclerView rvRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rvRecycler = rvRecycler;
    }

    public final RecyclerView rvRecycler;
}
