/*
 * A reusable row view inflates a fixed layout of left icon, title, value input, right text button,
 * right image, switch and top and bottom dividers, then sets up each child from XML attributes in
 * one pass during construction. Each constructor stores the context and calls initAttributes. That
 * method converts the dp defaults to pixels, then reads the styled attributes and falls back to
 * those defaults. After construction, the public getters and setters reach the children directly.
 * editEnabled is shared by initAttributes, setEditEnable and onInterceptTouchEvent, which combines
 * it with the switch and button state to decide whether the row takes touches before its children
 * see them.
 */
package com.ixdevo.shouyintongagent.component.widget;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

public class CommonItemLayout extends ConstraintLayout {

    /**
     * Kept from the constructor for LayoutInflater in initAttributes; the other lookups use
     * getContext().
     */
    private Context context;
    private View rootView;
    private View dividerBottom;
    private View dividerTop;
    /**
     * Starts at 0 dp and stays 0 after conversion, so each divider keeps its layout height unless
     * its height attribute is above 0.
     */
    private int defaultDividerHeight = 0;
    private ImageView leftImage;
    private TextView titleView;
    private TextView rightTextView;
    private SwitchButton switchButton;
    private AppCompatImageView rightImageView;
    private AppCompatEditText editView;
    /**
     * These defaults hold dp values only until convertDimensionsToPx overwrites them in place with
     * pixels. A second conversion would scale them by density again.
     */
    private int defaultTextSize = 15;
    private int defaultMargin = 15;
    private int defaultImgWidth = 15;
    private int defaultImgHeight = 15;
    private int defaultRightBtnWidth = 15;
    private int defaultRightBtnHeight = 15;
    /**
     * Set from uEditEnable or setEditEnable; read by onInterceptTouchEvent.
     */
    private boolean editEnabled;

    public CommonItemLayout(Context context) {
        // With null attrs, obtainStyledAttributes returns no values, so every attribute takes its
        // fallback.
        this(context, null);
    }

    public CommonItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public CommonItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr reaches only the superclass; initAttributes reads attrs without a default
        // style.
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel. For example, 15
     * dp at density 1.5 gives 22.5 + 0.5 = 23, and at density 3.0 gives 45.5, truncated to 45.
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void convertDimensionsToPx() {
        defaultMargin = dipToPx(getContext(), defaultMargin);
        defaultTextSize = dipToPx(getContext(), defaultTextSize);
        defaultImgHeight = dipToPx(getContext(), defaultImgHeight);
        defaultImgWidth = dipToPx(getContext(), defaultImgWidth);
        defaultRightBtnHeight = dipToPx(getContext(), defaultRightBtnHeight);
        defaultRightBtnWidth = dipToPx(getContext(), defaultRightBtnWidth);
        defaultDividerHeight = dipToPx(getContext(), defaultDividerHeight);
    }

    /**
     * The conversion runs before any attribute read because the pixel defaults serve as fallbacks.
     * Every child lookup also needs the inflate step to run first.
     */
    private void initAttributes(AttributeSet attrs) {
        //将dp转成px
        convertDimensionsToPx();

        // With attachToRoot true, inflate returns this layout, so rootView is this view and the
        // children become its direct children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_common_item, this, true);

        leftImage = rootView.findViewById(R.id.imageLeft);
        dividerTop = rootView.findViewById(R.id.dividerTop);
        dividerBottom = rootView.findViewById(R.id.dividerBottom);
        titleView = rootView.findViewById(R.id.tvTitle);
        rightTextView = rootView.findViewById(R.id.tvRight);
        editView = rootView.findViewById(R.id.etContent);
        switchButton = rootView.findViewById(R.id.sbRight);
        rightImageView = rootView.findViewById(R.id.ivRight);

        // Every read below must happen before recycle at the end of this method.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UniversalLayout);

        Drawable background = typedArray.getDrawable(R.styleable.UniversalLayout_uBackground);
        if (background != null) {
            setBackground(background);
        } else {
            // Without uBackground, the row uses bg_default_white.
            setBackgroundResource(R.drawable.bg_default_white);
        }

        //左边图片
        Drawable imgDrawable = typedArray.getDrawable(R.styleable.UniversalLayout_uImgLSrc);
        // Size and left margin fall back to 15 dp each, in pixels.
        int imgHeight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uImgLHeight, defaultImgHeight);
        int imgWidth = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uImgLWidth, defaultImgWidth);
        int imgMarginL = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uImgLMarginL, defaultMargin);

        // The icon is made VISIBLE before applyViewLayout because that helper skips views that are
        // not visible.
        if (imgDrawable != null) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageDrawable(imgDrawable);
            applyViewLayout(leftImage, imgHeight, imgWidth, imgMarginL, 0);
        } else {
            leftImage.setVisibility(GONE);
        }

        //左边文字
        String title = typedArray.getString(R.styleable.UniversalLayout_uText);
        int textColor = typedArray.getColor(R.styleable.UniversalLayout_uTextColor, ContextCompat.getColor(getContext(), R.color.black));
        int textSize = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uTextSize, defaultTextSize);
        int textMarginL = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uTextMarginL, defaultMargin);
        // The fallback width is 64 dp, converted on the spot rather than taken from a field.
        int textWidth = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uTextWidth, dipToPx(getContext(), 64));
        boolean textWidthWrap = typedArray.getBoolean(R.styleable.UniversalLayout_uTextWidthWrap, false);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
        layoutParams.leftMargin = textMarginL;
        // A wrap flag or a width of 0 or less gives WRAP_CONTENT; otherwise the title gets a fixed
        // pixel width.
        if (textWidthWrap || textWidth <= 0) {
            layoutParams.width = LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = textWidth;
        }
        titleView.setLayoutParams(layoutParams);

        boolean isTextBold = typedArray.getBoolean(R.styleable.UniversalLayout_uTextBold, false);
        if (isTextBold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        //设置左侧提示文本最小宽度
        int titleMinWidth = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uTextMinWidth, dipToPx(getContext(), 0));
        // The fallback is 0, so a minimum width is set only when the attribute gives a positive
        // size.
        if (titleMinWidth > 0) titleView.setMinWidth(titleMinWidth);

        //右边显示图片
        boolean isShowRIv = typedArray.getBoolean(R.styleable.UniversalLayout_uRightImageVisible, false);
        // The image resource is set even when the view is hidden; it defaults to ic_arrow_right,
        // so showing it later with setIvRightVisibility shows that arrow.
        int iVResId = typedArray.getResourceId(R.styleable.UniversalLayout_uRightImageSrc, R.drawable.ic_arrow_right);
        rightImageView.setVisibility(isShowRIv ? VISIBLE : GONE);
        rightImageView.setImageResource(iVResId);

        //右边Switch开关
        boolean isShowSB = typedArray.getBoolean(R.styleable.UniversalLayout_uSwitchButtonVisible, false);
        boolean isCheckedSB = typedArray.getBoolean(R.styleable.UniversalLayout_uSwitchButtonChecked, false);
        switchButton.setVisibility(isShowSB ? VISIBLE : GONE);
        switchButton.setChecked(isCheckedSB);

        //输入框的Hint
        String editHint = typedArray.getString(R.styleable.UniversalLayout_uEditHint);
        int editHintColor = typedArray.getColor(R.styleable.UniversalLayout_uEditHintColor, ContextCompat.getColor(getContext(), R.color.new_hinttxt_gray1));
        int editHintSize = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uEditHintSize, defaultTextSize);

        editView.setHint(editHint);
        editView.setHintTextColor(editHintColor);

        //输入框的内容
        String editText = typedArray.getString(R.styleable.UniversalLayout_uEditText);
        int editTextColor = typedArray.getColor(R.styleable.UniversalLayout_uEditTextColor, ContextCompat.getColor(getContext(), R.color.black));
        int editTextSize = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uEditTextSize, defaultTextSize);
        editEnabled = typedArray.getBoolean(R.styleable.UniversalLayout_uEditEnable, false);
        // true, the default, aligns the value left; false aligns it right. Both centre vertically.
        boolean editGravity = typedArray.getBoolean(R.styleable.UniversalLayout_uEditGravity, true);
        boolean isSingleLine = typedArray.getBoolean(R.styleable.UniversalLayout_uEditSingleLine, true);
        boolean isShowEdit = typedArray.getBoolean(R.styleable.UniversalLayout_uEditVisible, true);
        // setLines fixes the field height to this many lines after setSingleLine. The default of 1
        // keeps a one-line row.
        int maxLineNum = typedArray.getInteger(R.styleable.UniversalLayout_uEditLines, 1);
        editView.setText(editText);
        editView.setTextColor(editTextColor);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        editView.setEnabled(editEnabled);
        editView.setSingleLine(isSingleLine);
        editView.setVisibility(isShowEdit ? VISIBLE : GONE);
        editView.setLines(maxLineNum);
        //输入框的内容的Gravity
        int gravity = editGravity ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        editView.setGravity(gravity);

        //输入框的左右边距
        int editMarginL = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uEditMarginL, 0);
        int editMarginR = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uEditMarginR, 0);
        LayoutParams editParams = (LayoutParams) editView.getLayoutParams();
        editParams.leftMargin = editMarginL;
        editParams.rightMargin = editMarginR;
        editView.setLayoutParams(editParams);

        //右边TextView(或者btn)
        Drawable btnBackground = typedArray.getDrawable(R.styleable.UniversalLayout_uRightBtnBg);
        String btnText = typedArray.getString(R.styleable.UniversalLayout_uRightBtnText);
        // The right button appears when it has a background, non-empty text, or both.
        boolean showBtn = btnBackground != null || !TextUtils.isEmpty(btnText);

        if (showBtn) {
            rightTextView.setVisibility(VISIBLE);
            // Size falls back to 15 dp square and the right margin to 15 dp. These sizes are read
            // only when the button is shown.
            int btnHeight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uRightBtnHeight, defaultRightBtnHeight);
            int btnWidth = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uRightBtnWidth, defaultRightBtnWidth);
            int btnMarginR = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uRightBtnMarginR, defaultMargin);
            boolean btnEnable = typedArray.getBoolean(R.styleable.UniversalLayout_uRightBtnEnable, true);

            // The button is already VISIBLE here, so applyViewLayout applies the sizes and sets
            // the left margin to 0.
            applyViewLayout(rightTextView, btnHeight, btnWidth, 0, btnMarginR);

            if (btnBackground != null) rightTextView.setBackground(btnBackground);
            rightTextView.setEnabled(btnEnable);

            // Text colour and size are read only when text exists; with only a background, the
            // button keeps its layout defaults.
            if (!TextUtils.isEmpty(btnText)) {
                int btnTextColor = typedArray.getColor(R.styleable.UniversalLayout_uRightBtnTextColor, ContextCompat.getColor(getContext(), R.color.black));
                int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uRightBtnTextSize, defaultTextSize);
                rightTextView.setText(btnText);
                rightTextView.setTextColor(btnTextColor);
                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            }

        } else {
            rightTextView.setVisibility(GONE);
        }

        //上分割线
        int dividerTopHeight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerTHeight, defaultDividerHeight);
        int dividerTopColor = typedArray.getColor(R.styleable.UniversalLayout_uDividerTColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
        boolean dividerTopVisible = typedArray.getBoolean(R.styleable.UniversalLayout_uDividerTVisible, true);
        dividerTop.setBackgroundColor(dividerTopColor);
        // A hidden divider is INVISIBLE, not GONE, so it still takes up its height in the layout.
        dividerTop.setVisibility(dividerTopVisible ? VISIBLE : INVISIBLE);
        LayoutParams dividerTopParams = (LayoutParams) dividerTop.getLayoutParams();
        // With the 0 default, the height from the inflated layout stays unless the attribute is
        // positive.
        if (dividerTopHeight > 0) dividerTopParams.height = dividerTopHeight;
        int dividerTopMarginLeft = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerTMarginLeft, 0);
        int dividerTopMarginRight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerTMarginRight, 0);
        // setMargins also sets the top and bottom margins to 0, replacing any from the layout.
        dividerTopParams.setMargins(dividerTopMarginLeft, 0, dividerTopMarginRight, 0);
        dividerTop.setLayoutParams(dividerTopParams);

        //下分割线
        int dividerHeight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerBHeight, defaultDividerHeight);
        int dividerColor = typedArray.getColor(R.styleable.UniversalLayout_uDividerBColor, ContextCompat.getColor(getContext(), R.color.color_divider_line));
        boolean dividerVisible = typedArray.getBoolean(R.styleable.UniversalLayout_uDividerBVisible, true);
        dividerBottom.setBackgroundColor(dividerColor);
        dividerBottom.setVisibility(dividerVisible ? VISIBLE : INVISIBLE);
        LayoutParams dividerParams = (LayoutParams) dividerBottom.getLayoutParams();
        if (dividerHeight > 0) dividerParams.height = dividerHeight;
        //左右距离
        int dividerBottomMarginLeft = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerBMarginLeft, 0);
        int dividerBottomMarginRight = typedArray.getDimensionPixelSize(R.styleable.UniversalLayout_uDividerBMarginRight, 0);
        dividerParams.setMargins(dividerBottomMarginLeft, 0, dividerBottomMarginRight, 0);
        dividerBottom.setLayoutParams(dividerParams);

        // The TypedArray is given back once all reads above are done; reading from it after this
        // point is not allowed.
        typedArray.recycle();
    }

    /**
     * Does nothing unless the view is VISIBLE. Width and height are pixel sizes that replace the
     * layout params, and both horizontal margins are overwritten.
     */
    private void applyViewLayout(View view, int height, int width, int marginL, int marginR) {
        if (view.getVisibility() == VISIBLE) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.leftMargin = marginL;
            params.rightMargin = marginR;
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns the value with surrounding whitespace trimmed, or "" when the field was not found.
     */
    public String getEditText() {
        if (editView != null) {
            return editView.getText().toString().trim();
        }
        return "";
    }

    /**
     * Exposes the field itself, so callers can change its state without going through editEnabled.
     */
    public EditText getEditView() {
        return editView;
    }

    public TextView getRightButton() {
        return rightTextView;
    }

    public ImageView getRightImgButton() {
        return rightImageView;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds tighter than ||. The row takes every touch when editing is off, the switch is
        // not VISIBLE, and the right button is hidden or disabled. Example: editEnabled false,
        // switch GONE, button VISIBLE but disabled gives true, so children get no touches. In
        // every other case the superclass decides. The right image does not affect this test.
        return !editEnabled && switchButton.getVisibility() != VISIBLE && (rightTextView.getVisibility() != VISIBLE || !rightTextView.isEnabled()) || super.onInterceptTouchEvent(ev);
    }

    /**
     * Updates the flag as well as the field so onInterceptTouchEvent stops or starts taking
     * touches.
     */
    public void setEditEnable(boolean enable) {
        editEnabled = enable;
        editView.setEnabled(enable);
        invalidate();
    }

    public void setEditTypeface(Typeface typeface) {
        // A null typeface is ignored, so the current font stays.
        if (typeface == null) {
            return;
        }

        if (editView != null) {
            editView.setTypeface(typeface);
        }
    }

    /**
     * Replaces every existing filter, including the LengthFilter set by setMaxInputLength, and the
     * reverse is also true.
     */
    public void setFilters(InputFilter[] filters) {
        if (null != editView) {
            editView.setFilters(filters);
        }
    }

    public void setInputType(int type) {
        if (null != editView) {
            editView.setInputType(type);
        }
    }

    public void setIvRightVisibility(int visibility) {
        // There is no null check here, unlike most of the setters below.
        rightImageView.setVisibility(visibility);
    }

    public void setKeyListener(String digits) {
        if (null != editView) {
            // Only characters in digits are accepted from key input. For example, "0123456789."
            // allows a decimal amount.
            editView.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    public void setKeyText(CharSequence text) {
        if (null != titleView) {
            titleView.setText(text);
        }
    }

    /**
     * Takes a size in pixels, with no dp conversion.
     */
    public void setKeyTextViewMinWidth(int width) {
        if (null != titleView) {
            titleView.setMinWidth(width);
        }
    }

    public void setLeftImg(Drawable drawable) {
        if (null != leftImage) {
            leftImage.setImageDrawable(drawable);
        }
    }

    public void setMaxInputLength(int len) {
        if (null != editView) {
            InputFilter[] filters = new InputFilter[1];
            // Input beyond len characters is dropped. For example, with len 11 a 12th typed
            // character is rejected.
            filters[0] = new InputFilter.LengthFilter(len);
            editView.setFilters(filters);
        }
    }

    public void setRightButtonOnclickListener(OnClickListener clickListener) {
        if (null != rightTextView) {
            rightTextView.setOnClickListener(clickListener);
        }
    }

    public void setRightButtonShow(int visibility) {
        if (null != rightTextView) {
            rightTextView.setVisibility(visibility);
        }
    }

    public void setRightButtonText(String text) {
        rightTextView.setText(text);
    }

    public void setRightButtonTextEnable(boolean enable) {
        rightTextView.setEnabled(enable);
    }

    public void setRightButtonTextGravity(int gravity) {
        rightTextView.setGravity(gravity);
    }

    /**
     * i must lie between 0 and the current text length; EditText throws outside that range.
     */
    public void setSelection(int i) {
        if (null != editView) {
            editView.setSelection(i);
        }
    }

    public void setSwitchButtonChecked(boolean isChecked) {
        switchButton.setChecked(isChecked);
    }

    public void setSwitchButtonOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchButton.setOnCheckedChangeListener(listener);
    }

    public void setSwitchButtonOnClickListener(OnClickListener clickListener) {
        switchButton.setOnClickListener(clickListener);
    }

    public void setValueHint(CharSequence hint) {
        if (null != editView) {
            editView.setHint(hint);
        }
    }

    /**
     * Java resolves a null literal to this more specific overload, which then ignores it. A null
     * passed as a CharSequence goes to the overload below instead.
     */
    public void setValueText(Spannable text) {
        if (null != editView && null != text) {
            editView.setText(text);
        }
    }

    public void setValueText(CharSequence text) {
        if (null != editView) {
            editView.setText(text);
        }
    }

    /**
     * Moves the cursor after the last character, so the user keeps typing at the end.
     */
    public void setValueTextWithCursor(CharSequence text) {
        if (null != editView) {
            editView.setText(text);
            editView.setSelection(editView.getText().length());
        }
    }

}
