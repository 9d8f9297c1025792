package com.ixdevo.shouyintongagent.component.datepicker;

import android.content.Context;

public class DatePickerConfig extends com.bigkoo.pickerview.configure.PickerOptions {
    /**
     * ExpiryDatePicker copies showTitle, showLabel and callback into its own fields.
     */
    public boolean showTitle;
    public boolean showLabel;
    public OnTimeSelectListener callback;

    public DatePickerConfig(Context context) {
        super(1);
        this.context = context;
    }

}
