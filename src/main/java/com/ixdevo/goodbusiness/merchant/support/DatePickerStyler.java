/*
 * Configures a TimePickerBuilder to allow dates from the start of 2000 up to the current moment,
 * with grey cancel text, orange submit text and content text size 16. Returns the same builder for
 * further chaining.
 */
package com.ixdevo.goodbusiness.merchant.support;

import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

public class DatePickerStyler {
    public static TimePickerBuilder applyStyle(TimePickerBuilder pickerView) {
        AppMethodBeat.i(71167);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the year is replaced, then month, day, hour, minute and second are set to their
        // minimums, giving 1 January 2000 at 00:00:00; endDate keeps the current time.
        startDate.set(Calendar.YEAR, 2000);
        startDate.set(Calendar.MONTH, startDate.getMinimum(Calendar.MONTH));
        startDate.set(Calendar.DAY_OF_MONTH, startDate.getMinimum(Calendar.DATE));
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getMinimum(Calendar.SECOND));
        pickerView.setRangDate(startDate, endDate)
                .setCancelColor(Color.parseColor("#a3a3a3"))
                .setSubmitColor(Color.parseColor("#ff7e00"))
                .setContentTextSize(16);
        AppMethodBeat.o(71167);
        return pickerView;
    }
}
