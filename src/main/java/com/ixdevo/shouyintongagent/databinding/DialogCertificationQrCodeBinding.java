/*
 * Abstract binding for the certification QR code dialog. It exposes the close image, the save text
 * and the nested binding of the included QR code layout, all set once by the subclass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_certification_qr_code.xml that its callers read.
 */
public abstract class DialogCertificationQrCodeBinding extends ViewDataBinding {
  public final ImageView closeImage;

  /**
   * Holds a child binding rather than a View, so callers reach the included layout's views through
   * it.
   */
  public final LayoutCertificationQrCodeBinding qrCodeLayout;

  public final TextView saveText;

  protected DialogCertificationQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      LayoutCertificationQrCodeBinding qrCodeLayout,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.saveText = saveText;
  }
}
