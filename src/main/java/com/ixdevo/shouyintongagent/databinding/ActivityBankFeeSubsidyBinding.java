/*
 * Holds references to the screen's 29 views. Among them are an AppBarLayout with a
 * CollapsingToolbarLayout and two Toolbars, three TabLayouts with six TabItems, a search field and
 * a RecyclerView. Every field is final and set once by the protected constructor, which first
 * passes the component, root and local-field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_bank_fee_subsidy.xml that the binding reads.
 */
public abstract class ActivityBankFeeSubsidyBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final EditText etSearch;

  /**
   * A ConstraintLayout Group sets visibility on all its referenced views at once, so hiding it
   * hides every member.
   */
  public final Group groupReturn;

  public final ImageView ivBack;

  public final ImageView ivBack2;

  public final ImageView ivBack3;

  public final ImageView ivBackground;

  public final ConstraintLayout layoutContainer;

  public final FrameLayout layoutTitle;

  public final FrameLayout layoutTitle2;

  public final RecyclerView recyclerView;

  /**
   * A TabItem only declares a tab in XML. TabLayout turns it into a Tab and leaves it out of the
   * view tree, so change tabs through the TabLayout, not through these fields.
   */
  public final TabItem tabAgent;

  public final TabItem tabAgent2;

  public final TabItem tabMerchant;

  public final TabItem tabMerchant2;

  public final TabItem tabMonthly;

  public final TabItem tabRealtime;

  public final TabLayout tlReturn;

  public final TabLayout tlUser;

  public final TabLayout tlUser2;

  /**
   * Collapses on scroll only when it is a direct child of an AppBarLayout.
   */
  public final CollapsingToolbarLayout toolBarLayout;

  public final Toolbar toolbar;

  public final Toolbar toolbar3;

  public final TextView tvRightButton;

  public final TextView tvRightButton1;

  public final TextView tvTitle;

  public final View viewDivider;

  public final View viewEmpty;

  public final View viewRound;

  /**
   * Arguments are positional and must follow the field order. With six TabItems and four
   * ImageViews of the same type, a swapped pair still compiles and binds the wrong view.
   */
  protected ActivityBankFeeSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      EditText etSearch,
      Group groupReturn,
      ImageView ivBack,
      ImageView ivBack2,
      ImageView ivBack3,
      ImageView ivBackground,
      ConstraintLayout layoutContainer,
      FrameLayout layoutTitle,
      FrameLayout layoutTitle2,
      RecyclerView recyclerView,
      TabItem tabAgent,
      TabItem tabAgent2,
      TabItem tabMerchant,
      TabItem tabMerchant2,
      TabItem tabMonthly,
      TabItem tabRealtime,
      TabLayout tlReturn,
      TabLayout tlUser,
      TabLayout tlUser2,
      CollapsingToolbarLayout toolBarLayout,
      Toolbar toolbar,
      Toolbar toolbar3,
      TextView tvRightButton,
      TextView tvRightButton1,
      TextView tvTitle,
      View viewDivider,
      View viewEmpty,
      View viewRound) {
    // Java requires the super call first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.groupReturn = groupReturn;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBack3 = ivBack3;
    this.ivBackground = ivBackground;
    this.layoutContainer = layoutContainer;
    this.layoutTitle = layoutTitle;
    this.layoutTitle2 = layoutTitle2;
    this.recyclerView = recyclerView;
    this.tabAgent = tabAgent;
    this.tabAgent2 = tabAgent2;
    this.tabMerchant = tabMerchant;
    this.tabMerchant2 = tabMerchant2;
    this.tabMonthly = tabMonthly;
    this.tabRealtime = tabRealtime;
    this.tlReturn = tlReturn;
    this.tlUser = tlUser;
    this.tlUser2 = tlUser2;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.toolbar3 = toolbar3;
    this.tvRightButton = tvRightButton;
    this.tvRightButton1 = tvRightButton1;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
    this.viewRound = viewRound;
  }
}
