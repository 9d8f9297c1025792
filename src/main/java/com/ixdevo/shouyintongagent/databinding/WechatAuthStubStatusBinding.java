/*
 * Exposes the views of the WeChat auth status layout: an ImageView, a Button and five TextViews,
 * each a final field set once in the constructor. The static bind attaches this binding to a view
 * of that layout that is already inflated.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

/**
 * The views of wechat_auth_stub_status.xml that the binding reads.
 */
public abstract class WechatAuthStubStatusBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView statusIcon;

  public final TextView statusText;

  public final TextView descriptionText;

  public final TextView merchantIdText;

  public final TextView titleText;

  public final TextView remarkText;

  protected WechatAuthStubStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      ImageView statusIcon,
      TextView statusText,
      TextView descriptionText,
      TextView merchantIdText,
      TextView titleText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.merchantIdText = merchantIdText;
    this.titleText = titleText;
    this.remarkText = remarkText;
  }

  /**
   * Uses the default binding component and the wechat_auth_stub_status layout id, then casts the
   * returned binding to this type, so view must be the root of that layout.
   */
  public static WechatAuthStubStatusBinding bind(View view) {
    return (WechatAuthStubStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wechat_auth_stub_status);
  }
}
