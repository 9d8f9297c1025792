/*
 * Works out Monday-based week data: the Monday that starts a date's week, the first day of its
 * month, and a list of CalendarWeek rows for a week picker. buildCalendarWeeks walks day by day up
 * to an end date. It makes a week row at each Monday and a header row where a month's first week
 * begins. currentWeekOfMonth runs that walk up to now and reads the last row.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static helper methods for date calculations.
 * All methods take account the first day of week is Monday, in contrast with default java Calendar behaviour.
 */

public class CalendarUtil {

    /**
     * Shared static formatter used only for the log lines in buildCalendarWeeks, which is
     * synchronized so those calls never overlap.
     */
    static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Returns the start date of the week calculated from given date
     * * @param date
     * * @return Date instance in miliseconds set to the previous Monday
     */
    public static Date getWeekStart(Date date) {
        AppMethodBeat.i(1022);
        Calendar calendar = Calendar.getInstance ();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime (date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Days since Monday: Sunday (1) gives 6, Monday (2) gives 0, and Wednesday (4) gives 9 % 7
        // = 2, so the next line steps back two days. The value is never negative, so Math.abs
        // changes nothing.
        int dayOfWeekMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -Math.abs(dayOfWeekMonday));
        Date start = calendar.getTime();
        AppMethodBeat.o(1022);
        return start;
    }

    /**
     * Returns an empty list unless startMonthOffset is zero or negative and endDate is non-null;
     * otherwise the first row is a year-and-month header.
     */
    public static synchronized List<CalendarWeek> buildCalendarWeeks(int startMonthOffset, Date endDate) {
        AppMethodBeat.i(1014);
        System.out.println(" 查询截止日期 = " + (endDate == null ? null : DATE_FORMAT.format(endDate)));
        List<CalendarWeek> calendarWeeks = new ArrayList<>();
        if(startMonthOffset <= 0 && endDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(endDate);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The start is endDate's midnight moved by the offset in months, then moved back to
            // that week's Monday, which may lie in the month before.
            calendar.add(Calendar.MONTH, startMonthOffset);
            System.out.println(" 查询开始日期 = " + DATE_FORMAT.format(calendar.getTime()));
            int dayOfWeekMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            calendar.add(Calendar.DATE, -Math.abs(dayOfWeekMonday));
            System.out.println(" 向前补全一个周 = " + DATE_FORMAT.format(calendar.getTime()));
            int currentMonth = -1;
            int displayMonthText = calendar.get(Calendar.MONTH) + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            calendarWeeks.add(new CalendarWeek(2, displayMonthText, currentYear));
            // Steps whole days from midnight, so the week holding endDate is included when endDate
            // is later than its own midnight.
            while(calendar.getTime().getTime() < endDate.getTime()) {
                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
                    int calendarHappenedMonth = calendar.get(Calendar.MONTH) + 1;

                    // Makes a month's first Monday week 1, when the calendar counts a partial
                    // first week as week 1. A Monday on the 1st sets currentMonth and later
                    // Mondays keep their number; otherwise each is lowered by one. For example, in
                    // a month starting on a Wednesday, Monday the 6th becomes week 2 - 1 = 1.
                    if(! (calendar.get(Calendar.DATE) == 1 || (currentMonth != -1 && calendarHappenedMonth == currentMonth))) {
                        weekOfMonth--;
                    } else {
                        currentMonth = calendarHappenedMonth;
                    }

                    if(weekOfMonth == 1) {
                        if(calendarWeeks.size() > 1) { //第一个月的第一周无需标注tag
                            currentYear = calendar.get(Calendar.YEAR);
                            if(calendar.get(Calendar.MONTH) == Calendar.JANUARY) { //一个新的年度开始
                                calendarWeeks.add(new CalendarWeek(2, calendarHappenedMonth, currentYear));
                            } else {//新的一个月又开始
                                displayMonthText = calendarHappenedMonth;
                                calendarWeeks.add(new CalendarWeek(1, displayMonthText, currentYear));
                            }
                        }
                    }

                    // Week rows carry the month of their Monday, so a week spanning two months
                    // belongs to the one it starts in.
                    calendarWeeks.add(new CalendarWeek(calendar.getTime(), weekOfMonth, calendarHappenedMonth));
                }
                calendar.add(Calendar.DATE, 1);
            }
        }
        AppMethodBeat.o(1014);
        return calendarWeeks;
    }

    /**
     * The week-of-month number of the current week, as the week picker numbers its last week.
     */
    public static int currentWeekOfMonth() {
        // The last row is the current week's row, because each header is added just before a week
        // row and the walk stops after the week holding now.
        List<CalendarWeek> weeks = buildCalendarWeeks(-6, Calendar.getInstance().getTime());
        return weeks.get(weeks.size() - 1).getWeekOfMonth();
    }

    public static boolean isSameMonth(int happenMonth, int shouldInMonth) {
        return shouldInMonth == happenMonth;
    }

    public static boolean isBetween(Date start, Date date, Date end) {
        AppMethodBeat.i(1018);
        long startDate = start.getTime();
        long between = date.getTime();
        long endDate = end.getTime();
        // Inclusive at both ends: a date equal to start or end counts.
        boolean isBetween = !(startDate > between || between > endDate);
        AppMethodBeat.o(1018);
        return isBetween;
    }

    /**
     * Returns the start date of the month calculated from given date
     * @param date
     * @return Date instance in miliseconds set to the first day of month
     */
    public static Date getMonthStart(Date date) {
        AppMethodBeat.i(1023);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date returnDate = calendar.getTime();
        AppMethodBeat.o(1023);
        return returnDate;
    }

}
