/*
 * Receives ExpiryDatePicker's chosen date, with true only for the title-tap date.
 */
package com.ixdevo.shouyintongagent.component.datepicker;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, boolean isTemp);
}
