/*
 * Holds one month-picker choice: a year and 1-based month, or the ALL sentinel, whose month of -1
 * marks no month filter and renders as the all-months text.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.contrarywind.interfaces.IPickerViewData;

public class MonthOption implements IPickerViewData {

    /**
     * Only the month of -1 is checked, by isAll and getPickerViewText; its year is not read.
     */
    public static final MonthOption ALL = new MonthOption(0, -1);
    private int year;
    private int month;

    public MonthOption(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public boolean isAll() {
        return month == -1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @Override
    public String getPickerViewText() {
        if (month == -1) {
            return "所有月份";
        }
        return String.format("%s年%s月", year, month);
    }
}
