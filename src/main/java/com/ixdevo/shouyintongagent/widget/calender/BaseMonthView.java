/*
 * Builds the vertical list for one month: in mode 0 a year header before January, then a month
 * title, then one BaseDayOfWeekView row per week. A day gets into a row only when it is on or
 * after the month item's offset and isAfterToday rejects it; the day equal to the item's calendar
 * starts out selected. addMonth fills the view once and later calls do nothing. Each row reports
 * taps through onDateSelected, which reads dateCallBack at tap time, so the listener may be set
 * before or after addMonth.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BaseMonthView extends LinearLayout {

    private Context context;
    private boolean initialized = false;
    private DateSelectListener dateCallBack;
    /**
     * addMonth adds a year header before January only when this is 0.
     */
    private int mode;

    public BaseMonthView(Context context, int mode) {
        this(context, null, mode);
    }

    public BaseMonthView(Context context, AttributeSet attrs, int mode) {
        this(context, attrs, 0, mode);
    }

    public BaseMonthView(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.mode = mode;
        setOrientation(LinearLayout.VERTICAL);
    }

    private TextView createYearHeader(int year) {
        TextView yearHeader = new TextView(context);
        LayoutParams yearHeaderParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 30));
        // The next setMargins call replaces these, so the header ends with DpUtil.dpToPx(context,
        // 20) on every side.
        yearHeaderParams.setMargins(0,0, 0, DpUtil.dpToPx(context, 5));
        int o = DpUtil.dpToPx(context, 20);
        yearHeaderParams.setMargins(o,o,o,o);
        yearHeader.setLayoutParams(yearHeaderParams);
        yearHeader.setTextSize(12);
        yearHeader.setTextColor(0xFF9F9F9F);
        yearHeader.setGravity(Gravity.CENTER);
        yearHeader.setText(String.format("%s年  ↓", year));
        yearHeader.setBackgroundColor(0xFFF1F1F1);
        return yearHeader;
    }

    private TextView createMonthHeader(boolean currentMonth, int month, int year) {
        TextView monthHeader = new TextView(context);
        LayoutParams monthHeaderParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 25));
        monthHeaderParams.setMargins(0, 0, 0, DpUtil.dpToPx(context, 5));
        monthHeader.setLayoutParams(monthHeaderParams);
        monthHeader.setTextSize(15);
        monthHeader.setTextColor(0xFF9F9F9F);
        monthHeader.setGravity(Gravity.CENTER);
        monthHeader.setText(String.format("%s年%s月", year, month));
        return monthHeader;
    }

    /**
     * Creates the row for one week, or null if the week has no days to show.
     *
     * @param dayItems
     * @return
     */
    private BaseDayOfWeekView createDayRow(ArrayList<DayItem> dayItems) {
        // Returning null lets addMonth skip a week whose days were all filtered out instead of
        // adding an empty row.
        if (dayItems == null || dayItems.size() <= 0) {
            return null;
        }
        BaseDayOfWeekView dayOfWeekView = new BaseDayOfWeekView(context);
        LayoutParams itemParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 50));
        dayOfWeekView.setLayoutParams(itemParams);
        dayOfWeekView.setDayItems(dayItems);
        // Rows report to this view rather than to dateCallBack directly, so a listener set later
        // still receives their taps.
        dayOfWeekView.setDateCallBack(this::onDateSelected);
        return dayOfWeekView;
    }

    private void onDateSelected(Date date) {
        if (dateCallBack != null) {
            dateCallBack.onSelectedDate(date);
        }
    }

    /**
     * Checked against tomorrow. Returns true when the day is in tomorrow's month with a date on or
     * after tomorrow's. Example: today is the 14th, so the 15th onward counts. On the last day of
     * a month, tomorrow is in the next month and nothing in this month counts. Year, month and day
     * are compared.
     */
    private boolean isAfterToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, 1);
        return !(now.get(Calendar.DATE) > calendar.get(Calendar.DATE) || now.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)
                || now.get(Calendar.YEAR) != calendar.get(Calendar.YEAR));
    }

    /**
     * Compares year, month and day only; a null other, as for a month with no chosen date, never
     * matches.
     */
    private boolean isSameDay(Calendar now, Calendar other) {
        if (other == null) {
            return false;
        }
        return now.get(Calendar.MONTH) == other.get(Calendar.MONTH) && now.get(Calendar.YEAR) == other.get(Calendar.YEAR) && now.get(Calendar.DATE) == other.get(Calendar.DATE);
    }

    private DayItem createDayItem(Calendar calendar) {
        DayItem dayItem = new DayItem();
        dayItem.setDate(calendar.getTime());
        dayItem.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, which the week row uses as its
        // column.
        dayItem.setDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        return dayItem;
    }

    public void addMonth(MonthItem monthItem) {
        // Guards against adding the month's headers and rows a second time.
        if (initialized) {
            return;
        }
        int monthIndex = monthItem.getMonth() - 1;

        // Initialize Calendar
        Calendar cal = Calendar.getInstance();
        boolean isCurrentYear = monthItem.getYear() == cal.get(Calendar.YEAR);

        // Add the year label before January
        if (mode == 0) {
            if (monthItem.getMonth() == 1) {
                TextView yearHeader = createYearHeader(monthItem.getYear());
                addView(yearHeader);
            } else if (monthItem.isStart()) {

            }
        }

        TextView monthHeader = createMonthHeader(monthIndex == cal.get(Calendar.MONTH), monthItem.getMonth(), monthItem.getYear());
        addView(monthHeader);

        if (!isCurrentYear) {
            cal.set(Calendar.YEAR, monthItem.getYear());
        }

        // Go to the last day of the month to count its weeks
        cal.set(Calendar.MONTH, monthIndex);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        // With Sunday first and one day enough for a first week, WEEK_OF_MONTH of the last day
        // equals the number of rows. Example: a 31-day month starting on a Saturday spans weeks 1
        // to 6, so six rows are built.
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.setMinimalDaysInFirstWeek(1);
        int numWeeks = cal.get(Calendar.WEEK_OF_MONTH);
        cal.add(Calendar.MONTH, 0);

        // Back to the first day of the month
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // One row per week of the month
        for (int week = 1; week <= numWeeks; week++) {
            // Each week scans the columns Sunday to Saturday and cal moves one day only when its
            // weekday matches the column, so the leading columns of the first week stay empty.
            // Example: a month starting on Wednesday (4) fills the first row from column 4 to 7.
            ArrayList<DayItem> itemIndex = new ArrayList<>();
            for (int day = 1; day < 8; day++) {
                if ((cal.get(Calendar.DAY_OF_WEEK) == day)) {
                    // Ends the last week once cal has stepped into the next month.
                    if (cal.get(Calendar.MONTH) != monthIndex) {
                        break;
                    }
                    // Days before the offset, and tomorrow onward within tomorrow's month, are
                    // left out, yet cal still advances so later days keep their columns.
                    if (cal.get(Calendar.DAY_OF_MONTH) < monthItem.getOffset() || isAfterToday(cal)) {
                        // ignore.
                    } else {
                        DayItem dayItem = createDayItem(cal);
                        if (isSameDay(cal, monthItem.getCalendar())) {
                            dayItem.setSelected(true);
                        }
                        itemIndex.add(dayItem);
                    }
                    cal.add(Calendar.DATE, 1);
                }
            }
            BaseDayOfWeekView dayOfWeekV = createDayRow(itemIndex);
            if (dayOfWeekV != null) {
                addView(dayOfWeekV);
            }
        }

        // Set only after every row has been added.
        initialized = true;
    }

    public void setDateCallBack(DateSelectListener dateCallBack) {
        this.dateCallBack = dateCallBack;
    }
}
