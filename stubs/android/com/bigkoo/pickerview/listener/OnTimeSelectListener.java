/*
 * Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): receives the date the
 * user picked.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
