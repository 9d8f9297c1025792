/*
 * Supplies the rows for DaySelectActivity's month list. The constructor builds MonthItem entries
 * once, running from several months back up to the current month, and each entry is drawn by a
 * BaseMonthView. In mode 0 a header row comes first, so month positions are shifted by one; other
 * modes have no header. Day taps from any month view pass through onDateSelected to the single
 * DateSelectListener.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthListAdapter extends RecyclerView.Adapter {
    private final static String TAG = MonthListAdapter.class.getSimpleName();

    private int mode;
    private List<MonthItem> months;
    private DateSelectListener dateListener;

    /**
     * Example: mode 0 gives startMonth 6. With today being the 15th of month M, the calendar
     * starts at the 15th of M-6, and the loop runs i = 6..0, adding seven items from M-6 through
     * M; the first item has offset 15 and isStart true. Other modes give four items starting at
     * M-3. Calendar.add rolls the year over as needed and clamps the day, so starting from the
     * 31st, a 30-day target month yields offset 30.
     */
    public MonthListAdapter(int mode, Calendar selectDay) {
        AppMethodBeat.i(1045);
        this.mode = mode;
        // 最近6个月数据
        int startMonth = mode == 0 ? 6 : 3;

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, startMonth * -1);

        months = new ArrayList<>();
        MonthItem item;
        for (int i = startMonth; i >= 0; i--) {
            item = new MonthItem();
            item.setMonth(calendar.get(Calendar.MONTH) + 1);
            item.setYear(calendar.get(Calendar.YEAR));
            if (i == startMonth) {
                // 首次开始前，设定的起始日期
                item.setOffset(calendar.get(Calendar.DAY_OF_MONTH));
                item.setStart(true);
            }
            // Selection matches on month and year only, and the item stores a reference to the
            // same selectDay object.
            if (selectDay != null
                    && calendar.get(Calendar.MONTH) == selectDay.get(Calendar.MONTH)
                    && calendar.get(Calendar.YEAR) == selectDay.get(Calendar.YEAR)) {
                item.setCalendar(selectDay);
            }
            Log.i(TAG, "MonthListAdapter init: " + item);
            months.add(item);
            // Only month and year are read after the first pass, so a clamped day of month has no
            // effect on later items.
            calendar.add(Calendar.MONTH, 1);
        }
        AppMethodBeat.o(1045);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 1)
            return 0;
        else
            return 1;
    }

    private BaseMonthView createMonthView(Context parent) {
        // Builds a full-width, wrap-height month view with 15dp padding on the left and right.
        AppMethodBeat.i(1048);
        BaseMonthView monthView = new BaseMonthView(parent, mode);
        monthView.setPadding(SizeUtils.dp2px(15.0F), 0, SizeUtils.dp2px(15.0F), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        monthView.setLayoutParams(params);
        AppMethodBeat.o(1048);
        return monthView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(1049);
        if (holder instanceof HeaderViewHolder) {
            bindHeaderView((HeaderViewHolder) holder);
        } else if (holder instanceof MonthViewHolder) {
            if (months == null || months.size() <= 0) {
                AppMethodBeat.o(1049);
                return;
            }
            // The header occupies position 0 in mode 0, so position 1 maps to months[0]; in other
            // modes the position indexes months directly.
            if (mode == 0) {
                convertMonthView((MonthViewHolder) holder, months.get(position - 1));
            } else {
                convertMonthView((MonthViewHolder) holder, months.get(position));
            }
        }
        AppMethodBeat.o(1049);
    }

    private void bindHeaderView(HeaderViewHolder holder) {
        AppMethodBeat.i(1050);
        holder.itemView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(1050);
    }

    private void convertMonthView(MonthViewHolder helper, MonthItem month) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this view for another
        // position. Because of that, each bind adds a month to a fresh view and replaces the tap
        // callback.
        AppMethodBeat.i(1053);
        Log.i(TAG, "convertMonthView: " + month.toString());
        helper.setIsRecyclable(false);
        helper.getCalendarView().addMonth(month);
        helper.getCalendarView().setDateCallBack(date -> onDateSelected(date));
        AppMethodBeat.o(1053);
    }

    private void onDateSelected(Date date) {
        // With no listener set, taps are dropped.
        AppMethodBeat.i(1057);
        if (dateListener != null) {
            dateListener.onSelectedDate(date);
        }
        AppMethodBeat.o(1057);
    }

    public void setDateListener(DateSelectListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public int getItemCount() {
        // Mode 0 adds one row for the header, so seven months give eight rows; other modes give
        // four rows for four months.
        AppMethodBeat.i(1054);
        if (months == null) {
            AppMethodBeat.o(1054);
            return 1;
        }
        int size = months.size();
        if (mode == 0) {
            AppMethodBeat.o(1054);
            return size + 1;
        } else {
            AppMethodBeat.o(1054);
            return size;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header layout is inflated only for type 0 in mode 0; every other combination gets a
        // new BaseMonthView.
        AppMethodBeat.i(1046);
        RecyclerView.ViewHolder vh;
        if (viewType == 0 && mode == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_month_range, parent, false);
            vh = new HeaderViewHolder(v);
        } else {
            vh = new MonthViewHolder(createMonthView(parent.getContext()));
        }
        AppMethodBeat.o(1046);
        return vh;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View root) {
            super(root);
        }
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        BaseMonthView calendarView;

        public MonthViewHolder(BaseMonthView calendarView) {
            super(calendarView);
            this.calendarView = calendarView;
        }

        public BaseMonthView getCalendarView() {
            return calendarView;
        }
    }
}
