/*
 * Abstract holder for a RecyclerView, a CustomTitleView and a field viewEmpty typed only as View.
 * The constructor takes them in the order recyclerView, toolBar, viewEmpty and stores each in a
 * final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityAgentMonthlyDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final CustomTitleView toolBar;

  public final View viewEmpty;

  protected ActivityAgentMonthlyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomTitleView toolBar, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.viewEmpty = viewEmpty;
  }
}
