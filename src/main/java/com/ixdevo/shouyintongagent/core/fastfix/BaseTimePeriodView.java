/*
 * A vertical container that turns a list of DayItems into a 50dp-tall DayOfWeekView row and relays
 * a tapped day to a registered DayItemSelectListener. setDays adds a new row on each call. The
 * field keeps only the latest row, which refresh redraws.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixdevo.shouyintongagent.widget.calender.DayItem;
import com.ixdevo.shouyintongagent.widget.calender.DayItemSelectListener;
import com.ixdevo.shouyintongagent.widget.calender.DpUtil;

import java.util.ArrayList;

public class BaseTimePeriodView extends LinearLayout {

    /**
     * May be null; notifySelected then drops selections, but the row still updates its selection
     * state.
     */
    private DayItemSelectListener dateCallBack;
    /**
     * Holds the row from the last setDays call, and is null when that call had no days; earlier
     * rows stay attached but are no longer tracked.
     */
    private DayOfWeekView dayOfWeekView;
    private Context context;

    public BaseTimePeriodView(Context context) {
        this(context, null);
    }

    public BaseTimePeriodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTimePeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
    }

    private void notifySelected(DayItem selected) {
        if (dateCallBack != null) {
            dateCallBack.onSelectedDate(selected);
        }
    }

    /**
     * Returns null for a null or empty list, and callers must check for it before adding the row.
     */
    private DayOfWeekView createDayRow(ArrayList<DayItem> mDays, DayItem selectedDay) {
        DayOfWeekView dayOfWeekView = null;
        if (mDays != null && mDays.size() > 0) {
            dayOfWeekView = new DayOfWeekView(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dpToPx(context, 50f));
            dayOfWeekView.setLayoutParams(params);
            dayOfWeekView.setData(mDays, selectedDay);
            // The row always receives a non-null callback, so its tap handling, which requires a
            // callback, always runs.
            dayOfWeekView.setDayItemCallBack(dayItem -> notifySelected(dayItem));
        }
        return dayOfWeekView;
    }

    /**
     * Redraws only the latest row, for example after the shared selected day has changed
     * elsewhere.
     */
    public void refresh() {
        if (dayOfWeekView != null) {
            dayOfWeekView.invalidate();
        }
    }

    /**
     * Appends rather than replaces, so calling this twice leaves two rows in the layout.
     */
    public void setDays(ArrayList<DayItem> mDays, DayItem selectedDay) {
        dayOfWeekView = createDayRow(mDays, selectedDay);
        if (dayOfWeekView != null) {
            addView(dayOfWeekView);
        }
    }

    public void setDateCallBack(DayItemSelectListener mdateCallBack) {
        this.dateCallBack = mdateCallBack;
    }

}
