/*
 * Builds one settings-style row: it inflates a data-bound layout into itself, then reads the
 * UniversalLayout styled attributes to set up a left icon, a key label, a value field, a right
 * image, a switch, an optional right button, and top and bottom divider lines. Construction runs
 * convertAllDimensions before any attribute is read, so the dp defaults are already pixels when
 * they serve as fallbacks. After that, the public setters and getters act directly on the bound
 * child views. The editEnabled flag is shared by setEditEnable and onInterceptTouchEvent, and
 * together with the switch visibility and the button's enabled state it decides whether the row
 * keeps touches for itself. Every method that calls AppMethodBeat.i calls the matching
 * AppMethodBeat.o on each return path.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.LayoutUniversalItemNewBinding;

public class CustomUniversalNewLayout extends ConstraintLayout {

    /**
     * These defaults start as dp counts and are overwritten in place with pixel values by
     * convertAllDimensions; at density 2.0 each 15 becomes 30.
     */
    private int defaultMargin = 15;
    private int defaultTextSize = 15;
    private int defaultImageSize = 15;
    private int defaultRightImageMargin = 15;
    private int defaultButtonWidth = 15;
    private int defaultButtonHeight = 15;
    /**
     * A zero divider default converts to 0 px, which the divider height checks below treat as
     * keeping the inflated height.
     */
    private int defaultDividerHeight = 0;

    /**
     * Set once in initFromAttributes; the setters below dereference it directly.
     */
    private LayoutUniversalItemNewBinding binding;
    private Context context;
    /**
     * Mirrors whether etValue is enabled; written by initFromAttributes and setEditEnable, read by
     * onInterceptTouchEvent.
     */
    private boolean editEnabled;

    public CustomUniversalNewLayout(Context context) {
        this(context, null);
    }

    public CustomUniversalNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1180);
        // This constructor inflates the row and reads attributes. The single-argument
        // constructor does the same with no attributes, so defaults apply.
        this.context =context;
        initFromAttributes(attrs);
        AppMethodBeat.o(1180);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel: 15dp at density 1.5 gives 22.5 + 0.5 = 23, and at 2.0 gives
     * 30.5, truncated to 30.
     */
    public static int dpToPx(Context context, float dpValue) {
        AppMethodBeat.i(1200);
        final float scale = context.getResources().getDisplayMetrics().density;
        int retVal = (int) (dpValue * scale + 0.5f);
        AppMethodBeat.o(1200);
        return retVal;
    }

    // 将默认尺寸由dp转换为px
    private void convertAllDimensions() {
        // Must run only once per instance, because each call rescales the current values again; a
        // second call at density 2.0 would turn 30 px into 60.
        AppMethodBeat.i(1196);
        defaultMargin = dpToPx(getContext(), defaultMargin);
        defaultTextSize = dpToPx(getContext(), defaultTextSize);
        defaultImageSize = dpToPx(getContext(), defaultImageSize);
        defaultRightImageMargin = dpToPx(getContext(), defaultRightImageMargin);
        defaultButtonWidth = dpToPx(getContext(), defaultButtonWidth);
        defaultButtonHeight = dpToPx(getContext(), defaultButtonHeight);
        defaultDividerHeight = dpToPx(getContext(), defaultDividerHeight);
        AppMethodBeat.o(1196);
    }

    private void initFromAttributes(AttributeSet attrs) {
        AppMethodBeat.i(1195);
        // Any exception in the steps below is printed, and the remaining configuration steps are
        // skipped, so those child views keep their inflated state.
        try {
            // 转换所有尺寸值
            convertAllDimensions();

            // 加载布局
            LayoutInflater inflater = (LayoutInflater) getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Attaches the inflated children to this ConstraintLayout, so their layout params are
            // ConstraintLayout.LayoutParams, which the casts below rely on.
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_universal_item_new, this, true);

            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.UniversalLayout);
            // 背景
            Drawable divider_background = ta.getDrawable(R.styleable.UniversalLayout_divider_background);
            boolean divider_background_transparent = ta.getBoolean(R.styleable.UniversalLayout_divider_background_transparent, true);
            // The drawable is applied only while divider_background_transparent is true, its
            // default; setting it false clears the container background even when a drawable was
            // given.
            if (divider_background != null && divider_background_transparent) {
                binding.layoutContainer.setBackground(divider_background);
            }
            if (!divider_background_transparent) {
                binding.layoutContainer.setBackground(null);
            }
            //left
            Drawable leftImage = ta.getDrawable(R.styleable.UniversalLayout_leftImage);
            int leftImage_height = ta.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_height, defaultImageSize);
            int leftImage_width = ta.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_width, defaultRightImageMargin);
            int leftImage_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_margin, defaultMargin);
            if (leftImage != null) {
                // Visibility is set before applyViewLayout because that helper only changes views
                // that are VISIBLE.
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivLeft.setImageDrawable(leftImage);
                applyViewLayout(binding.ivLeft, leftImage_height, leftImage_width, leftImage_margin, 0);
            } else {
                binding.ivLeft.setVisibility(View.GONE);
            }

            //key
            String universal_key = ta.getString(R.styleable.UniversalLayout_universal_key);
            int universal_keyColor = ta.getColor(R.styleable.UniversalLayout_universal_keyColor, ContextCompat.getColor(getContext(), R.color.black));
            int universal_keySize = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_keySize, defaultTextSize);
            int universal_key_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_margin, defaultMargin);
            int universal_key_width = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_width, dpToPx(getContext(), 64));

            binding.tvKey.setText(universal_key);
            binding.tvKey.setTextColor(universal_keyColor);
            // Sizes from getDimensionPixelSize are already pixels, so COMPLEX_UNIT_PX is used; the
            // default sp unit would scale them a second time.
            binding.tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, universal_keySize);

            // 设置左边距
            LayoutParams layoutParams = (LayoutParams) binding.tvKey.getLayoutParams();
            layoutParams.leftMargin = universal_key_margin;
            // A positive width fixes the label width, 64dp by default; 0 or less falls back to
            // wrap_content instead of a zero width.
            if (universal_key_width > 0) {
                layoutParams.width = universal_key_width;
            } else {
                layoutParams.width = LayoutParams.WRAP_CONTENT;
            }
            binding.tvKey.setLayoutParams(layoutParams);

            // keyIsMedium maps to the bold default typeface.
            boolean universal_keyIsMedium = ta.getBoolean(R.styleable.UniversalLayout_universal_keyIsMedium, false);
            if (universal_keyIsMedium) {
                binding.tvKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            int universal_key_minWidth = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_minWidth, dpToPx(getContext(), 0));
            // Only a positive minimum is applied, so the 0 default leaves the view's own minimum
            // width untouched.
            if (universal_key_minWidth > 0){
                binding.tvKey.setMinWidth(universal_key_minWidth);
            }

            //right
            boolean universal_showRight = ta.getBoolean(R.styleable.UniversalLayout_universal_showRight, false);
            int universal_rightImg_right_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_rightImg_right_margin, defaultMargin);

            // 设置右边距
            layoutParams = (LayoutParams) binding.ivRight.getLayoutParams();
            // The margin is set even when ivRight ends up GONE, so showing it later keeps this
            // margin.
            layoutParams.rightMargin = universal_rightImg_right_margin;
            binding.ivRight.setLayoutParams(layoutParams);

            binding.ivRight.setVisibility(universal_showRight ? View.VISIBLE : View.GONE);

            //SwitchButton
            boolean universal_showSwitchButton = ta.getBoolean(R.styleable.UniversalLayout_universal_showSwitchButton, false);
            boolean universal_SwitchButtonDefaultValue = ta.getBoolean(R.styleable.UniversalLayout_universal_SwitchButtonDefaultValue, false);
            binding.switchButton.setVisibility(universal_showSwitchButton ? View.VISIBLE : View.GONE);
            binding.switchButton.setChecked(universal_SwitchButtonDefaultValue);

            //hint text
            String universal_valueHint = ta.getString(R.styleable.UniversalLayout_universal_valueHint);
            int universal_valueHintColor = ta.getColor(R.styleable.UniversalLayout_universal_valueHintColor, ContextCompat.getColor(getContext(), R.color.new_hinttxt_gray1));
            ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_valueHintSize, defaultTextSize);
            binding.etValue.setHint(universal_valueHint);
            binding.etValue.setHintTextColor(universal_valueHintColor);

            //edit
            String universal_value = ta.getString(R.styleable.UniversalLayout_universal_value);
            int universal_valueColor = ta.getColor(R.styleable.UniversalLayout_universal_valueColor, ContextCompat.getColor(getContext(), R.color.black));
            int universal_valueSize = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_valueSize, defaultTextSize);
            // Besides enabling etValue, this value drives touch interception through
            // onInterceptTouchEvent.
            editEnabled = ta.getBoolean(R.styleable.UniversalLayout_universal_editEnabled, false);
            boolean universal_value_leftGravity = ta.getBoolean(R.styleable.UniversalLayout_universal_value_leftGravity, true);
            boolean universal_value_single_line = ta.getBoolean(R.styleable.UniversalLayout_universal_value_single_line, true);
            int universal_value_lines = ta.getInteger(R.styleable.UniversalLayout_universal_value_lines, 1);
            int universal_length_limit = ta.getInt(R.styleable.UniversalLayout_universal_length_limit, 0);

            binding.etValue.setText(universal_value);
            binding.etValue.setTextColor(universal_valueColor);
            binding.etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, universal_valueSize);
            binding.etValue.setEnabled(editEnabled);
            // setSingleLine runs before setLines, so the explicit line count is applied after it;
            // a count of 0 or less is skipped.
            binding.etValue.setSingleLine(universal_value_single_line);
            if (universal_value_lines > 0) {
                binding.etValue.setLines(universal_value_lines);
            }
            // Left alignment is the default; false aligns the value to the right, and both keep it
            // vertically centred.
            binding.etValue.setGravity(universal_value_leftGravity ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // A positive limit replaces etValue's filter array with a single length filter; for
            // example, a limit of 11 rejects a twelfth character. The 0 default adds no filter.
            if (universal_length_limit > 0) {
                binding.etValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(universal_length_limit)});
            }

            int universal_value_left_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_value_left_margin, 0);
            int universal_value_right_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_value_right_margin, 0);

            ConstraintLayout.LayoutParams valueLayoutParams = (LayoutParams) binding.etValue.getLayoutParams();
            valueLayoutParams.leftMargin = universal_value_left_margin;
            valueLayoutParams.rightMargin = universal_value_right_margin;
            binding.etValue.setLayoutParams(valueLayoutParams);

            // 右侧按钮
            Drawable universal_button_back = ta.getDrawable(R.styleable.UniversalLayout_universal_button_back);
            String universal_button_text = ta.getString(R.styleable.UniversalLayout_universal_button_text);

            // The button stays GONE only when there is neither a background nor non-empty text;
            // either one alone shows it.
            if (universal_button_back == null && TextUtils.isEmpty(universal_button_text)) {
                binding.tvRightButton.setVisibility(View.GONE);
            } else {
                binding.tvRightButton.setVisibility(View.VISIBLE);

                // 使用转换后的defaultButtonWidth和defaultButtonHeight
                int button_width = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_width, defaultButtonWidth);
                int button_heigth = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_height, defaultButtonHeight);
                int button_left_margin = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_left_margin, defaultMargin);

                // Called after the button is made VISIBLE, otherwise applyViewLayout would skip
                // it; the right margin is forced to 0.
                applyViewLayout(binding.tvRightButton, button_heigth, button_width, button_left_margin, 0);

                if (universal_button_back != null) {
                    binding.tvRightButton.setBackground(universal_button_back);
                }
                // Text colour and size are read only when there is text, so they have no effect on
                // a button with a background and no text.
                if (!TextUtils.isEmpty(universal_button_text)) {
                    int universal_button_textColor = ta.getColor(R.styleable.UniversalLayout_universal_button_textColor, ContextCompat.getColor(getContext(), R.color.black));
                    int universal_button_textSize = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_textSize, defaultTextSize);
                    binding.tvRightButton.setText(universal_button_text);
                    binding.tvRightButton.setTextColor(universal_button_textColor);
                    binding.tvRightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, universal_button_textSize);
                }
            }

            // 底部分割线
            int universal_big_divider_bottom_height = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_big_divider_bottom_height, defaultDividerHeight);
            int universal_divider_bottom_color = ta.getColor(R.styleable.UniversalLayout_universal_divider_bottom_color, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean universal_divider_bottom_show = ta.getBoolean(R.styleable.UniversalLayout_universal_divider_bottom_show, true);
            binding.viewDividerBottom.setBackgroundColor(universal_divider_bottom_color);
            // INVISIBLE rather than GONE keeps the divider's space in the layout when it is
            // hidden.
            binding.viewDividerBottom.setVisibility(universal_divider_bottom_show ? View.VISIBLE : View.INVISIBLE);

            LayoutParams bottomLayoutParams = (LayoutParams) binding.viewDividerBottom.getLayoutParams();
            // Height is overridden only for a positive value; the converted default of 0 keeps the
            // inflated height.
            if (universal_big_divider_bottom_height > 0) {
                bottomLayoutParams.height = universal_big_divider_bottom_height;
            }
            // Left and right margins come from attributes, 0 by default, while top and bottom
            // margins are reset to 0.
            bottomLayoutParams.setMargins(
                    ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_bottom_margin_left, 0),
                    0,
                    ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_bottom_margin_right, 0),
                    0
            );
            binding.viewDividerBottom.setLayoutParams(bottomLayoutParams);

            // 顶部分割线
            int universal_big_divider_top_height = ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_big_divider_top_height, defaultDividerHeight);
            int universal_divider_top_color = ta.getColor(R.styleable.UniversalLayout_universal_divider_top_color, ContextCompat.getColor(getContext(), R.color.color_divider_line));
            boolean universal_divider_top_show = ta.getBoolean(R.styleable.UniversalLayout_universal_divider_top_show, true);
            binding.viewDividerTop.setBackgroundColor(universal_divider_top_color);
            binding.viewDividerTop.setVisibility(universal_divider_top_show ? View.VISIBLE : View.INVISIBLE);

            // Same steps as the bottom divider, using the top_ attributes.
            LayoutParams topLayoutParams = (LayoutParams) binding.viewDividerTop.getLayoutParams();
            if (universal_big_divider_top_height > 0) {
                topLayoutParams.height = universal_big_divider_top_height;
            }
            topLayoutParams.setMargins(
                    ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_top_margin_left, 0),
                    0,
                    ta.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_top_margin_right, 0),
                    0
            );
            binding.viewDividerTop.setLayoutParams(topLayoutParams);

            ta.recycle();

        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1195);
    }

    /**
     * Changes nothing unless the view is VISIBLE at call time, so GONE or INVISIBLE views keep
     * their inflated params; otherwise it overwrites width, height and both horizontal margins
     * together.
     */
    private void applyViewLayout(View view, int height, int width, int leftMargin, int rightMargin) {
        AppMethodBeat.i(1198);
        if (view.getVisibility() == View.VISIBLE) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(1198);
    }

    /**
     * Returns the value trimmed of leading and trailing whitespace, so "  12 " yields "12";
     * getEditView gives access to the untrimmed text.
     */
    public String getEditText() {
        AppMethodBeat.i(1201);
        if (binding.etValue != null) {
            String retVal = binding.etValue.getText().toString().trim();
            AppMethodBeat.o(1201);
            return retVal;
        } else {
            AppMethodBeat.o(1201);
            return "";
        }
    }

    /**
     * Returns the bound view itself; enabling or disabling it directly does not update
     * editEnabled, so onInterceptTouchEvent keeps using the previous flag.
     */
    public EditText getEditView() {
        return binding.etValue;
    }

    public TextView getRightButton() {
        return binding.tvRightButton;
    }

    public ImageView getRightImage() {
        return binding.ivRight;
    }

    public SwitchButton getSwitchButton() {
        return binding.switchButton;
    }


    // 不可编辑、无开关且右侧按钮不可用时拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(1230);
        // Returns true, so the children never get the gesture, when the value is not editable, the
        // switch is not VISIBLE and the right button is disabled. Only isEnabled is checked for
        // the button, not its visibility. For example, with editEnabled false, the switch GONE and
        // the button enabled, ConstraintLayout's own logic decides.
        boolean retVal = (!editEnabled && binding.switchButton.getVisibility() != View.VISIBLE && !binding.tvRightButton.isEnabled()) || super.onInterceptTouchEvent(ev);
        AppMethodBeat.o(1230);
        return retVal;
    }

    /**
     * 设置输入框输入内容，是否可以编辑
     */
    public void setEditEnable(boolean enable) {
        AppMethodBeat.i(1220);
        // Updates the flag together with etValue, so onInterceptTouchEvent sees the new state on
        // the next gesture.
        editEnabled = enable;
        binding.etValue.setEnabled(enable);
        invalidate();
        AppMethodBeat.o(1220);
    }

    /**
     * 设置输入框字体样式
     */
    public void setEditTypeface(Typeface textStyle) {
        AppMethodBeat.i(1222);
        // A null typeface is ignored and the current one stays.
        if (textStyle == null) {
            AppMethodBeat.o(1222);
            return;
        }

        if (binding.etValue != null) {
            binding.etValue.setTypeface(textStyle);
        }
        AppMethodBeat.o(1222);
    }

    /**
     * 设置输入框的过滤器
     */
    public void setFilters(InputFilter editModes[]) {
        AppMethodBeat.i(1226);
        if (binding.etValue != null) {
            // Replaces the whole filter array, including any length filter from
            // universal_length_limit or setMaxInputLength.
            binding.etValue.setFilters(editModes);
        }
        AppMethodBeat.o(1226);
    }

    public void setInputType(int type) {
        AppMethodBeat.i(1217);
        if (binding.etValue != null) {
            // The value goes straight to EditText.setInputType as an InputType flag combination.
            binding.etValue.setInputType(type);
        }
        AppMethodBeat.o(1217);
    }

    public void setKeyListener(String allowPayWaySwitchType) {
        AppMethodBeat.i(1224);
        try {
            if (this.binding.etValue != null) {
                // DigitsKeyListener.getInstance with this string accepts only the characters it
                // contains; if an exception is thrown, it is printed and the previous listener
                // stays.
                this.binding.etValue.setKeyListener(DigitsKeyListener.getInstance(allowPayWaySwitchType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1224);
    }

    /**
     * 设置key的显示文案
     */
    public void setKeyText(CharSequence key) {
        AppMethodBeat.i(1205);
        if (binding.tvKey != null) {
            binding.tvKey.setText(key);
        }
        AppMethodBeat.o(1205);
    }

    public void setKeyTextViewMinWidth(int minWidth) {
        AppMethodBeat.i(1241);
        if (binding.tvKey != null) {
            // minWidth is in pixels, as TextView.setMinWidth expects; convert dp values with
            // dpToPx first.
            binding.tvKey.setMinWidth(minWidth);
        }
        AppMethodBeat.o(1241);
    }

    public void setLeftImg(Drawable drawable) {
        AppMethodBeat.i(1242);
        if(binding.ivLeft != null) {
            // Only the drawable changes. ivLeft's visibility is untouched, so a row inflated
            // without a leftImage attribute keeps the icon GONE.
            binding.ivLeft.setImageDrawable(drawable);
        }
        AppMethodBeat.o(1242);
    }

    public void setMaxInputLength(int length) {
        AppMethodBeat.i(1243);
        if(binding.etValue != null) {
            // Replaces every existing filter with one length filter, discarding anything set
            // through setFilters.
            binding.etValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        }
        AppMethodBeat.o(1243);

    }

    public void setRightButtonOnclickListener(OnClickListener listener) {
        AppMethodBeat.i(1240);
        if (binding.tvRightButton != null) {
            binding.tvRightButton.setOnClickListener(listener);
        }
        AppMethodBeat.o(1240);
    }

    public void setRightButtonShow(int show) {
        AppMethodBeat.i(1236);
        if (binding.tvRightButton != null) {
            // Takes a View visibility constant such as View.VISIBLE or View.GONE; the size set
            // during construction is not reapplied here.
            binding.tvRightButton.setVisibility(show);
        }
        AppMethodBeat.o(1236);
    }

    public void setRightButtonText(String text) {
        AppMethodBeat.i(1237);
        binding.tvRightButton.setText(text);
        AppMethodBeat.o(1237);
    }

    public void setRightButtonTextEnable(boolean enable) {
        AppMethodBeat.i(1238);
        // The enabled state also feeds onInterceptTouchEvent: disabling the button in a
        // non-editable row without a visible switch makes the row intercept every touch.
        binding.tvRightButton.setEnabled(enable);
        AppMethodBeat.o(1238);
    }

    public void setRightButtonTextGravity(int gravity){
        AppMethodBeat.i(1250);
        binding.tvRightButton.setGravity(gravity);
        AppMethodBeat.o(1250);
    }

    /**
     * 设置文字框光标的位置
     */
    public void setSelection(int index) {
        AppMethodBeat.i(1228);
        if (binding.etValue != null) {
            // The index must lie within the current text length, or EditText throws
            // IndexOutOfBoundsException.
            binding.etValue.setSelection(index);
        }
        AppMethodBeat.o(1228);
    }

    public void setSwitchButtonChecked(boolean check) {
        AppMethodBeat.i(1246);
        // setCheckedNoEvent changes the state without notifying the listener set through
        // setSwitchButtonOnCheckedChangeListener, unlike setChecked.
        binding.switchButton.setCheckedNoEvent(check);
        AppMethodBeat.o(1246);
    }

    public void setSwitchButtonOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        AppMethodBeat.i(1245);
        binding.switchButton.setOnCheckedChangeListener(listener);
        AppMethodBeat.o(1245);
    }

    public void setSwitchButtonOnClickListener(OnClickListener listener) {
        AppMethodBeat.i(1244);
        binding.switchButton.setOnClickListener(listener);
        AppMethodBeat.o(1244);
    }

    /**
     * 设置输入框默认显示文字
     */
    public void setValueHint(CharSequence valueHint) {
        AppMethodBeat.i(1211);
        if (binding.etValue != null) {
            binding.etValue.setHint(valueHint);
        }
        AppMethodBeat.o(1211);
    }

    /**
     * 设置输入框输入内容
     */
    public void setValueText(Spannable editTextContent) {
        AppMethodBeat.i(1231);
        // Null content is ignored here. Because Spannable is more specific than CharSequence, a
        // bare setValueText(null) resolves to this overload and leaves the text unchanged.
        if (binding.etValue != null && editTextContent != null) {
            binding.etValue.setText(editTextContent);
        } else {
            AppMethodBeat.o(1231);
            return;
        }
        AppMethodBeat.o(1231);
    }

    /**
     * 设置输入框输入内容
     */
    public void setValueText(CharSequence valueText) {
        AppMethodBeat.i(1209);
        if (binding.etValue != null) {
            // Unlike the Spannable overload, a null value is passed on to setText.
            binding.etValue.setText(valueText);
        }
        AppMethodBeat.o(1209);
    }

    /**
     * 设置输入框输入内容，并定位到内容末尾
     */
    public void setValueTextWithCursor(CharSequence content) {
        AppMethodBeat.i(1210);
        if (binding.etValue != null) {
            binding.etValue.setText(content);
            // The length is read back after setText because filters may shorten the text: with a
            // limit of 4, "123456" is stored as "1234" and the cursor goes to 4, where
            // content.length() of 6 would be out of range.
            binding.etValue.setSelection(binding.etValue.getText().length());
        }
        AppMethodBeat.o(1210);
    }
}
