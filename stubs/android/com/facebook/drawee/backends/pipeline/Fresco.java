/*
 * Stand-in for Fresco (com.facebook.fresco:fresco). Its image pipeline loads native libraries
 * (SoLoader) that don't run under Robolectric, and the app calls nothing of it but initialize.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
