/*
 * Declares the list and top-bar view fields for its layout, set once by the generated subclass
 * through this constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBranchManmgeBrandBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.ixdevo.shouyintongagent.component.TopBar topBar;

    protected FragmentBranchManmgeBrandBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ixdevo.shouyintongagent.component.TopBar topBar
    ) {
        // localFieldCount goes to ViewDataBinding as is; the subclass shown passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

}
