/*
 * Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): collects the options
 * of a date picker (selectable range, button colours, text size).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public int cancelColor;
    public int submitColor;
    public int contentTextSize = 18;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * The dates that can be picked, from startDate to endDate inclusive.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * The date the wheels show first.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /**
     * Text size of the wheel items, in sp.
     */
    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * Which wheels are shown: year, month, day, hour, minute, second.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = context;
        options.timeSelectListener = timeSelectListener;
        options.startDate = startDate;
        options.endDate = endDate;
        options.date = date;
        options.type = type;
        options.textColorCancel = cancelColor;
        options.textColorConfirm = submitColor;
        options.textSizeContent = contentTextSize;
        return new TimePickerView(options);
    }
}
