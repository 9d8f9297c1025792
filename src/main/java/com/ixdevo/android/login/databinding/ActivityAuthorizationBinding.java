package com.ixdevo.android.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.widget.BaseOnWidthWeightImageView;

/**
 * Views of the authorization screen: the confirm button image and its text, the close button, the
 * logo, the two tip texts and the baseline under the button.
 */
public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final BaseOnWidthWeightImageView confirmButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final BaseOnWidthWeightImageView logoImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final View baseline;

  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseOnWidthWeightImageView confirmButton, ImageView cancelButton,
      BaseOnWidthWeightImageView logoImage, TextView confirmText, TextView tipText1,
      TextView tipText2, View baseline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.logoImage = logoImage;
    this.confirmText = confirmText;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.baseline = baseline;
  }
}
