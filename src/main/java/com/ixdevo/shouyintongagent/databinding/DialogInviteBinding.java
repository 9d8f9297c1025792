/*
 * Abstract binding for the invite dialog. It exposes a save button, a rounded background image, a
 * close image, the QR image, a LinearLayout and two texts as final fields, which a subclass fills
 * once through the protected constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.RoundedImageView;

/**
 * The views of dialog_invite.xml that the binding reads.
 */
public abstract class DialogInviteBinding extends ViewDataBinding {
  public final Button saveButton;

  /**
   * Typed as the app's RoundedImageView, so its own methods are available to callers as well as
   * those of ImageView.
   */
  public final RoundedImageView ivBg;

  public final ImageView closeButton;

  public final ImageView qrImage;

  public final LinearLayout llBtn;

  public final TextView titleText;

  public final TextView roleText;

  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton,
      RoundedImageView ivBg,
      ImageView closeButton,
      ImageView qrImage,
      LinearLayout llBtn,
      TextView titleText,
      TextView roleText) {
    // Hands the local field count to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.ivBg = ivBg;
    this.closeButton = closeButton;
    this.qrImage = qrImage;
    this.llBtn = llBtn;
    this.titleText = titleText;
    this.roleText = roleText;
  }
}
