/*
 * Holds one row of the week picker built by CalendarUtil. A row is either a header, made with the
 * three-int constructor (type 1 for month, type 2 for year and month), or a week row (type 0),
 * made from its Monday, week number and month. Week rows derive their end as six days after the
 * start and build range texts from it, while headers carry only month and year.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarWeek {

    /**
     * Kept per instance, so rows do not share one SimpleDateFormat.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private Date startDate;
    private int month;
    /**
     *  0: 普通日历显示周，
     *  1 展示月份在头部显示
     *  2, 展示年 + 月， 在头部显示
     */
    private int type;
    private int year;
    private int weekOfMonth;

    /**
     * Header row: startDate stays null and weekOfMonth stays 0, so the date and range methods need
     * a week row instead.
     */
    public CalendarWeek(int type, int month, int year) {
        AppMethodBeat.i(1091);
        this.month = month;
        this.year = year;
        this.type = type;
        AppMethodBeat.o(1091);
    }

    /**
     * Week row: year stays 0, so getYearLabel gives "0" for it.
     */
    public CalendarWeek(Date startDate, int weekOfMonth, int month) {
        AppMethodBeat.i(1090);
        this.startDate = startDate;
        this.weekOfMonth = weekOfMonth;
        this.month = month;
        this.type = 0;
        AppMethodBeat.o(1090);
    }

    public int getType() {
        return type;
    }

    /**
     * Same text as getRangeText but in the caller's format instead of yyyy-MM-dd.
     */
    public String formatRange(SimpleDateFormat simpleDateFormat) {
        AppMethodBeat.i(1096);
        String returnValue = simpleDateFormat.format(getStartDate()) + "-" + simpleDateFormat.format(getEndDate());
        AppMethodBeat.o(1096);
        return returnValue;
    }

    /**
     * Week rows test the range from the start to the end of the last day. Header rows compare
     * only the month number, so a date in the same month of another year also matches.
     */
    public boolean containsDate(Calendar selectedDate) {
        AppMethodBeat.i(1107);
        boolean returnValue;
        if(getType() == 0) {
            Calendar endOfLastDay = Calendar.getInstance();
            endOfLastDay.setTime(getEndDate());
            // One day past the end date, minus one millisecond, is the last instant of that
            // Sunday; for example, a week starting Monday 00:00 ends at Sunday 23:59:59.999.
            endOfLastDay.add(Calendar.DAY_OF_MONTH, 1);
            endOfLastDay.add(Calendar.MILLISECOND, -1);
            returnValue = CalendarUtil.isBetween(getStartDate(),
                    selectedDate.getTime(), endOfLastDay.getTime());
        } else {
            returnValue = CalendarUtil.isSameMonth(selectedDate.get(Calendar.MONTH) + 1, month);
        }
        AppMethodBeat.o(1107);
        return returnValue;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        AppMethodBeat.i(1092);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartDate());
        // Adding six to DAY_OF_WEEK moves the date forward six days, from Monday to the following
        // Sunday, across month ends as needed.
        calendar.add(Calendar.DAY_OF_WEEK,6);
        Date endDate = calendar.getTime();
        AppMethodBeat.o(1092);
        return endDate;
    }

    public String getStartText(){
        AppMethodBeat.i(1093);
        String startText = dateFormat.format(getStartDate());
        AppMethodBeat.o(1093);
        return startText;
    }

    public String getEndText(){
        AppMethodBeat.i(1094);
        String endText = dateFormat.format(getEndDate());
        AppMethodBeat.o(1094);
        return endText;
    }

    public String getRangeText(){
        AppMethodBeat.i(1095);
        String rangeText = dateFormat.format(getStartDate()) + "-" + dateFormat.format(getEndDate());
        AppMethodBeat.o(1095);
        return rangeText;
    }

    public int getWeekOfMonth() {
        return weekOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public String getWeekLabel() {
        AppMethodBeat.i(1097);
        String weekOfMonthText = "第" + getWeekOfMonth() + "周";
        AppMethodBeat.o(1097);
        return weekOfMonthText;
    }

    public String getMonthLabel() {
        AppMethodBeat.i(1098);
        String monthText = getMonth() + "月";
        AppMethodBeat.o(1098);
        return monthText;
    }

    public String getYearMonthLabel() {
        AppMethodBeat.i(1100);
        String yearMonth = getYearLabel() + "年" + getMonthLabel();
        AppMethodBeat.o(1100);
        return yearMonth;
    }

    public String getYearLabel() {
        AppMethodBeat.i(1101);
        String yearLabel = year + "";
        AppMethodBeat.o(1101);
        return yearLabel;
    }

    /**
     * Headers (type 1 or 2) report 4; week rows and any other type report 1.
     */
    public int getDisplaySpan() {
        AppMethodBeat.i(1104);
        int span;
        switch (getType()) {
            case 2:
            case 1:
                span = 4;
                break;
            default:
                span = 1;
        }
        AppMethodBeat.o(1104);
        return span;
    }

    public String getDescription() {
        AppMethodBeat.i(1111);
        // Debug text joining the range, week number and month; toString uses it for week rows.
        String temp = getRangeText() + "   本月的第 " + this.weekOfMonth + "周" + "   " + this.month + " 月";
        AppMethodBeat.o(1111);
        return temp;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1109);
        String result = "";
        // A type 1 header prints as a padded month on a new line, and type 2 or above as a year
        // separator line followed by the month.
        if(this.type == 0) {
            result = getDescription();
        } else if(this.type == 1) {
            result = "\n          " + this.month + " 月          ";
        } else {
            result = "\n--------------------------------------新的一年--------------------------------------\n" + this.month +" 月";
        }
        AppMethodBeat.o(1109);
        return result;
    }
}
