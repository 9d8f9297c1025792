/*
 * Holds typed references to a screen's root LinearLayout, its TopBar and its CustomViewPager. It
 * passes the binding component, root and observed-field count to ViewDataBinding and stores each
 * view as given.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager;
import com.ixdevo.shouyintongagent.component.TopBar;

abstract public class FragmentPageMccSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Subclasses fill these from the mapBindings array; the Impl passes 0 observed fields.
   */
  protected FragmentPageMccSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TopBar topBar,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
