/*
 * Abstract binding for a layout whose root is a TabLayout, held in tabLayout; the concrete
 * subclass supplies the view and the local field count.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TradeStorePartialDateTabLayoutNewBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  protected TradeStorePartialDateTabLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
