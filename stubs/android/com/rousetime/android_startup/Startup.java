/*
 * Stand-in for the android-startup library (com.rousetime.android_startup, not on Maven Central):
 * one start-up task, created with the application context once its dependencies are done.
 */
package com.rousetime.android_startup;

import android.content.Context;

import com.rousetime.android_startup.callback.StartupOptions;
import com.rousetime.android_startup.executor.ExecutorProvider;

import java.util.List;

public interface Startup<T> extends StartupOptions, ExecutorProvider {

    T create(Context context);

    /**
     * The start-ups that must finish first, or null.
     */
    List<Class<? extends Startup<?>>> dependencies();
}
