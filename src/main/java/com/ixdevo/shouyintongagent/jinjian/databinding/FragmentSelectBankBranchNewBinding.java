/*
 * An abstract ViewDataBinding subclass holds final references to the views of
 * fragment_select_bank_branch_new: a query TextView, a keyword CommonEditText, two
 * RelativeLayouts, a root LinearLayout, both a ListView and a RecyclerView, and a TopBar. The
 * protected constructor passes the first three arguments to ViewDataBinding and assigns the eight
 * views in declaration order.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.widget.CommonEditText;

/**
 * The views of fragment_select_bank_branch_new.xml that the binding reads.
 */
public abstract class FragmentSelectBankBranchNewBinding extends ViewDataBinding {
  /**
   * buttonDoQuery is typed as a TextView, not a Button.
   */
  public final TextView buttonDoQuery;

  public final CommonEditText editTextInputKeyWord;

  public final RelativeLayout layoutQuery;

  public final RelativeLayout layoutQueryList;

  public final LinearLayout rootLayout;

  /**
   * listView and recyclerView are separate fields that this class does not link, so code using the
   * binding must choose which one it fills.
   */
  public final ListView listView;

  public final RecyclerView recyclerView;

  public final TopBar topBar;

  /**
   * Parameter order equals field order, and swapping the two RelativeLayouts compiles but binds
   * each to the other's field.
   */
  protected FragmentSelectBankBranchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDoQuery,
      CommonEditText editTextInputKeyWord,
      RelativeLayout layoutQuery,
      RelativeLayout layoutQueryList,
      LinearLayout rootLayout,
      ListView listView,
      RecyclerView recyclerView,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoQuery = buttonDoQuery;
    this.editTextInputKeyWord = editTextInputKeyWord;
    this.layoutQuery = layoutQuery;
    this.layoutQueryList = layoutQueryList;
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
