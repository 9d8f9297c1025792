/*
 * Keeps final references to the information limit layout: an upgrade row, a code-limit block,
 * current-level and level labels, and per-channel limit labels for Alipay, Wx and union scan. It
 * also holds the merchant quota bean that setQuota supplies.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;

/**
 * The views of information_limit.xml that the binding reads.
 */
public abstract class InformationLimitBinding extends ViewDataBinding {
  public final LinearLayout llUpgradeLimit;

  public final RelativeLayout rlCodeLimit;

  public final TextView tvAlipayLimit;

  public final TextView tvCurrentLevel;

  public final TextView tvLevel;

  public final TextView tvUnionScanLimit;

  public final TextView tvWxLimit;

  /**
   * The constructor leaves this unset; it holds whatever setQuota's implementation stores, or null
   * before that.
   */
  protected MerchantDetailBase.MerchantQuotaBean mMerchantQuota;

  protected InformationLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUpgradeLimit,
      RelativeLayout rlCodeLimit,
      TextView tvAlipayLimit,
      TextView tvCurrentLevel,
      TextView tvLevel,
      TextView tvUnionScanLimit,
      TextView tvWxLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpgradeLimit = llUpgradeLimit;
    this.rlCodeLimit = rlCodeLimit;
    this.tvAlipayLimit = tvAlipayLimit;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel = tvLevel;
    this.tvUnionScanLimit = tvUnionScanLimit;
    this.tvWxLimit = tvWxLimit;
  }

  /**
   * Abstract, so the concrete binding stores the quota and decides when the labels are refreshed.
   */
  public abstract void setQuota(MerchantDetailBase.MerchantQuotaBean merchantQuota);
}
