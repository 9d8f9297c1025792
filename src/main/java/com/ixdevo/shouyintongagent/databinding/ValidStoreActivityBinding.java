/*
 * Exposes the views of the valid store screen layout: a RadioGroup with three date-range buttons,
 * a RecyclerView inside a SwipeRefreshLayout, a total TextView and a CustomTitleView. Each is a
 * final field, assigned once in the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of valid_store_activity.xml that the binding reads.
 */
public abstract class ValidStoreActivityBinding extends ViewDataBinding {
  public final RadioButton rbAll;

  public final RadioButton rbLastMonth;

  public final RadioButton rbThisMonth;

  public final RecyclerView recyclerView;

  /**
   * rbAll, rbLastMonth and rbThisMonth are also exposed as fields of their own, beside this group.
   */
  public final RadioGroup rgDateRange;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textTotalValidCount;

  public final CustomTitleView toolBar;

  protected ValidStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAll,
      RadioButton rbLastMonth,
      RadioButton rbThisMonth,
      RecyclerView recyclerView,
      RadioGroup rgDateRange,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView textTotalValidCount,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbLastMonth = rbLastMonth;
    this.rbThisMonth = rbThisMonth;
    this.recyclerView = recyclerView;
    this.rgDateRange = rgDateRange;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTotalValidCount = textTotalValidCount;
    this.toolBar = toolBar;
  }
}
