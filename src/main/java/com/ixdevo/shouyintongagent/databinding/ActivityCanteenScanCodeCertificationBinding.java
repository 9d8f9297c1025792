/*
 * Exposes a RoundedImageView and a TextView of a bound layout as public final fields, set once
 * through the protected constructor that a concrete subclass calls after locating both views under
 * the root.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.RoundedImageView;

public abstract class ActivityCanteenScanCodeCertificationBinding extends ViewDataBinding {
  public final RoundedImageView authCodeImage;

  public final TextView nextButton;

  protected ActivityCanteenScanCodeCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView authCodeImage, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeImage = authCodeImage;
    this.nextButton = nextButton;
  }
}
