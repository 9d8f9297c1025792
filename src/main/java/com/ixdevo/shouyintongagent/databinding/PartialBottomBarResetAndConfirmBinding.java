/*
 * Exposes the reset and confirm buttons of the bottom bar layout as final fields. The subclass
 * constructor sets them once from views it has already located, so callers reach the buttons
 * directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * The views of partial_bottom_bar_reset_and_confirm.xml that its callers read.
 */
public abstract class PartialBottomBarResetAndConfirmBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button resetButton;

  protected PartialBottomBarResetAndConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      Button resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
  }
}
