/*
 * Computes the start and end dates of each period as strings from the current day. getStartDate
 * and getEndDate each move their own Calendar, and cases a switch does not handle fall back to
 * today. So TODAY, THIS_WEEK and THIS_MONTH end today. toMonday lets both methods share the
 * Monday-based week.
 */
package com.ixdevo.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 统计时间段，起止日期为 yyyy-MM-dd，周从周一开始；本周、本月截止到今天
 */
public enum DateType {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    THIS_MONTH,
    LAST_MONTH;

    private static final String PATTERN = "yyyy-MM-dd";

    public String getStartDate() {
        Calendar calendar = Calendar.getInstance();
        switch (this) {
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case THIS_WEEK:
                // On a Wednesday, DAY_OF_WEEK is 4, so toMonday steps back 4 - 2 = 2 days.
                toMonday(calendar);
                break;
            case LAST_WEEK:
                toMonday(calendar);
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case THIS_MONTH:
                // The first day of the current month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case LAST_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The first day of the month before, with any change of year handled by Calendar.
                calendar.add(Calendar.MONTH, -1);
                break;
            default:
                break;
        }
        return format(calendar);
    }

    public String getEndDate() {
        Calendar calendar = Calendar.getInstance();
        switch (this) {
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case LAST_WEEK:
                toMonday(calendar);
                // The Sunday before this week's Monday, the last day of last week.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case LAST_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Day 1 minus one day is the last day of the previous month, whatever its length.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            default:
                break;
        }
        return format(calendar);
    }

    private static void toMonday(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.SUNDAY is 1 and MONDAY is 2: Sunday belongs to the week that began six days earlier.
        int offset = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
    }

    private static String format(Calendar calendar) {
        // A new formatter is made per call, so no SimpleDateFormat state is shared between
        // callers.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
