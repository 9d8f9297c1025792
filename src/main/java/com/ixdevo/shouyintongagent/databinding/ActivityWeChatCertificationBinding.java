/*
 * Declares final handles to eleven views of a search-and-list layout. These are a text field with
 * back, clear and search icons, a title view, a swipe-to-refresh container around a RecyclerView,
 * and two text views. A concrete subclass locates the views in the inflated tree and passes them
 * to the constructor, which stores each one once.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityWeChatCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Despite its name this handle is an ImageView. The subclass fills it from the ivToSearch id.
   */
  @NonNull
  public final ImageView llSearch;

  /**
   * Held as a ConstraintLayout. The subclass fills it from the layoutSearch id.
   */
  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in exactly
   * this parameter order, because several share the ImageView type and a swap would still compile.
   */
  protected ActivityWeChatCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClear,
      ImageView ivSearch, ImageView llSearch, ConstraintLayout llSearchBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CustomTitleView toolBar,
      TextView tvFilter, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }
}
