/*
 * Bind trigger that, instead of binding, reports a binding-not-supported message for any non-empty
 * auth code.
 */
package com.ixdevo.android.login.core.trigger.bind;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnsupportedBindTrigger extends AuthCodeTrigger {

  @Override
  public void bindAccount(String authCode) {
    AppMethodBeat.i(8964);
    this.reportMessage("未支持绑定功能");
    AppMethodBeat.o(8964);
  }

}
