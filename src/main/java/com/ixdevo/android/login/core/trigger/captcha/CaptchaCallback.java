/*
 * Marker interface that the login request must implement for CaptchaTrigger's init cast.
 */
package com.ixdevo.android.login.core.trigger.captcha;

public interface CaptchaCallback {
}
