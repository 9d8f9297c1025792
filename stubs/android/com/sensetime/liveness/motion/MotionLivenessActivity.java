/*
 * Stand-in for SenseTime's motion liveness screen (com.sensetime.liveness, vendor sample AAR, not
 * served): its licence check refuses (SenseTimeLicence), so it ends with the licence-missing code.
 */
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

import com.sensetime.SenseTimeLicence;

public class MotionLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseTimeLicence.refuse(this);
    }
}
