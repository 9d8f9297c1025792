/*
 * Common base for login triggers: the client reference comes from setLoginCore, the error callback
 * comes from init, and subclasses report failures through reportMessage or reportError.
 * setLoginCore must run before getActivity is called, and init must run before any report is made.
 */
package com.ixdevo.android.login.core.trigger;

import android.app.Activity;

import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.model.LoginThrowable;

public abstract class BaseTrigger{

  //持有loginCore引用
  protected LoginClient loginCore;


  //验证错误回调
  protected ErrorCallback errorCallback;

  protected Activity getActivity() {
    return loginCore.getActivity();
  }

  /**
   * 设置持有loginCore引用
   *
   * @param loginCore loginCore
   */
  public void setLoginCore(LoginClient loginCore) {
    this.loginCore = loginCore;
  }

  /**
   * Unchecked cast whose target type is inferred from the call site. A mismatch throws
   * ClassCastException where the result is used, not here, and null passes through.
   */
  protected <T> T cast(Object object) {
    return (T) object;
  }

  /**
   * Wraps the text in a LoginThrowable tagged with the subclass's getName.
   */
  protected void reportMessage(String s) {
    errorCallback.onError(new LoginThrowable(this.getName(), "", s));
  }

  protected void reportError(LoginThrowable throwable) {
    errorCallback.onError(throwable);
  }

  /**
   * 初始化操作
   *
   * @param loginRequest 回调
   * @param processor 错误码源
   * @param errorCallback 错误回调
   */
  public void init(BaseLoginRequest loginRequest, ErrorCodeSource processor,
      ErrorCallback errorCallback) {
    // Only stores the callback. Subclasses call this first so that reports made during their own
    // setup have a callback to go to.
    this.errorCallback = errorCallback;
  }

  protected abstract String getName();
}
