/*
 * Abstract holder for a RoundedImageView and two TextViews. The constructor stores them in final
 * fields, taking them in the order ivAlipayAuthCode, tvNext, tvTips.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.RoundedImageView;

/**
 * 支付宝食堂扫码验证
 */
public abstract class ActivityAlipayCanteenScanCodeCertificationBinding extends ViewDataBinding {
  public final RoundedImageView ivAlipayAuthCode;

  public final TextView tvNext;

  public final TextView tvTips;

  /**
   * tvNext comes before tvTips here, so a subclass must cast in this order.
   */
  protected ActivityAlipayCanteenScanCodeCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAlipayAuthCode, TextView tvNext, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipayAuthCode = ivAlipayAuthCode;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }
}
