/*
 * Stand-in for the android-startup library (com.rousetime.android_startup, not on Maven Central):
 * what a start-up's create returned.
 */
package com.rousetime.android_startup.model;

public class StartupResult {

    private final Object result;

    public StartupResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
