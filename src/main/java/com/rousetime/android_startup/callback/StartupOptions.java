/*
 * Declares two boolean queries and a paired toWait and toNotify method for implementers to
 * provide.
 */
package com.rousetime.android_startup.callback;

public interface StartupOptions {

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();

    void toWait();

    void toNotify();
}
