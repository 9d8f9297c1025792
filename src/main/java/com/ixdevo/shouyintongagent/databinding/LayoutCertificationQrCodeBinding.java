/*
 * Holds direct references to nine views of a certification QR-code layout so callers can read and
 * fill them without lookups. A concrete subclass locates the views; the constructor forwards
 * binding component, root and observed-field count to ViewDataBinding, then stores each view in
 * its public final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_certification_qr_code.xml that the binding reads.
 */
public abstract class LayoutCertificationQrCodeBinding extends ViewDataBinding {
  public final Flow flow;

  public final ImageView qrCodeImage;

  public final TextView applicantText;

  public final TextView tvContactKey;

  public final TextView merchantNameText;

  public final TextView tvNameKey;

  public final TextView tipText;

  public final TextView merchantWxIdText;

  public final TextView tvWXIdKey;

  /**
   * Views must arrive in exactly this order; the seven TextView parameters share a type, so a
   * swapped pair compiles yet binds the wrong view to a field.
   */
  protected LayoutCertificationQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow,
      ImageView qrCodeImage,
      TextView applicantText,
      TextView tvContactKey,
      TextView merchantNameText,
      TextView tvNameKey,
      TextView tipText,
      TextView merchantWxIdText,
      TextView tvWXIdKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.qrCodeImage = qrCodeImage;
    this.applicantText = applicantText;
    this.tvContactKey = tvContactKey;
    this.merchantNameText = merchantNameText;
    this.tvNameKey = tvNameKey;
    this.tipText = tipText;
    this.merchantWxIdText = merchantWxIdText;
    this.tvWXIdKey = tvWXIdKey;
  }
}
