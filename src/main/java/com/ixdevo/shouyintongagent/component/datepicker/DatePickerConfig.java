package com.ixdevo.shouyintongagent.component.datepicker;

import android.content.Context;

public class DatePickerConfig extends com.bigkoo.pickerview.c.a_2 {
    /**
     * ExpiryDatePicker copies ao, ap and aq into showTitle, showLabel and callback.
     */
    public boolean ao;
    public boolean ap;
    public OnTimeSelectListener aq;

    public DatePickerConfig(Context context) {
        super(1);
        this.Q = context;
    }

}
