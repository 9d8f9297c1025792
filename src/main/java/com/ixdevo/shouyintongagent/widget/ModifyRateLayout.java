/*
 * Keeps a BigDecimal rate, shown in an EditText, within a minimum and maximum, changed by minus
 * and plus buttons in steps, by typing or by a single-column picker. Typing runs through the
 * TextWatcher; buttons and picker selections go through setValue and applyValue; each path ends in
 * updateControls, which clamps the value, enables the buttons and switches the field between
 * typing and picker mode. An optional fixedValue shown as fixedText sits below the minimum: minus
 * at the minimum goes to it and plus from it returns to the minimum.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ixdevo.shouyintongagent.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ModifyRateLayout extends LinearLayout {

    private final EditText valueEdit;
    private final ImageView addButton;
    private final ImageView subButton;
    private String pickerTitle;
    /**
     * Zeroed first and overridden only from XML attributes, so a view built without attributes
     * keeps zero bounds and step until the setters run.
     */
    private BigDecimal currentValue, maxValue, minValue, step;
    private String rateUnit;
    private BigDecimal fixedValue;
    private String fixedText;
    private boolean pickerEnabled;
    private int selectedIndex;

    /**
     * Used when the modifyRateMax attribute is absent.
     */
    private static final BigDecimal MAX_DEFAULT = new BigDecimal(50);
    private static final BigDecimal DEFAULT_STEP = new BigDecimal("0.01");

    public ModifyRateLayout(Context context) {
        this(context, null);
    }

    public ModifyRateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModifyRateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentValue = BigDecimal.ZERO;
        maxValue = BigDecimal.ZERO;
        minValue = BigDecimal.ZERO;
        step = BigDecimal.ZERO;
        selectedIndex = 0;
        pickerEnabled = false;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_modify_layout, this);

        addButton = contentView.findViewById(R.id.ivAdd);
        subButton = contentView.findViewById(R.id.ivSub);
        valueEdit = contentView.findViewById(R.id.etValue);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ModifyRateLayout);
            // 初始值
            if (a.hasValue(R.styleable.ModifyRateLayout_modifyRateOrigin)) {
                // The BigDecimal string constructor throws NumberFormatException if the attribute
                // text is not a number.
                currentValue = new BigDecimal(a.getString(R.styleable.ModifyRateLayout_modifyRateOrigin));
            } else {
                currentValue = BigDecimal.ZERO;
            }

            // 最大值
            if (a.hasValue(R.styleable.ModifyRateLayout_modifyRateMax)) {
                maxValue = new BigDecimal(a.getString(R.styleable.ModifyRateLayout_modifyRateMax));
            } else {
                maxValue = MAX_DEFAULT;
            }

            // 最小值
            if (a.hasValue(R.styleable.ModifyRateLayout_modifyRateMin)) {
                minValue = new BigDecimal(a.getString(R.styleable.ModifyRateLayout_modifyRateMin));
            } else {
                minValue = BigDecimal.ZERO;
            }

            // 步长
            if (a.hasValue(R.styleable.ModifyRateLayout_modifyRateStep)) {
                step = new BigDecimal(a.getString(R.styleable.ModifyRateLayout_modifyRateStep));
            } else {
                step = DEFAULT_STEP;
            }

            // 单位
            rateUnit = a.getString(R.styleable.ModifyRateLayout_modifyRateUnit);
            if (TextUtils.isEmpty(rateUnit)) {
                rateUnit = "";
            }

            a.recycle();
        }

        subButton.setOnClickListener(this::onSubClick);
        addButton.setOnClickListener(this::onAddClick);
        // Set before the watcher is attached, so this first text does not pass through
        // afterTextChanged.
        valueEdit.setText(currentValue.toPlainString());
        // The field has no focus yet, so an origin below the minimum is raised to it here.
        updateControls();

        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field counts as the fixed value when one exists, instead of being
                // parsed.
                if (TextUtils.isEmpty(text) && fixedValue != null) {
                    currentValue = fixedValue;
                    return;
                }

                //不允许以点开头或没有小数点以0开头
                if (text.startsWith(".") || text.startsWith("0") && text.length() >= 2 && text.charAt(1) != '.') {
                    valueEdit.setText("");
                    return;
                }
                //不允许小数点后两位以上的数字
                if (text.contains(".") && text.substring(text.indexOf(".") + 1).length() > 2) {
                    // Keeps two decimals, e.g. "1.234" becomes "1.23"; the setText re-runs the
                    // watcher on the shortened text, which then gets parsed.
                    valueEdit.setText(text.substring(0, text.indexOf(".") + 3));
                    return;
                }

                // 尝试解析输入的文本为 BigDecimal
                try {
                    // The fixedText label is checked before parsing, since it need not be numeric.
                    if (fixedValue != null && fixedText != null && (fixedText.equals(text) || TextUtils.isEmpty(text))) {
                        currentValue = fixedValue;
                    } else if (!TextUtils.isEmpty(text)) {
                        currentValue = new BigDecimal(text);
                    } else {
                        currentValue = BigDecimal.ZERO;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    currentValue = BigDecimal.ZERO;
                }
                // While the field has focus only the maximum is enforced, so "0" can be typed on
                // the way to "0.5"; with max 50, typing "55" is replaced by "50" at once.
                updateControls();
            }
        });

        valueEdit.setOnFocusChangeListener(this::handleFocusChange);
    }

    private void updateControls() {
        // With a fixed value, minus stays enabled at the minimum so it can step down to the fixed
        // value; otherwise it needs a value above the minimum. Plus needs a value strictly below
        // the maximum.
        subButton.setEnabled(fixedValue != null ? currentValue.compareTo(minValue) >= 0 : currentValue.compareTo(minValue) > 0);
        addButton.setEnabled(currentValue.compareTo(maxValue) < 0);

        // A clamping setText re-enters the watcher, which re-parses the bound and calls this
        // method again, so the button states end up computed from the clamped value.
        if (!valueEdit.hasFocus() && currentValue.compareTo(minValue) < 0) {
            currentValue = minValue;  // 确保当前值不低于最小值
            valueEdit.setText(currentValue.toPlainString());
        } else if (currentValue.compareTo(maxValue) > 0) {
            currentValue = maxValue;  // 确保当前值不高于最大值
            valueEdit.setText(currentValue.toPlainString());
        }

        // In picker mode the field is click-only and opens the picker; otherwise it is editable by
        // keyboard.
        if (pickerEnabled) {
            valueEdit.setOnClickListener(this::onValueClick);
            valueEdit.setFocusable(false);
            valueEdit.setClickable(true);
        } else {
            valueEdit.setOnClickListener(null);
            valueEdit.setClickable(false);
            valueEdit.setFocusable(true);
            valueEdit.setFocusableInTouchMode(true);
        }
    }

    private void onValueClick(View view) {
        showPicker();
        // 获取 InputMethodManager 实例
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏键盘
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void handleFocusChange(View ev, boolean hasFocus) {
        String text = valueEdit.getText().toString();
        BigDecimal value;

        // 尝试将文本转换为 BigDecimal，捕获解析异常
        try {
            // Empty text with no fixed value leaves value null; the blur check tests the empty
            // text first, so the null is never compared.
            if (fixedValue != null && fixedText != null && fixedText.equals(text)) {
                value = fixedValue;
            } else if (!text.isEmpty()) {
                value = new BigDecimal(text);
            } else {
                value = fixedValue;
            }
        } catch (NumberFormatException e) {
            // 解析异常可能是由于非数字字符的输入，设置最小值
            setValue(minValue);
            return;
        }

        // 当失去焦点时进行边界检查
        if (!hasFocus) {
            // On blur an empty or too small entry becomes the minimum with a toast, a too large
            // one the maximum with a toast.
            if (TextUtils.isEmpty(text) || value.compareTo(minValue) < 0) {
                valueEdit.setText(minValue.toPlainString());
                setValue(minValue);
                showToast("不能低于" + minValue.toPlainString() + rateUnit);
            } else if (value.compareTo(maxValue) > 0) {
                setValue(maxValue);
                showToast("不能高于" + maxValue.toPlainString() + rateUnit);
            } else {
                setValue(value);
            }
        }

        updateControls();
    }

    private void showToast(String text) {
        // Shows the message in the custom toast_layout, centred on screen.
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);

        View toastView = LayoutInflater.from(getContext()).inflate(R.layout.toast_layout, null);
        TextView text_home = toastView.findViewById(R.id.textViewToastText);
        text_home.setText(text);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    private void onOptionSelected(List<String> values, int pos1, int pos2, int pos3, View view) {
        // pos1 indexes the list built by getValues, so fixedText, when present, is entry 0.
        String text = values.get(pos1);
        // Written before setValue, so the watcher sees the new text first.
        valueEdit.setText(text);

        BigDecimal value;
        try {
            if (fixedValue != null && fixedText != null && fixedText.equals(text)) {
                value = fixedValue;
            } else {
                value = new BigDecimal(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = BigDecimal.ZERO;
        }
        setValue(value);
    }

    private void showPicker() {
        // Rebuilt on each opening; getValues also refreshes selectedIndex for setSelectOptions
        // below.
        List<String> values = getValues();
        OptionsPickerView selector = new OptionsPickerBuilder(getContext(),
                (pos1, pos2, pos3, view) -> onOptionSelected(values, pos1, pos2, pos3, view))
                .setSelectOptions(selectedIndex)
                .setOutSideCancelable(false)
                .setTitleText(pickerTitle)
                .setTitleColor(getContext().getResources().getColor(R.color.color_FF141938))
                .setTitleSize(18)
                .setSubCalSize(16)
                .setTextColorCenter(getContext().getResources().getColor(R.color.color_FF141938))
                .setTextColorOut(getContext().getResources().getColor(R.color.color_gray_a4aeb7))
                .setTypeFace(Typeface.DEFAULT)
                .setCancelText(getContext().getString(R.string.cancel))
                .setCancelColor(getContext().getResources().getColor(R.color.color_gray_a4aeb7))
                .setSubmitText(getContext().getString(R.string.confirm))
                .setSubmitColor(getContext().getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(16)
                .setTitleBgColor(getContext().getResources().getColor(R.color.color_gray_f2f5f6))
                .setLineSpacingMultiplier((float) 2)
                .build();
        selector.setPicker(values);
        selector.show();
    }

    private void onAddClick(View view) {
        BigDecimal value;
        // From the fixed value, plus jumps to the minimum rather than adding a step.
        if (fixedValue != null && fixedValue.compareTo(currentValue) == 0) {
            value = minValue;
        } else {
            // Capped at the maximum, e.g. 0.99 plus a 0.01 step with max 1.00 gives 1.00.
            value = currentValue.add(step);
            if (value.compareTo(maxValue) > 0) {
                value = maxValue;
            }
        }
        setValue(value);
        moveCursorToEnd();

        KeyboardUtils.hideSoftInput(valueEdit);
    }

    private void moveCursorToEnd() {
        valueEdit.setSelection(valueEdit.getText().length());
    }

    private void onSubClick(View view) {
        BigDecimal value;
        // At the minimum, minus goes to the fixed value if one exists; otherwise the result is
        // floored at the minimum.
        if (fixedValue != null && minValue.compareTo(currentValue) == 0) {
            value = fixedValue;
        } else {
            value = currentValue.subtract(step);
            if (value.compareTo(minValue) < 0) {
                value = minValue;
            }
        }
        setValue(value);
        moveCursorToEnd();

        KeyboardUtils.hideSoftInput(valueEdit);
    }

    // 生成选择器的选项，同时记录当前值在选项中的位置
    private List<String> getValues() {
        List<String> values = new ArrayList<>();
        // Options run from minValue in steps up to and including maxValue; the loop relies on a
        // positive step to reach it.
        BigDecimal value = minValue;
        selectedIndex = 0;
        if (fixedValue != null&&fixedText!=null) {
            values.add(fixedText);
            selectedIndex++;
        }
        while (value.compareTo(maxValue) <= 0) {
            values.add(value.toPlainString());
            value = value.add(step);
            // Counts generated values not above currentValue to find its position: min 0, step
            // 0.5, max 1, current 0.5 gives "0", "0.5", "1.0" with selectedIndex 1.
            if (value.compareTo(currentValue) <= 0) {
                selectedIndex++;
            }
        }
        return values;
    }

    public void applyValue(BigDecimal value, boolean pickerEnabled, String pickerTitle) {
        // equals compares scale too, so 1.0 and 1.00 count as different and the value is
        // re-applied.
        if (!value.equals(currentValue) || pickerEnabled != this.pickerEnabled) {
            String text;
            if ((fixedValue != null && fixedValue.compareTo(value) == 0)) {
                currentValue = fixedValue;
                // A fixed value shows its label in picker mode and an empty field when typing.
                text = pickerEnabled ? fixedText : null;
            } else {
                // Clamps into [minValue, maxValue] before storing.
                value = value.compareTo(minValue) < 0 ? minValue : (value.compareTo(maxValue) > 0 ? maxValue : value);
                currentValue = value;
                text = currentValue.toPlainString();
            }
            // Runs the watcher before the new pickerEnabled and pickerTitle are stored;
            // updateControls afterwards applies the mode.
            valueEdit.setText(text);
            this.pickerEnabled = pickerEnabled;
            this.pickerTitle = pickerTitle;
            updateControls();
        }
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public String getRateUnit() {
        return rateUnit;
    }

    public BigDecimal getStep() {
        return step;
    }

    public BigDecimal getValue() {
        return currentValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
        // Refreshes buttons and clamps at once; the minimum, unit and step setters below take
        // effect only at the next update.
        updateControls();
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setRateUnit(String unit) {
        this.rateUnit = unit;
    }

    public void setStep(BigDecimal step) {
        this.step = step;
    }

    public void setValue(BigDecimal value) {
        applyValue(value, pickerEnabled, pickerTitle);
    }

    @Override
    public String toString() {
        // Returns the plain class@hash form instead of View's longer description.
        return this.getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
