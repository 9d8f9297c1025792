/*
 * Receives every LoginThrowable that a trigger reports through reportMessage or reportError.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.LoginThrowable;

public abstract class ErrorCallback {

  public abstract void onError(LoginThrowable throwable);
}
