/*
 * Declares final handles to a title TextView and three CheckedTextViews, each stored once by the
 * constructor from views a subclass locates.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWorkingStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final CheckedTextView optionThree;

  /**
   * The three CheckedTextView arguments share one type, so their order alone decides which becomes
   * optionOne, optionTwo or optionThree.
   */
  protected ActivityWorkingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckedTextView optionOne, CheckedTextView optionTwo,
      CheckedTextView optionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
  }
}
