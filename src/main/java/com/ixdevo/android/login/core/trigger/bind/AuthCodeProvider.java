/*
 * Supplies the auth code that AuthCodeTrigger reads from a login request.
 */
package com.ixdevo.android.login.core.trigger.bind;

public interface AuthCodeProvider {

  String getAuthCode();
}
