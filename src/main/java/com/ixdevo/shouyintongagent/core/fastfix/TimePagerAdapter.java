/*
 * Pages through week rows of a date picker that runs from the same day month months ago up to
 * today. The constructor builds one MonthItem per month, and buildWeeks cuts each into
 * Sunday-first rows of pickable days. mergeShortWeeks then joins split rows at month boundaries,
 * and updateSelectedPosition finds the page holding the selected day. Each page is a
 * BaseTimePeriodView. A tap stores the day in the static selectedDay shared by all instances,
 * tells the listener, and refreshes every live page.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.shouyintongagent.widget.calender.DayItem;
import com.ixdevo.shouyintongagent.widget.calender.DayItemSelectListener;
import com.ixdevo.shouyintongagent.widget.calender.MonthItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePagerAdapter extends PagerAdapter {

    private int selectedPosition;
    /**
     * Shared by every instance and written both by the constructor's week building and by taps.
     * The code here does not clear it, so a later adapter with no matching day keeps the earlier
     * selection.
     */
    public static volatile DayItem selectedDay;

    private Context context;
    private List<MonthItem> months;
    private List<ArrayList<DayItem>> weeks = new ArrayList<>();
    private List<BaseTimePeriodView> pageViews = new ArrayList<>();

    private DateSelectListener listener;

    public TimePagerAdapter(Context context, int month, Calendar selectDay) {
        this.context = context;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, -1 * month);
        this.months = new ArrayList<MonthItem>();
        // Builds month+1 items from oldest to current. With month = 2 in March, that is January,
        // February and March.
        for (int i = month; i >= 0; i--) {
            MonthItem monthItem = new MonthItem();
            monthItem.setMonth(mCalendar.get(Calendar.MONTH) + 1);
            monthItem.setYear(mCalendar.get(Calendar.YEAR));
            if (i == month) {
                // Only the earliest month gets an offset: the day-of-month reached by going back
                // month months. Going back two months from 15 March, for example, starts on 15
                // January.
                monthItem.setOffset(mCalendar.get(Calendar.DAY_OF_MONTH));
                monthItem.setStart(true);
            }
            // A month receives the preselected Calendar only when its year and month match, so at
            // most one month can mark a day as selected.
            if (selectDay != null && mCalendar.get(Calendar.MONTH) == selectDay.get(Calendar.MONTH) && mCalendar.get(Calendar.YEAR) == selectDay.get(Calendar.YEAR)) {
                monthItem.setCalendar(selectDay);
            }
            months.add(monthItem);
            mCalendar.add(Calendar.MONTH, 1);
        }
        buildWeeks(months);
    }

    private BaseTimePeriodView createPageView(Context context) {
        final BaseTimePeriodView pageView = new BaseTimePeriodView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pageView.setLayoutParams(lp);
        return pageView;
    }

    public static synchronized void setSelectedDay(DayItem day) {
        selectedDay = day;
    }

    private void buildWeeks(List<MonthItem> months) {
        for (int k = 0; k < months.size(); k++) {
            MonthItem item = months.get(k);
            int month = item.getMonth() - 1;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, item.getYear());
            calendar.set(Calendar.MONTH, month);
            // 日历控件的月份是从0开始的
            // 从calendar中获取当月有多少天
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.getActualMaximum(Calendar.MONTH);
            // Setting day 1, adding a month and stepping back one day lands on the target month's
            // last day, whose week number gives the row count.
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DATE, -1);
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.setMinimalDaysInFirstWeek(1);
            // With Sunday first and one minimal day, a 31-day month starting on a Saturday spans 6
            // rows: 1, 2–8, 9–15, 16–22, 23–29 and 30–31.
            int weeksForMonth = calendar.get(Calendar.WEEK_OF_MONTH);
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DATE, 1);
            for (int i = 1; i <= weeksForMonth; i++) {
                ArrayList<DayItem> dayList = new ArrayList<>();
                for (int j = 1; j < 8; j++) {
                    // j runs over Calendar's weekday constants, Sunday 1 to Saturday 7. The first
                    // row therefore starts at the weekday of the 1st, and the calendar advances
                    // one day per match.
                    if (calendar.get(Calendar.DAY_OF_WEEK) == j) {
                        // Once the calendar passes into the next month the row stops. Any later
                        // rows stay empty and are dropped below.
                        if (calendar.get(Calendar.MONTH) != month) {
                            break;
                        } else {
                            // Days before the offset or after today are left out of the row,
                            // though the calendar still advances past them.
                            if (calendar.get(Calendar.DATE) >= item.getOffset() && !isAfterToday(calendar)) {
                                DayItem dayItem = toDayItem(calendar);
                                if (isSameDay(calendar, item.getCalendar())) {
                                    dayItem.setSelected(true);
                                    selectedDay = dayItem;
                                } else {
                                    // 否则设为未选中
                                    dayItem.setSelected(false);
                                }
                                dayList.add(dayItem);
                            }
                        }
                        calendar.add(Calendar.DATE, 1);
                    }
                }
                if (dayList.size() != 0) {
                    weeks.add(dayList);
                }
            }
        }
        mergeShortWeeks();
    }

    /**
     * Compares against tomorrow: a date is excluded when it falls in tomorrow's month on or after
     * tomorrow's day. On 10 May, 11 May onward is excluded. On a month's last day, tomorrow is in
     * the next month, so nothing in the current month is excluded. The year is compared too.
     */
    private boolean isAfterToday(Calendar date) {
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, 1);
        int day = today.get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH);
        return day <= date.get(Calendar.DAY_OF_MONTH) && month == date.get(Calendar.MONTH)
                && today.get(Calendar.YEAR) == date.get(Calendar.YEAR);
    }

    private boolean isSameDay(Calendar first, Calendar second) {
        if (second == null) {
            return false;
        }
        return first.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
                first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH);
    }

    public static synchronized DayItem getSelectedDay() {
        return selectedDay;
    }

    private DayItem toDayItem(Calendar calendar) {
        DayItem day = new DayItem();
        day.setDate(calendar.getTime());
        day.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        day.setDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        return day;
    }

    /**
     * Joins a short row with the next one, so a week split at a month boundary becomes one page;
     * the first and last rows are kept as they are. For row sizes [3,7,4,3,7,5] the result is
     * [3,7,7,7,5]. The 4 and 3 merge, toggle skips the absorbed row, and a short second-to-last
     * row stays alone because the last row is added separately.
     */
    private void mergeShortWeeks() {
        List<ArrayList<DayItem>> newList = new ArrayList<>();
        newList.add(weeks.get(0));
        boolean toggle = false;
        for (int i = 1; i < weeks.size() - 1; i++) {
            if (weeks.get(i).size() == 7 || (!toggle && i == weeks.size() - 2)) {
                newList.add(weeks.get(i));
            } else if (!toggle) {
                ArrayList<DayItem> items = new ArrayList<>();
                items.addAll(weeks.get(i));
                items.addAll(weeks.get(i + 1));
                newList.add(items);
                toggle = true;
            } else {
                toggle = false;
            }
        }
        newList.add(weeks.get(weeks.size() - 1));
        weeks.clear();
        weeks.addAll(newList);
        updateSelectedPosition();
    }

    /**
     * Records the last row that holds a selected day. With none, the value stays as it was, which
     * is 0 for a new adapter.
     */
    private void updateSelectedPosition() {
        for (int i = 0; i < weeks.size(); i++) {
            for (int j = 0; j < weeks.get(i).size(); j++) {
                if (weeks.get(i).get(j).isSelected()) {
                    selectedPosition = i;
                }
            }
        }
    }

    private void refreshViews() {
        for (BaseTimePeriodView view : pageViews) {
            if (view != null) {
                view.refresh();
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Dropping the page from pageViews keeps refreshViews limited to pages that are still
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pageViews.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public int getCount() {
        return weeks.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        BaseTimePeriodView pageView = createPageView(context);
        ArrayList<DayItem> list = weeks.get(position);
        pageView.setDateCallBack(new DayItemSelectListener() {
            @Override
            public void onSelectedDate(DayItem dayItem) {
                // Without a listener a tap changes nothing, not even the shared selection.
                if (listener != null) {
                    setSelectedDay(dayItem);
                    LogUtils.e("onSelectedDate ==>" + TimePagerAdapter.selectedDay.toString());
                    listener.onDateSelected(dayItem.getDate());
                    // Every live page refreshes, not just the tapped one, since the selection can
                    // move between pages.
                    refreshViews();
                }
            }
        });
        // Pages that are already live refresh before the new page gets its days and the current
        // shared selection.
        refreshViews();
        pageView.setDays(list, selectedDay);
        container.addView(pageView);
        pageViews.add(pageView);
        return pageView;
    }

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }
}
