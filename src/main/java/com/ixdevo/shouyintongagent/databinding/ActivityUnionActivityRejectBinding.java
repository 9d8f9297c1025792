/*
 * Holds public, final references to a Button and two TextViews of one layout. They are stored as
 * passed by a subclass, after the base ViewDataBinding is set up with the binding component, root
 * and local field count.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnionActivityRejectBinding extends ViewDataBinding {
  @NonNull
  public final Button applyAgainButton;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView statusTypeText;

  /**
   * The order is button, reason text, then status text, and the subclass must match it.
   */
  protected ActivityUnionActivityRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyAgainButton, TextView reasonText, TextView statusTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAgainButton = applyAgainButton;
    this.reasonText = reasonText;
    this.statusTypeText = statusTypeText;
  }
}
