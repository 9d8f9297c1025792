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

  public final ImageView ivQrCode;

  public final TextView tvContact;

  public final TextView tvContactKey;

  public final TextView tvName;

  public final TextView tvNameKey;

  public final TextView tvTips;

  public final TextView tvWXId;

  public final TextView tvWXIdKey;

  protected LayoutCertificationQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow,
      ImageView ivQrCode,
      TextView tvContact,
      TextView tvContactKey,
      TextView tvName,
      TextView tvNameKey,
      TextView tvTips,
      TextView tvWXId,
      TextView tvWXIdKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivQrCode = ivQrCode;
    this.tvContact = tvContact;
    this.tvContactKey = tvContactKey;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvTips = tvTips;
    this.tvWXId = tvWXId;
    this.tvWXIdKey = tvWXIdKey;
  }
}
