/*
 * Callback interface that receives a tapped day as a DayItem.
 */
package com.ixdevo.shouyintongagent.widget.calender;

public interface DayItemSelectListener {
    void onSelectedDate(DayItem date);
}
