/*
 * Exposes nine views of order_activity_query.xml as final, typed fields. A subclass supplies the
 * views through the protected constructor, which assigns each once; the class keeps no other
 * state.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of order_activity_query.xml that its callers read.
 */
public abstract class OrderActivityQueryBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final EditText etOrderNo;

  public final LinearLayout layoutResult;

  public final TextView tvAmount;

  public final TextView tvMerchantName;

  public final TextView tvOrderId;

  public final TextView tvPayType;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass views in that order. A
   * swapped pair of TextViews would still compile but would put each view under the other's name.
   */
  protected OrderActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      EditText etOrderNo,
      LinearLayout layoutResult,
      TextView tvAmount,
      TextView tvMerchantName,
      TextView tvOrderId,
      TextView tvPayType,
      TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etOrderNo = etOrderNo;
    this.layoutResult = layoutResult;
    this.tvAmount = tvAmount;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderId = tvOrderId;
    this.tvPayType = tvPayType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }
}
