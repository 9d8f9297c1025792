/*
 * Stand-in for the android-startup library (com.rousetime.android_startup, not on Maven Central):
 * finds the start-ups registered in the app's manifest and runs them. A start-up is registered
 * as application meta-data whose name is its class and whose value is "android.startup":
 *   <meta-data android:name="com.example.SomeStartup" android:value="android.startup" />
 * (the library reads them from its provider's meta-data; here the app starts them itself, after
 * Koin, so they are read from the application's).
 */
package com.rousetime.android_startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StartupInitializer {

    public static final String META_VALUE = "android.startup";

    public static final StartupInitializer instance = new StartupInitializer();

    private StartupInitializer() {
    }

    /**
     * Creates every registered start-up and runs them; returns when those that run on the main
     * thread, or that it waits for, are done.
     */
    public void discoverAndInitialize(Context context) {
        List<Startup<?>> startups = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                List<String> names = new ArrayList<>(metaData.keySet());
                Collections.sort(names);
                for (String name : names) {
                    if (META_VALUE.equals(metaData.get(name))) {
                        startups.add((Startup<?>) Class.forName(name).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Startup discovery failed", e);
        }
        new StartupManager.Builder().addAllStartup(startups).build(context).start().await();
    }
}
