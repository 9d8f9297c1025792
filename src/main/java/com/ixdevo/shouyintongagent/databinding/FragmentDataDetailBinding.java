/*
 * Keeps final references to the data detail layout's list, its date and type labels and its
 * update-time label. The subclass constructor fills them once, and the screen that owns the
 * binding reads them directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_data_detail.xml that its callers read.
 */
public abstract class FragmentDataDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView tvDate;

  public final TextView tvType;

  public final TextView tvUpdateTimeValue;

  protected FragmentDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvDate,
      TextView tvType,
      TextView tvUpdateTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvUpdateTimeValue = tvUpdateTimeValue;
  }
}
