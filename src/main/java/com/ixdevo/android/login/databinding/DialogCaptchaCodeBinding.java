/*
 * Exposes the four views of the captcha code dialog, namely the input field, the code image and
 * the cancel and confirm texts. They are held as final fields, set once by the constructor for a
 * subclass that finds them.
 */
package com.ixdevo.android.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCaptchaCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * The views arrive already found; this class only stores them.
   */
  protected DialogCaptchaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, ImageView codeImage, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeImage = codeImage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }
}
