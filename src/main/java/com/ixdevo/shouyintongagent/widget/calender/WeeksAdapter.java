/*
 * Renders CalendarWeek entries as week cells, month headers or a year header, chosen by each
 * entry's type. setWeeks replaces the list and sets selectedPosition to the last index. Binding a
 * week that contains selectedDate highlights that cell and records its position, which
 * WeekSelectActivity reads when it scrolls. Tapping a week cell passes its start text, end text
 * and week-of-month through onItemClick and notifyClick to the WeekClickListener.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeeksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the inflater, drawables and colors used while binding.
     */
    private Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 until setWeeks is called.
     */
    private List<CalendarWeek> weeks = new ArrayList<>();
    private LayoutInflater inflater;
    private WeekClickListener listener;
    private Calendar selectedDate;
    /**
     * Public, and written as a side effect of binding, so it only reflects rows bound so far.
     * Before that it holds the last index set by setWeeks.
     */
    public int selectedPosition = 0;

    public WeeksAdapter(Activity activity) {
        AppMethodBeat.i(1103);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        AppMethodBeat.o(1103);
    }

    public List<CalendarWeek> getWeeks() {
        return weeks;
    }

    public void setListener(WeekClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setWeeks(List<CalendarWeek> weeks) {
        // Example: 30 entries make selectedPosition 29; an empty list makes it -1.
        AppMethodBeat.i(1106);
        this.weeks = weeks;
        selectedPosition = weeks.size() - 1;
        notifyDataSetChanged();
        AppMethodBeat.o(1106);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(1118);
        int size = weeks.size();
        AppMethodBeat.o(1118);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(1114);
        int type = getWeeks().get(position).getType();
        AppMethodBeat.o(1114);
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ttype) {
        AppMethodBeat.i(1115);
        RecyclerView.ViewHolder mvHeader;
        if (ttype == 0) {
            View v = inflater.inflate(R.layout.item_week_layout, null);
            mvHeader = new WeekViewHolder(v, activity);
        } else if (ttype == 2) {
            View v = inflater.inflate(R.layout.item_week_new_year_header_layout, null);
            mvHeader = new NewYearHeaderViewHolder(v, activity);
        } else {
            View v = inflater.inflate(R.layout.item_week_header_layout, null);
            mvHeader = new MonthHeaderViewHolder(v, activity);
        }
        AppMethodBeat.o(1115);
        return mvHeader;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppMethodBeat.i(1116);
        final CalendarWeek week = weeks.get(i);
        if (holder instanceof WeekViewHolder) {
            final WeekViewHolder mvHeader = (WeekViewHolder) holder;
            // The "MM.dd" pattern gives two-digit month and day, so the ninth of March reads
            // "03.09".
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM.dd");
            mvHeader.dateRangeView.setText(week.formatRange(formatter));
            mvHeader.weekNameView.setText(week.getWeekLabel());
            // The lambda captures this entry, so a tap reports the week that was bound most
            // recently to the holder.
            mvHeader.rootView.setOnClickListener((View v) -> onItemClick(week, v));

            // Both branches set background and both text colors, because a recycled holder would
            // otherwise keep the styling from its previous position.
            if (week.containsDate(selectedDate)) {
                selectedPosition = i;
                mvHeader.rootView.setBackground(activity.getResources().getDrawable(R.drawable.shape_rectangle_gradient_blue_5));
                mvHeader.dateRangeView.setTextColor(Color.parseColor("#91DFFF"));
                mvHeader.weekNameView.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                mvHeader.rootView.setBackground(activity.getResources().getDrawable(R.drawable.selector_theme_btn_bg_unable));
                mvHeader.weekNameView.setTextColor(activity.getResources().getColor(R.color.black));
                mvHeader.dateRangeView.setTextColor(Color.parseColor("#FFBAC5D0"));
            }
        } else if (holder instanceof MonthHeaderViewHolder) {
            MonthHeaderViewHolder mvHeader = (MonthHeaderViewHolder) holder;
            mvHeader.monthNameView.setText(week.getYearMonthLabel());
        } else if (holder instanceof NewYearHeaderViewHolder) {
            NewYearHeaderViewHolder mvHeader = (NewYearHeaderViewHolder) holder;
            mvHeader.monthNameView.setText(week.getYearMonthLabel());
            // The year header also shows a fixed notice string in its second text view.
            mvHeader.yearNameView.setText("最多保存最近6个月的数据");
        }
        AppMethodBeat.o(1116);
    }

    private void onItemClick(CalendarWeek tag, View root) {
        // Records the click with YkAutoTrackHelper before passing the entry's start text, end text
        // and week-of-month on.
        AppMethodBeat.i(1119);
        YkAutoTrackHelper.trackViewOnClick(root);


        notifyClick(root, tag.getStartText(), tag.getEndText(), tag.getWeekOfMonth());
        AppMethodBeat.o(1119);
    }

    private void notifyClick(View root, String start, String end, int weekOfMonth) {
        // With no listener set, the tap is dropped.
        AppMethodBeat.i(1113);
        if (listener != null) {
            listener.onClick(root, start, end, weekOfMonth);
        }
        AppMethodBeat.o(1113);
    }

    /**
     * Receives the tapped view, the entry's start and end text, and its week-of-month.
     */
    public interface WeekClickListener {
        void onClick(View view, String start, String end, int weekOfMonth);
    }

    /**
     * Holds the range text, the week label and the clickable root used for highlighting.
     */
    static class WeekViewHolder extends RecyclerView.ViewHolder {

        private TextView dateRangeView;
        private TextView weekNameView;
        private LinearLayout rootView;

        WeekViewHolder(View view, Context context) {
            super(view);
            AppMethodBeat.i(1051);
            weekNameView = view.findViewById(R.id.tvWeekNm);
            dateRangeView = view.findViewById(R.id.tvBgnEnd);
            rootView = view.findViewById(R.id.itemRoot);
            AppMethodBeat.o(1051);
        }

    }

    /**
     * Holds the single text view that shows the entry's year-month label.
     */
    static class MonthHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView monthNameView;

        MonthHeaderViewHolder(View view, Context context) {
            super(view);
            AppMethodBeat.i(1002);
            monthNameView = view.findViewById(R.id.tvMonthName);
            AppMethodBeat.o(1002);
        }
    }

    /**
     * Holds the year-month label and the second text view for the fixed notice.
     */
    static class NewYearHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView monthNameView;
        private TextView yearNameView;

        NewYearHeaderViewHolder(View view, Context context) {
            super(view);
            AppMethodBeat.i(1079);
            monthNameView = view.findViewById(R.id.tvMonthName);
            yearNameView = view.findViewById(R.id.tvYearName);
            AppMethodBeat.o(1079);
        }
    }
}
