/*
 * Stand-in for Tencent Matrix's AppMethodBeat (com.tencent.matrix:matrix-trace-canary 0.6.0, in
 * place of that artifact): its first i() hooks ActivityThread internals that Robolectric does not
 * have (sCurrentActivityThread is null), and then throws from every instrumented method. The
 * method-trace marks the build put into the app's methods record nothing here.
 */
package com.tencent.matrix.trace.core;

import android.app.Activity;

public class AppMethodBeat {

    private AppMethodBeat() {
    }

    public static void i(int methodId) {
    }

    public static void o(int methodId) {
    }

    public static void at(Activity activity, boolean isFocus) {
    }
}
