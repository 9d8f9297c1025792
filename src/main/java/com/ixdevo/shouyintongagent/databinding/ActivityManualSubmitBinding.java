/*
 * Abstract binding for activity_manual_submit that exposes its input view and submit Button as
 * public final fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

/**
 * The views of activity_manual_submit.xml that its callers read.
 */
public abstract class ActivityManualSubmitBinding extends ViewDataBinding {
  public final CustomUniversalLayout merchantIdInput;

  public final Button submitButton;

  /**
   * Views arrive in the order merchantIdInput then submitButton and are kept as given.
   */
  protected ActivityManualSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalLayout merchantIdInput,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantIdInput = merchantIdInput;
    this.submitButton = submitButton;
  }
}
