/*
 * Stand-in for SenseTime's ID-card scan screen (com.sensetime.sample.common, vendor sample AAR, not
 * served): its licence check refuses (SenseTimeLicence), so it ends with the licence-missing code.
 */
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.os.Bundle;

import com.sensetime.SenseTimeLicence;

public class IdCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseTimeLicence.refuse(this);
    }
}
