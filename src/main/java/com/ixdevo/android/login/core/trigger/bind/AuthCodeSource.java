/*
 * Processor type that AuthCodeTrigger requires; it adds nothing to ErrorCodeSource.
 */
package com.ixdevo.android.login.core.trigger.bind;

import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

public abstract class AuthCodeSource extends ErrorCodeSource {

}
