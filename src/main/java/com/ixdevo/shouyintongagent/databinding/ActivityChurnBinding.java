/*
 * Declares references to a RecyclerView, two TabLayouts and a TextView of a bound layout as public
 * final fields, set once through the protected constructor that a subclass calls with the views it
 * located.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChurnBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TabLayout reduceTabs;

  public final TabLayout userTabs;

  public final TextView tips;

  protected ActivityChurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout reduceTabs, TabLayout userTabs, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reduceTabs = reduceTabs;
    this.userTabs = userTabs;
    this.tips = tips;
  }
}
