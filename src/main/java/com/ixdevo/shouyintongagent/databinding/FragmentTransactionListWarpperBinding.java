/*
 * Declares the base binding for the transaction list wrapper layout, exposing its TabLayout and
 * NoneScrollViewPager as non-null final fields set once by the protected constructor from a
 * subclass's mapped views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.shouyintongagent.widget.NoneScrollViewPager;

public abstract class FragmentTransactionListWarpperBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoneScrollViewPager viewPager;

  protected FragmentTransactionListWarpperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NoneScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
