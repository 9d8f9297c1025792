/*
 * Abstract application base that starts the APM layer with fixed arguments before the platform's
 * own onCreate, and declares initLibraries for subclasses.
 */
package com.ixdevo.base;

import android.app.Application;

import com.ixdevo.apm.ApmInitializer;

public abstract class BaseApplication extends Application {

    public abstract void initLibraries();

    @Override
    public void onCreate() {
        ApmInitializer.onCreate("10134", "", false, this);
        super.onCreate();
    }

}
