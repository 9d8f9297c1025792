/*
 * Builds a vertical list of tappable months: an inflated header, a year title, then rows of up to
 * five months running from a start month through the month that contains yesterday. When the
 * months cross into a new year the row ends and that year's title follows. The month matching the
 * calendar passed to initMonths carries that calendar, which BaseMonthOfYearView draws as
 * selected. initMonths fills the view once, and taps in any row reach dateCallBack through
 * onDateSelected.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaseYearView extends LinearLayout {

    private static final String TAG = BaseYearView.class.getSimpleName();
    private Context context;
    private boolean initialized = false;

    private DateSelectListener dateCallBack;

    public BaseYearView(Context context) {
        this(context, null);
    }

    public BaseYearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseYearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        addHeaderLayout();

    }


    private TextView createYearTitle(boolean isCurrentYear, int year) {
        TextView yearTitle = new TextView(context);
        LayoutParams yearHeaderParams = new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 25));
        yearHeaderParams.setMargins(DpUtil.dpToPx(context, 25), DpUtil.dpToPx(context, 35), 0, DpUtil.dpToPx(context, 25));
        yearTitle.setLayoutParams(yearHeaderParams);
        yearTitle.setTextSize(20);
        yearTitle.setTextColor(Color.parseColor("#0F1D2E"));
        yearTitle.setGravity(Gravity.LEFT);
        yearTitle.setText(String.format("%s年", year));
        return yearTitle;
    }

    /**
     * Creates a row of months, or null if the list is empty.
     *
     * @param dayItems
     * @return
     */
    private BaseMonthOfYearView createMonthView(List<MonthItem> dayItems) {
        if (dayItems == null || dayItems.size() <= 0) {
            return null;
        }
        BaseMonthOfYearView monthOfYearView = new BaseMonthOfYearView(context);
        LayoutParams itemParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 50));
        monthOfYearView.setLayoutParams(itemParams);
        monthOfYearView.setMonthItems(dayItems);
        monthOfYearView.setDateCallBack(this::onDateSelected);
        return monthOfYearView;
    }

    private void addHeaderLayout() {
        // Inflating with a null parent drops the layout attributes of the inflated root, and
        // addView then gives it this layout's default parameters.
        View header = LayoutInflater.from(context).inflate(R.layout.item_month_new_header_layout, null, false);
        addView(header);
    }

    private void onDateSelected(Date date) {
        if (dateCallBack != null) {
            dateCallBack.onSelectedDate(date);
        }
    }

    /**
     * Whether yesterday lies in the month of the given calendar.
     *
     * @param calendar
     * @return
     */
    private boolean isYesterdayInMonth(Calendar calendar) {
        // Compares only month and year of yesterday; the day itself is ignored.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE, -1);
        return now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    private boolean isSameMonth(Calendar now, Calendar other) {
        if (other == null) {
            return false;
        }
        return now.get(Calendar.MONTH) == other.get(Calendar.MONTH) && now.get(Calendar.YEAR) == other.get(Calendar.YEAR);
    }

    private boolean isCurrentYear(Calendar calendar) {
        return Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    private MonthItem createMonthItem(Calendar calendar) {
        MonthItem item = new MonthItem();
        // Calendar months are zero-based
        item.setMonth(calendar.get(Calendar.MONTH) + 1);
        item.setYear(calendar.get(Calendar.YEAR));
        return item;
    }


    public void initMonths(int mode, Calendar calendar) {
        if (initialized) {
            return;
        }

        // Initialize Calendar
        Calendar current = Calendar.getInstance();
        // Example: mode 3 in May starts at February. Mode 0 starts at the month of yesterday.
        current.add(Calendar.MONTH, mode * -1);
        // The start is clamped to yesterday, so mode 0, which would begin today, begins at
        // yesterday and the loop stops within its first month.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (current.after(yesterday)) {
            current = yesterday;
        }

        TextView titleView;
        if (isCurrentYear(current)) {
            titleView = createYearTitle(true, current.get(Calendar.YEAR));
        } else {
            titleView = createYearTitle(false, current.get(Calendar.YEAR));
        }
        addView(titleView);

        boolean hasMore = true;

        // Rows of up to five months, until the month of yesterday is reached
        while (hasMore) {
            List<MonthItem> monthsInYear = new ArrayList<>();
            boolean yearChanged = false;
            // Each pass adds at least one month before it can break, so createMonthView never
            // returns null here.
            for (int i = 0; i < 5; i++) {
                MonthItem monthItem = createMonthItem(current);
                Log.i(TAG, "initData: " + monthItem);
                if (isSameMonth(current, calendar)) {
                    monthItem.setCalendar(calendar);
                }
                monthsInYear.add(monthItem);

                // Checked after adding, so yesterday's month is the last one shown.
                if (isYesterdayInMonth(current)) {
                    hasMore = false;
                    break;
                }
                int year = current.get(Calendar.YEAR);
                // add(MONTH) clamps the day where the next month is shorter, so the months stay
                // consecutive. Example: starting at October, the row gets October, November and
                // December, the year then changes, and the next year's title follows.
                current.add(Calendar.MONTH, 1);
                if (year != current.get(Calendar.YEAR)) {
                    yearChanged = true;
                    break;
                }
            }
            BaseMonthOfYearView monthView = createMonthView(monthsInYear);
            addView(monthView);
            if (yearChanged) {
                addView(createYearTitle(isCurrentYear(current), current.get(Calendar.YEAR)));
            }
        }
        initialized = true;
        invalidate();
    }



    public void setDateCallBack(DateSelectListener dateCallBack) {
        this.dateCallBack = dateCallBack;
    }
}
