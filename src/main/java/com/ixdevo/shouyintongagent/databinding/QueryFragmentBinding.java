/*
 * Gives callers typed, final references to the views of the query screen: two checked tabs, each
 * with its own filter image, a text view for an order id, a tab row, a title bar and a pager. A
 * concrete subclass finds the views and passes them to the constructor, which stores each one
 * once. This class declares no variables and no binding logic.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager;
import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of query_fragment.xml that the binding reads.
 */
public abstract class QueryFragmentBinding extends ViewDataBinding {
  /**
   * A CheckedTextView, so each tab holds its own checked state apart from the other tab.
   */
  public final CheckedTextView checkedTabApply;

  public final CheckedTextView checkedTabWaitHandle;

  /**
   * Typed as TextView rather than EditText, so callers get only the TextView API for this field.
   */
  public final TextView editOrderId;

  public final ImageView imageTabApplyFilter;

  public final ImageView imageTabWaitHandleFilter;

  public final LinearLayout llTabLayout;

  public final CustomTitleView toolBar;

  public final CustomViewPager viewPagerMerchant;

  protected QueryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedTabApply,
      CheckedTextView checkedTabWaitHandle,
      TextView editOrderId,
      ImageView imageTabApplyFilter,
      ImageView imageTabWaitHandleFilter,
      LinearLayout llTabLayout,
      CustomTitleView toolBar,
      CustomViewPager viewPagerMerchant) {
    // The parent gets the component, the root and the count of observable fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTabApply = checkedTabApply;
    this.checkedTabWaitHandle = checkedTabWaitHandle;
    this.editOrderId = editOrderId;
    this.imageTabApplyFilter = imageTabApplyFilter;
    this.imageTabWaitHandleFilter = imageTabWaitHandleFilter;
    this.llTabLayout = llTabLayout;
    this.toolBar = toolBar;
    this.viewPagerMerchant = viewPagerMerchant;
  }
}
