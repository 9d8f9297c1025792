/*
 * Abstract binding for a layout with a title bar, a scroll view held as loadingView and two view
 * stubs. The stubs are exposed as ViewStubProxy objects, so their layouts and bindings exist only
 * once a stub is inflated.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class WechatAuthActivityStatusBinding extends ViewDataBinding {
  public final ViewStubProxy authConfirmStub;

  public final ViewStubProxy authStatusStub;

  public final CustomTitleView toolBar;

  public final ScrollView loadingView;

  protected WechatAuthActivityStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy authConfirmStub, ViewStubProxy authStatusStub,
      CustomTitleView toolBar, ScrollView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authConfirmStub = authConfirmStub;
    this.authStatusStub = authStatusStub;
    this.toolBar = toolBar;
    this.loadingView = loadingView;
  }
}
