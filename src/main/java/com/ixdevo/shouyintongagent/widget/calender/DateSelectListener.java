/*
 * Callback interface that MonthListAdapter invokes with the Date a user tapped.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import java.util.Date;

public interface DateSelectListener {
    void onSelectedDate(Date date);
}
