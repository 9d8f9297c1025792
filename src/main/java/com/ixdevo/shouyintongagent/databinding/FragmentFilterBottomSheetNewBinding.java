/*
 * Exposes the four TextViews of this filter bottom-sheet layout, which has tvLimited2 besides the
 * three views of FragmentFilterBottomSheetBinding; the subclass assigns each one once, and there
 * are no bindable variables.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFilterBottomSheetNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLimited;

  /**
   * Taken from slot 3 of the subclass's bindings array, between tvLimited and tvCancel.
   */
  @NonNull
  public final TextView tvLimited2;

  protected FragmentFilterBottomSheetNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAll, TextView tvCancel, TextView tvLimited,
      TextView tvLimited2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvLimited = tvLimited;
    this.tvLimited2 = tvLimited2;

  }
}
