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

/**
 * Holds the certification screen's views for callers. The Impl subclass supplies each one from its
 * slot.
 */
public abstract class ActivityWeChatCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvSearch;

  protected ActivityWeChatCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClearSearch,
      ImageView ivSearch, ImageView ivToSearch, ConstraintLayout layoutSearch,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CustomTitleView toolBar,
      TextView tvFiltrate, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.ivToSearch = ivToSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvFiltrate = tvFiltrate;
    this.tvSearch = tvSearch;
  }
}
