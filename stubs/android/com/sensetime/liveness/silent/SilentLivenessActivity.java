/*
 * Stand-in for SenseTime's silent liveness screen (com.sensetime.liveness, vendor sample AAR, not
 * served): its licence check refuses (SenseTimeLicence), so it ends with the licence-missing code and
 * writes no face image to FILE_IMAGE.
 */
package com.sensetime.liveness.silent;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import com.sensetime.SenseTimeLicence;

public class SilentLivenessActivity extends Activity {
    public static final String FILE_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/sensetime/silent_liveness/silent_liveness_image.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseTimeLicence.refuse(this);
    }
}
