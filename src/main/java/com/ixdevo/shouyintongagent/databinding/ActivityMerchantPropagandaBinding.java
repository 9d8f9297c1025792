/*
 * Abstract binding for activity_merchant_propaganda that exposes one ImageView and six TextViews
 * as public final fields. It binds no data of its own; callers read these fields to fill or wire
 * the views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_merchant_propaganda.xml that the binding reads.
 */
public abstract class ActivityMerchantPropagandaBinding extends ViewDataBinding {
  public final ImageView ivQrCode;

  public final TextView tvInvite;

  public final TextView tvShare;

  public final TextView tvShareToClipboard;

  public final TextView tvShareToQQ;

  public final TextView tvShareToWeChat;

  public final TextView tvTitle;

  /**
   * Arguments are stored one to one in the fields of the same name, ivQrCode first and tvTitle
   * last.
   */
  protected ActivityMerchantPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode,
      TextView tvInvite,
      TextView tvShare,
      TextView tvShareToClipboard,
      TextView tvShareToQQ,
      TextView tvShareToWeChat,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvInvite = tvInvite;
    this.tvShare = tvShare;
    this.tvShareToClipboard = tvShareToClipboard;
    this.tvShareToQQ = tvShareToQQ;
    this.tvShareToWeChat = tvShareToWeChat;
    this.tvTitle = tvTitle;
  }
}
