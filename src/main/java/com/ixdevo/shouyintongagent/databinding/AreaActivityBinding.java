/*
 * Base binding for the area screen that exposes its one RecyclerView; the protected constructor
 * forwards its first three arguments to ViewDataBinding and stores the list view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of area_activity.xml that its callers read.
 */
public abstract class AreaActivityBinding extends ViewDataBinding {
  public final RecyclerView recyclerArea;

  protected AreaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerArea = recyclerArea;
  }
}
