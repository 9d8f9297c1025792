/*
 * Base for trigger processors: it holds the client set through setLoginCore and, via getCodes,
 * supplies the error codes a subclass handles.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.LoginClient;

import java.util.List;

public abstract class ErrorCodeSource {

  /**
   * 设置LoginCore引用
   *
   * @param loginCore LoginCore
   */
  public void setLoginCore(LoginClient loginCore) {
    this.loginCore = loginCore;
  }

  protected LoginClient loginCore;

  public abstract List<String> getCodes();
}
