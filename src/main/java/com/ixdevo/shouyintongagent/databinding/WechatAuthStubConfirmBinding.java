/*
 * Abstract binding for a layout with an icon image and four text views. Static bind helpers attach
 * a binding to a view of that layout that is already inflated.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.R;

public abstract class WechatAuthStubConfirmBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView actionText;

  protected WechatAuthStubConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView hintText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  public static WechatAuthStubConfirmBinding bind(View view) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatAuthStubConfirmBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view was inflated
    // from wechat_auth_stub_confirm.
    return (WechatAuthStubConfirmBinding)bind(component, view, R.layout.wechat_auth_stub_confirm);
  }
}
