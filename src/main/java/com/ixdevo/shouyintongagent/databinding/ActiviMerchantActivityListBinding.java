/*
 * Abstract holder for a screen built from a title bar, a tab row of three text tabs and a frame
 * container. A subclass finds these views and passes them to the constructor, which keeps each one
 * in a final field for the binding's lifetime.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * 活动商户列表
 */
public abstract class ActiviMerchantActivityListBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final LinearLayout llTabContainer;

  public final TextView tabAgent;

  public final TextView tabMerchant;

  public final TextView tabSaleman;

  public final CustomTitleView toolBar;

  /**
   * Parameter order is fixed here, so a subclass must cast its view slots in this same order.
   */
  protected ActiviMerchantActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, LinearLayout llTabContainer, TextView tabAgent,
      TextView tabMerchant, TextView tabSaleman, CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTabContainer = llTabContainer;
    this.tabAgent = tabAgent;
    this.tabMerchant = tabMerchant;
    this.tabSaleman = tabSaleman;
    this.toolBar = toolBar;
  }
}
