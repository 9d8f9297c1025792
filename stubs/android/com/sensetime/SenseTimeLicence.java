/*
 * Stand-in for the licence check that SenseTime's SDK screens run first (native, inside each screen;
 * vendor AARs, not served): their licence file does not ship and none is granted here, so each screen
 * ends at once with the SDK's result code for a missing licence file.
 */
package com.sensetime;

import android.app.Activity;

public final class SenseTimeLicence {
    /** the SDK's result code: the licence file is not found */
    public static final int LICENSE_NOT_FOUND = 4;

    private SenseTimeLicence() {
    }

    public static void refuse(Activity screen) {
        screen.setResult(LICENSE_NOT_FOUND);
        screen.finish();
    }
}
