/*
 * Abstract binding for the one-button common dialog. It holds its confirm, content and title
 * texts, which the generated subclass sets once.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_common_one_button.xml that its callers read.
 */
public abstract class DialogCommonOneButtonBinding extends ViewDataBinding {
  public final TextView confirmText;

  public final TextView contentText;

  public final TextView titleText;

  protected DialogCommonOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText,
      TextView contentText,
      TextView titleText) {
    // Passes the local field count to ViewDataBinding. The subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
