/*
 * Gives callers typed, final references to 28 views of new_trade_fragment.xml: seven
 * LinearLayouts, ten RadioButtons, three RadioGroups, a CustomTitleView and seven TextViews. A
 * subclass such as NewTradeFragmentBindingImpl finds the views and passes them to the protected
 * constructor, which stores each one exactly once. The class keeps no other state and sets no
 * values on the views it holds.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of new_trade_fragment.xml that its callers read.
 */
public abstract class NewTradeFragmentBinding extends ViewDataBinding {
  /**
   * LinearLayout references. Like every field here, each is final and assigned only in the
   * constructor, so it cannot point at another view after construction.
   */
  public final LinearLayout layoutNewStoreMonth;

  public final LinearLayout layoutNewStoreRange;

  public final LinearLayout layoutNewStoreToday;

  public final LinearLayout layoutStoreList;

  public final LinearLayout layoutTradeMonth;

  public final LinearLayout layoutTradeToday;

  public final LinearLayout layoutTradeWeek;

  /**
   * Ten RadioButton references. The binding only holds them and never sets their checked state.
   */
  public final RadioButton rbNewStoreLastMonth;

  public final RadioButton rbNewStoreThisMonth;

  public final RadioButton rbNewStoreToday;

  public final RadioButton rbNewStoreYesterday;

  public final RadioButton rbTradeLastMonth;

  public final RadioButton rbTradeLastWeek;

  public final RadioButton rbTradeThisMonth;

  public final RadioButton rbTradeThisWeek;

  public final RadioButton rbTradeToday;

  public final RadioButton rbTradeYesterday;

  /**
   * Three RadioGroup references. They are stored separately from the buttons above, and nothing in
   * this class ties a button to a group.
   */
  public final RadioGroup rgNewStoreRange;

  public final RadioGroup rgStoreRange;

  public final RadioGroup rgTradeRange;

  /**
   * Typed as CustomTitleView, so callers can use that class's methods without a cast.
   */
  public final CustomTitleView titleView;

  /**
   * TextViews whose text the binding never sets; callers write them directly.
   */
  public final TextView tvMaxStoreName;

  public final TextView tvMaxValidStore;

  public final TextView tvStoreCount;

  public final TextView tvTodayValidStores;

  public final TextView tvTradeCount;

  public final TextView tvTradeTotalAmount;

  public final TextView tvValidStores;

  /**
   * Parameters come in alphabetical field order, and a subclass must match that order argument by
   * argument. Two views of the same type passed in swapped positions would still compile but would
   * attach each view to the other's field.
   */
  protected NewTradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNewStoreMonth,
      LinearLayout layoutNewStoreRange,
      LinearLayout layoutNewStoreToday,
      LinearLayout layoutStoreList,
      LinearLayout layoutTradeMonth,
      LinearLayout layoutTradeToday,
      LinearLayout layoutTradeWeek,
      RadioButton rbNewStoreLastMonth,
      RadioButton rbNewStoreThisMonth,
      RadioButton rbNewStoreToday,
      RadioButton rbNewStoreYesterday,
      RadioButton rbTradeLastMonth,
      RadioButton rbTradeLastWeek,
      RadioButton rbTradeThisMonth,
      RadioButton rbTradeThisWeek,
      RadioButton rbTradeToday,
      RadioButton rbTradeYesterday,
      RadioGroup rgNewStoreRange,
      RadioGroup rgStoreRange,
      RadioGroup rgTradeRange,
      CustomTitleView titleView,
      TextView tvMaxStoreName,
      TextView tvMaxValidStore,
      TextView tvStoreCount,
      TextView tvTodayValidStores,
      TextView tvTradeCount,
      TextView tvTradeTotalAmount,
      TextView tvValidStores) {
    // _localFieldCount is passed through unchanged; the shown subclass passes 0, meaning no
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNewStoreMonth = layoutNewStoreMonth;
    this.layoutNewStoreRange = layoutNewStoreRange;
    this.layoutNewStoreToday = layoutNewStoreToday;
    this.layoutStoreList = layoutStoreList;
    this.layoutTradeMonth = layoutTradeMonth;
    this.layoutTradeToday = layoutTradeToday;
    this.layoutTradeWeek = layoutTradeWeek;
    this.rbNewStoreLastMonth = rbNewStoreLastMonth;
    this.rbNewStoreThisMonth = rbNewStoreThisMonth;
    this.rbNewStoreToday = rbNewStoreToday;
    this.rbNewStoreYesterday = rbNewStoreYesterday;
    this.rbTradeLastMonth = rbTradeLastMonth;
    this.rbTradeLastWeek = rbTradeLastWeek;
    this.rbTradeThisMonth = rbTradeThisMonth;
    this.rbTradeThisWeek = rbTradeThisWeek;
    this.rbTradeToday = rbTradeToday;
    this.rbTradeYesterday = rbTradeYesterday;
    this.rgNewStoreRange = rgNewStoreRange;
    this.rgStoreRange = rgStoreRange;
    this.rgTradeRange = rgTradeRange;
    this.titleView = titleView;
    this.tvMaxStoreName = tvMaxStoreName;
    this.tvMaxValidStore = tvMaxValidStore;
    this.tvStoreCount = tvStoreCount;
    this.tvTodayValidStores = tvTodayValidStores;
    this.tvTradeCount = tvTradeCount;
    this.tvTradeTotalAmount = tvTradeTotalAmount;
    this.tvValidStores = tvValidStores;
  }
}
