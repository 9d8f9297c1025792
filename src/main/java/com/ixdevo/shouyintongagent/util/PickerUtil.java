package com.ixdevo.shouyintongagent.util;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The app's date and option pickers: a day picker up to today, and a single-column option picker.
 */
public class PickerUtil {

    private PickerUtil() {
    }

    /** year, month and day, from 2015 up to today */
    public static TimePickerBuilder buildTimePicker(Context context, OnTimeSelectListener listener) {
        Calendar start = Calendar.getInstance();
        start.set(2015, Calendar.JANUARY, 1);
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, Calendar.getInstance());
    }

    public static OptionsPickerBuilder buildOptionsPicker(Context context, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(context, listener);
    }
}
