/*
 * Keeps final references to the four option labels of the date-type bottom sheet: day, week, month
 * and all. The subclass constructor sets them once, and the sheet that owns the binding reads them
 * directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_date_type_bottom_sheet.xml that its callers read.
 */
public abstract class FragmentDateTypeBottomSheetBinding extends ViewDataBinding {
  public final TextView tvAll;

  public final TextView tvDay;

  public final TextView tvMonth;

  public final TextView tvWeek;

  protected FragmentDateTypeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll,
      TextView tvDay,
      TextView tvMonth,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }
}
