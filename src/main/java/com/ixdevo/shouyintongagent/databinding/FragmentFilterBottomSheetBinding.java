/*
 * Exposes the three TextViews of the filter bottom-sheet layout; the subclass passes them in once
 * from its bindings array, and no bindable variables are declared.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLimited;

  protected FragmentFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAll, TextView tvCancel, TextView tvLimited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvLimited = tvLimited;

  }
}
