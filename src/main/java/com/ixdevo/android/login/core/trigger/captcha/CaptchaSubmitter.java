/*
 * Processor for captcha triggers: it returns its fixed code list and receives the captcha key with
 * the user's typed text for submission.
 */
package com.ixdevo.android.login.core.trigger.captcha;

import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

import java.util.Arrays;
import java.util.List;

public abstract class CaptchaSubmitter extends ErrorCodeSource {

  @Override
  public List<String> getCodes() {
    return Arrays.asList("10020", "10061");
  }


  public abstract void submitCaptcha(String key, String inputCode);

}
