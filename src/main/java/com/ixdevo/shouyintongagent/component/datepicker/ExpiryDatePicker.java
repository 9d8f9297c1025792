/*
 * Shows a bottom picker with three non-cyclic wheels for year, month and day, and reports the
 * chosen date through an OnTimeSelectListener. The constructor copies flags and the listener from
 * a DatePickerConfig and lets the base picker build its container. It then inflates the layout and
 * fills the wheels from the configured date or from today. The year and month wheel listeners
 * rebuild the day wheel so it spans the days of the selected month. Submit builds a Calendar from
 * the three wheel positions and passes false, a title tap passes a fixed far-future date and true,
 * and submit, title and cancel all dismiss.
 */
package com.ixdevo.shouyintongagent.component.datepicker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

import java.util.Calendar;

/**
 * Extends the pickerview library's BasePickerView, reusing its contentContainer, animation,
 * dismiss and outside-cancel handling.
 */
public class ExpiryDatePicker extends com.bigkoo.pickerview.view.BasePickerView {
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private TextView titleView;
    private Button cancelButton;
    private Button submitButton;
    /**
     * Copies of the DatePickerConfig values of the same names, read during initView and in the
     * click handlers.
     */
    private boolean showTitle;
    private boolean showLabel;
    private OnTimeSelectListener callback;

    public ExpiryDatePicker(DatePickerConfig config) {
        super(config.context);
        AppMethodBeat.i(46357);
        // Must be assigned before initView, which reads mPickerOptions for the starting date. The
        // same holds for showTitle.
        this.mPickerOptions = config;
        this.showTitle = config.showTitle;
        this.showLabel = config.showLabel;
        this.callback = config.callback;
        // initViews runs first because initView inflates into the contentContainer that the base
        // class prepares.
        initViews();
        initAnim();
        initView(config.context);
        // Outside-touch cancelling follows the config's cancelable flag.
        setOutSideCancelable(this.mPickerOptions.cancelable);
        AppMethodBeat.o(46357);
    }

    private void initView(Context context) {
        AppMethodBeat.i(46360);
        // With a root given, inflate attaches the layout to contentContainer and returns that
        // container, so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.picker_expiry_date, this.contentContainer);
        this.titleView = view.findViewById(R.id.tvTitle);
        this.cancelButton = view.findViewById(R.id.btnCancel);
        this.submitButton = view.findViewById(R.id.btnSubmit);
        yearWheel = view.findViewById(R.id.year);
        monthWheel = view.findViewById(R.id.month);
        dayWheel = view.findViewById(R.id.day);
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        yearWheel.setTextSize((float) 16);
        monthWheel.setTextSize((float) 16);
        dayWheel.setTextSize((float) 16);
        yearWheel.setLineSpacingMultiplier(2.64f);
        monthWheel.setLineSpacingMultiplier(2.64f);
        dayWheel.setLineSpacingMultiplier(2.64f);
        yearWheel.isCenterLabel(false);
        monthWheel.isCenterLabel(false);
        dayWheel.isCenterLabel(false);
        // The month wheel gets no label because MonthAdapter already appends the month unit to
        // each item.
        yearWheel.setLabel("年");
        dayWheel.setLabel("日");

        // Without showTitle the title keeps the visibility set in the layout, yet its click
        // handler below is still attached.
        if(showTitle){
            this.titleView.setVisibility(View.VISIBLE);
        }
        // Falls back to the current date when mPickerOptions.date is null.
        setupWheels(this.mPickerOptions.date == null ? Calendar.getInstance() : this.mPickerOptions.date);

        // 设置点击监听
        titleView.setOnClickListener(this::onLongTermClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        AppMethodBeat.o(46360);
    }

    private void onSubmitClick(View view) {
        AppMethodBeat.i(46363);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (this.callback != null) {
            // getInstance supplies the current time of day, which set(year, month, day) leaves
            // unchanged. The month index runs 0 to 11, the same base Calendar uses, while the day
            // index is 0-based and needs +1. The year is read back through the adapter, e.g. index
            // 124 gives 1900 + 124 = 2024.
            Calendar calendar = Calendar.getInstance();
            int month = monthWheel.getCurrentItem();
            int year = (Integer) yearWheel.getAdapter().getItem(yearWheel.getCurrentItem());
            int day = dayWheel.getCurrentItem() + 1;
            calendar.set(year, month, day);
            Log.d("ExpiryDatePicker", "onClick: " + year + (month) + day);
            // false marks a date picked on the wheels, unlike the title tap.
            this.callback.onTimeSelect(calendar.getTime(), false);
        }
        // Dismisses even when no callback is set.
        dismiss();
        AppMethodBeat.o(46363);
    }

    private void setupWheels(Calendar calendar) {
        AppMethodBeat.i(46361);
        // 设置年份选择器
        yearWheel.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(1900, 2099));
        // The adapter starts at 1900, so e.g. 2024 maps to index 124.
        yearWheel.setCurrentItem(yearWheel.getAdapter().indexOf(Integer.valueOf(calendar.get(Calendar.YEAR))));

        // 设置月份选择器
        monthWheel.setAdapter(new MonthAdapter(1, 12));
        // Calendar.MONTH is 0-based and the adapter holds 1 to 12, so March gives 2 + 1 = 3, found
        // at index 2.
        monthWheel.setCurrentItem(monthWheel.getAdapter().indexOf(Integer.valueOf((calendar.get(Calendar.MONTH))+1)));

        // 设置日期选择器
        int currentMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(1, currentMonth));
        dayWheel.setCurrentItem(dayWheel.getAdapter().indexOf(Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))));

        // 年份变化时更新日期
        yearWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                AppMethodBeat.i(46355);
                // Read before the day adapter is replaced, so the user's day can be kept where it
                // still fits.
                int selectedDay = dayWheel.getCurrentItem() + 1;
                Calendar newCalendar = Calendar.getInstance();
                // Day 1 keeps the lenient Calendar from rolling a short month forward when today's
                // day of month is larger, e.g. the 31st combined with February.
                newCalendar.set((Integer) yearWheel.getAdapter().getItem(i),
                        monthWheel.getCurrentItem(), 1);
                int maxDays = newCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                dayWheel.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(1, maxDays));
                // Only an out-of-range day is clamped to the last day: switching 29 February 2024
                // to 2023 gives maxDays 28 and index 27. Otherwise the current index stays.
                if (selectedDay > maxDays) {
                    dayWheel.setCurrentItem(maxDays - 1);
                }
                AppMethodBeat.o(46355);
            }
        });

        // 月份变化时更新日期
        monthWheel.setOnItemSelectedListener(this::updateDayWheel);
        AppMethodBeat.o(46361);
    }

    /**
     * Does the same rebuild as the year listener, but takes the month from the argument and the
     * year from the wheel. For example, 31 January followed by February 2023 gives 28 days, and
     * the day moves to index 27.
     */
    private void updateDayWheel(int index) {
        AppMethodBeat.i(46362);
        int selectedDay = dayWheel.getCurrentItem() + 1;
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set((Integer) yearWheel.getAdapter().getItem(yearWheel.getCurrentItem()),
                index, 1);
        int maxDays = newCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(1, maxDays));
        if (selectedDay > maxDays) {
            dayWheel.setCurrentItem(maxDays - 1);
        }
        AppMethodBeat.o(46362);
    }

    private void onCancelClick(View view) {
        AppMethodBeat.i(46364);
        YkAutoTrackHelper.trackViewOnClick(view);
        dismiss();
        AppMethodBeat.o(46364);
    }

    /**
     * A title tap skips the wheels: it sends 30 December 2099 at 00:00:00 (Calendar month 11 is
     * December) with true as the second argument, then dismisses.
     */
    private void onLongTermClick(View view) {
        AppMethodBeat.i(46365);
        YkAutoTrackHelper.trackViewOnClick(view);
        // 实现长期有效逻辑
        Calendar calendar = Calendar.getInstance();
        calendar.set(2099, 11, 30, 0, 0, 0);
        callback.onTimeSelect(calendar.getTime(), true);
        dismiss();
        AppMethodBeat.o(46365);
    }


}
