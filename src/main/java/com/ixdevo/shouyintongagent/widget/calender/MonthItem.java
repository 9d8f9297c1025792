/*
 * Describes one month row for the day picker list. It holds the year, a 1-based month, the start
 * day for the earliest month, and the selected Calendar when the selection falls inside that
 * month. MonthListAdapter fills these fields and passes each item to BaseMonthView.addMonth.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

public class MonthItem {
    private int year;
    /**
     * 1-based, because MonthListAdapter stores Calendar.MONTH + 1, so the first month of the year
     * is 1.
     */
    private int month;
    /**
     * Set only on the earliest item, to its day of month; it stays 0 on every other item.
     */
    private int offset;
    /**
     * Stays null unless the selected day lies in this item's month and year.
     */
    private Calendar calendar;// 当前选中日期
    /**
     * True only for the first, oldest item that MonthListAdapter builds.
     */
    private boolean isStart = false;

    public Calendar getCalendar() {
        return calendar;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setCalendar(Calendar selectedDate) {
        this.calendar = selectedDate;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isStart() {
        return isStart;
    }

    public int getYear() {
        return year;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getMonth() {
        return month;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1044);
        String res = "MonthItem{" +
                "year=" + year +
                ", month=" + month +
                ", offset=" + offset +
                ", isStart=" + isStart +
                '}';
        AppMethodBeat.o(1044);
        return res;
    }
}
