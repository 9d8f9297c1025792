/*
 * Holds four views of its layout, three CheckedTextViews and a RecyclerView, as public final
 * fields set once by the constructor, so callers reach them without lookups.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_promote_detail.xml that its callers read.
 */
public abstract class ActivityPromoteDetailBinding extends ViewDataBinding {
  public final CheckedTextView ctvFirstSort;

  public final CheckedTextView ctvSecondSort;

  public final CheckedTextView ctvThirdSort;

  public final RecyclerView recyclerView;

  /**
   * A subclass finds the views and passes them in field-name order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityPromoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvFirstSort,
      CheckedTextView ctvSecondSort,
      CheckedTextView ctvThirdSort,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFirstSort = ctvFirstSort;
    this.ctvSecondSort = ctvSecondSort;
    this.ctvThirdSort = ctvThirdSort;
    this.recyclerView = recyclerView;
  }
}
