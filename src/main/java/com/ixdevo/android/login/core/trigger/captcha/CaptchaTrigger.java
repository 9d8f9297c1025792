/*
 * Base for captcha triggers. setLoginCore registers cancelRequest with the client. init casts the
 * request to this package's CaptchaCallback and the processor to CaptchaSubmitter, stores the
 * submitter, and asks the verify model for captcha info. The info goes to the subclass's
 * showCaptcha and failures go to the error callback; submitCaptcha forwards the key and typed text
 * to the stored submitter.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.trigger.BaseTrigger;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

import io.reactivex.disposables.Disposable;

public abstract class CaptchaTrigger extends BaseTrigger {

  /**
   * 返回验证码信息
   *
   * @param captchaCode 验证码信息
   */
  public abstract void showCaptcha(CaptchaCodeBean captchaCode);

  private CaptchaSubmitter captchaSubmitter;
  private Disposable disposable;

  @Override
  public void setLoginCore(LoginClient loginCore) {
    super.setLoginCore(loginCore);
    loginCore.registerListener(this::cancelRequest);
  }

  @Override
  protected String getName() {
    return "图形验证码校验";
  }

  @Override
  public void init(BaseLoginRequest loginRequest, ErrorCodeSource processor,
      ErrorCallback errorCallback) {
    super.init(loginRequest, processor, errorCallback);
    // super.init runs first so the callback exists before any report. A request that does not
    // implement CaptchaCallback, or a processor that does not extend CaptchaSubmitter, throws
    // ClassCastException here, while null passes.
    attach(cast(loginRequest), cast(processor));
  }

  private void attach(CaptchaCallback captchaCallback, CaptchaSubmitter captchaSubmitter) {
    this.captchaSubmitter = captchaSubmitter;
    requestCaptcha();
  }

  private void cancelRequest() {
    if (disposable != null) {
      disposable.dispose();
    }
  }

  /**
   * 提交验证码
   *
   * @param key key
   * @param inputCode inputCode
   */
  protected void submitCaptcha(String key, String inputCode) {
    // A null submitter, because init has not run or was given null, is reported instead of
    // submitting.
    if (captchaSubmitter == null) {
      this.reportMessage("action为空");
    } else {
      captchaSubmitter.submitCaptcha(key, inputCode);
    }
  }

  /**
   * 请求验证码信息
   */
  public void requestCaptcha() {
    // The fully qualified name selects the model's callback type rather than this package's marker
    // interface of the same name. This method can be called again to fetch a new captcha, as the
    // dialog's refresh does.
    loginCore.getVerifyModel().load(new com.ixdevo.android.login.core.model.captcha.CaptchaCallback() {
      @Override
      public void onCaptchaCode(CaptchaCodeBean captchaCodeBean) {
        AppMethodBeat.i(9128);
        showCaptcha(captchaCodeBean);
        AppMethodBeat.o(9128);
      }

      @Override
      public void showErrorToast(LoginThrowable throwable) {
        AppMethodBeat.i(9131);
        CaptchaTrigger.this.reportError(throwable);
        AppMethodBeat.o(9131);
      }

      @Override
      public void onError(LoginThrowable e) {
        AppMethodBeat.i(9136);
        CaptchaTrigger.this.reportError(e);
        AppMethodBeat.o(9136);
      }

    });
  }

}
