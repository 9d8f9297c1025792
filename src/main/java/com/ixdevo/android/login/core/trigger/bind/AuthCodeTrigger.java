/*
 * Binds a third-party account. init casts the login request to an AuthCodeProvider and the
 * processor to an AuthCodeSource. A non-empty auth code is then handed to the subclass's
 * bindAccount; when the provider is null or its code is empty, an empty-code message is reported
 * instead.
 */
package com.ixdevo.android.login.core.trigger.bind;

import android.text.TextUtils;

import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.trigger.BaseTrigger;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

public abstract class AuthCodeTrigger extends BaseTrigger {

  private AuthCodeSource authSource;

  public abstract void bindAccount(String authCode);

  @Override
  protected String getName() {
    return "第三方授权绑定";
  }

  private void handleAuth(AuthCodeProvider authCodeProvider, AuthCodeSource authCodeSource) {
    this.authSource = authCodeSource;
    if (authCodeProvider != null && !TextUtils.isEmpty(authCodeProvider.getAuthCode())) {
      bindAccount(authCodeProvider.getAuthCode());
    } else {
      this.reportMessage("authCode为空");
    }
  }

  @Override
  public void init(BaseLoginRequest loginRequest, ErrorCodeSource processor,
      ErrorCallback errorCallback) {
    // super.init runs first so the error callback is set before handleAuth can report. A request
    // that does not implement AuthCodeProvider throws ClassCastException here.
    super.init(loginRequest, processor, errorCallback);
    handleAuth(cast(loginRequest), cast(processor));
  }
}
