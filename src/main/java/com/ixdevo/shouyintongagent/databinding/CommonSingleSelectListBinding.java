/*
 * Base binding for a shared single-choice list screen: a top bar, a search container with a
 * keyword field and a query text view, a content frame and a list. The protected constructor
 * forwards binding setup to ViewDataBinding and stores each view once in a final field, so the
 * references never change afterwards.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of common_single_select_list.xml that its callers read.
 */
public abstract class CommonSingleSelectListBinding extends ViewDataBinding {
  /**
   * The query trigger is a TextView, not a Button.
   */
  public final TextView buttonDoQuery;

  public final EditText editTextKeyword;

  public final FrameLayout layoutContent;

  public final LinearLayout layoutSearch;

  public final RecyclerView recyclerView;

  public final TopBar topBar;

  protected CommonSingleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDoQuery,
      EditText editTextKeyword,
      FrameLayout layoutContent,
      LinearLayout layoutSearch,
      RecyclerView recyclerView,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoQuery = buttonDoQuery;
    this.editTextKeyword = editTextKeyword;
    this.layoutContent = layoutContent;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
