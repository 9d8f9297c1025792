/*
 * Callback interface with one method that takes a Startup, an untyped result object and a
 * StartupResult.
 */
package com.rousetime.android_startup.callback;

import com.rousetime.android_startup.Startup;
import com.rousetime.android_startup.model.StartupResult;

public interface StartupCallback {

    void onComplete(
            Startup<?> startup,
            Object result,
            StartupResult startupResult
    );
}
