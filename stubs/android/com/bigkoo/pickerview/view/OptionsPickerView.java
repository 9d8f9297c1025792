// Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): a one-column option
// picker with cancel, title and submit; submit reports the chosen index.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        initViews();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        if (options.bgColorTitle != 0) {
            bar.setBackgroundColor(options.bgColorTitle);
        }
        TextView cancel = button(options.textContentCancel == null ? "取消" : options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        TextView title = button(options.textContentTitle == null ? "" : options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        TextView submit = button(options.textContentConfirm == null ? "确定" : options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(options.textSizeContent);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTypeface(options.font);
        // Only the centre colour is applied; textColorOut is ignored here, unlike the library,
        // which colours the unselected items with it.
        if (options.textColorCenter != 0) {
            wheel.setTextColorCenter(options.textColorCenter);
        }
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(root);
        setOutSideCancelable(options.cancelable);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (mPickerOptions.optionsSelectListener != null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });
    }

    private TextView button(String text, int color, int textSize) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(textSize);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        if (color != 0) {
            view.setTextColor(color);
        }
        return view;
    }

    public void setPicker(List<T> options) {
        wheel.setAdapter(new ArrayWheelAdapter<>(options));
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    /**
     * Moves the wheel without storing option1, unlike the library, which saves it in the options;
     * so a later setPicker here reselects the builder's option1.
     */
    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }
}
