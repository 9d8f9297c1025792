/*
 * Declares the abstract binding for the merchant query screen with an upgrade toggle. Public final
 * fields hold the search box, three tab labels with their arrows, the query container and a view
 * pager. Two @Bindable variables are set through abstract setters, and the implementation reads
 * them when a tab label is clicked to choose which tab the controller selects.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class QueryMerchantsUpgradeFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final com.ixdevo.widget.YkEditText searchEdit;
  public final android.widget.ImageView machinesQueryArrow;
  public final android.widget.ImageView ownMerchantsArrow;
  public final androidx.constraintlayout.widget.ConstraintLayout queryContainer;
  public final android.widget.ImageView subordinatesMerchantsArrow;
  public final android.widget.TextView upgradeToggleText;
  public final android.widget.TextView ownMerchantsTab;
  /**
   * Controller whose selectTab the implementation calls on tab clicks; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected com.ixdevo.shouyintongagent.query.merchants.MerchantTabController viewModel;
  /**
   * A boxed flag; when the upgrade label is clicked, a null value is treated as false.
   */
  @Bindable
  protected Boolean showUpgrade;
  public final android.widget.TextView subordinatesMerchantsTab;
  public final com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager viewPager;
  /**
   * Parameters are not in field order: ownMerchantsTab and subordinatesMerchantsTab come after
   * upgradeToggleText, so implementations must cast their slots to match this list.
   */
  protected QueryMerchantsUpgradeFragmentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.ixdevo.widget.YkEditText searchEdit,
      android.widget.ImageView machinesQueryArrow,
      android.widget.ImageView ownMerchantsArrow,
      androidx.constraintlayout.widget.ConstraintLayout queryContainer,
      android.widget.ImageView subordinatesMerchantsArrow,
      android.widget.TextView upgradeToggleText,
      android.widget.TextView ownMerchantsTab,
      android.widget.TextView subordinatesMerchantsTab,
      com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.machinesQueryArrow = machinesQueryArrow;
    this.ownMerchantsArrow = ownMerchantsArrow;
    this.queryContainer = queryContainer;
    this.subordinatesMerchantsArrow = subordinatesMerchantsArrow;
    this.upgradeToggleText = upgradeToggleText;
    this.ownMerchantsTab = ownMerchantsTab;
    this.subordinatesMerchantsTab = subordinatesMerchantsTab;
    this.viewPager = viewPager;
  }
  /**
   * Implementations store the controller and notify its property id.
   */
  public abstract void setViewModel(com.ixdevo.shouyintongagent.query.merchants.MerchantTabController viewModel);
  public abstract void setShowUpgrade(Boolean showUpgrade);
}
