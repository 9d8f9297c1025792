// Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): a date/time picker with
// one wheel per shown field (year, month, day, hour, minute, second) between cancel and submit;
// submit reports the picked date, kept within the builder's range.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        startYear = options.startDate == null ? 1900 : options.startDate.get(Calendar.YEAR);
        endYear = options.endDate == null ? 2100 : options.endDate.get(Calendar.YEAR);
        initViews();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // Button texts are fixed and use the default text size here; the library lets the builder
        // set them and sizes them with textSizeSubmitCancel.
        TextView cancel = button("取消", options.textColorCancel);
        TextView submit = button("确定", options.textColorConfirm);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(LABELS[i]);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                if (field < 2) {
                    updateDays();
                }
            });
            wheels[i] = wheel;
            if (options.type == null || options.type.length <= i || options.type[i]) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(root);
        setOutSideCancelable(options.cancelable);
        setDate(options.date == null ? Calendar.getInstance() : options.date);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (mPickerOptions.timeSelectListener != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(getPickedDate().getTime(), v);
            }
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        if (color != 0) {
            view.setTextColor(color);
        }
        return view;
    }

    /**
     * Shows the given date on the wheels.
     */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    // The day wheel holds the days of the picked month.
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private Calendar getPickedDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // The range is enforced only on submit, by clamping to startDate or endDate; the library
        // instead limits the month, day and time wheels themselves at the range ends, so
        // out-of-range values cannot be picked.
        if (mPickerOptions.startDate != null && picked.before(mPickerOptions.startDate)) {
            picked = (Calendar) mPickerOptions.startDate.clone();
        } else if (mPickerOptions.endDate != null && picked.after(mPickerOptions.endDate)) {
            picked = (Calendar) mPickerOptions.endDate.clone();
        }
        return picked;
    }
}
