/*
 * A single form row built on RelativeLayout: it inflates a fixed child layout holding a left
 * image, a key label, an edit field, a right button and two dividers, then styles each one from
 * XML attributes. Both constructors go through initFromAttributes. That method converts the dp
 * defaults to pixels, inflates and looks up the children, reads the styled attributes section by
 * section, and recycles the TypedArray. The editEnabled flag links the edit field's enabled state
 * to touch interception. The public setters forward to the child views after null checks, and most
 * methods are wrapped in AppMethodBeat.i/o calls that share a numeric id.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class CustomUniversalLayout extends RelativeLayout {

    private EditText editView;
    private TextView keyText, rightButton;
    private ImageView leftImage;
    /**
     * Set from the editEnabled attribute (default false) or by setEditEnable. When false the field
     * is disabled and onInterceptTouchEvent keeps every touch from reaching the children.
     */
    private boolean editEnabled;
    private View dividerTop, dividerBottom;

    //各种属性初始值
    private int defaultMargin = 15;
    /**
     * These sizes start out in dp. applyDefaultDimensions overwrites each one in place with its
     * pixel value, so they only hold pixels after that call, and a second call would scale them
     * again.
     */
    private int defaultTextSize = 15;

    private int leftImageHeight = 15;
    private int leftImageWidth = 15;
    private int rightButtonWidth = 15;
    private int rightButtonHeight = 15;

    /**
     * Converts to 0 px. Each divider therefore keeps the height from the layout file unless an
     * attribute gives a positive value.
     */
    private int dividerDefaultHeight = 0;

    /**
     * Passing null attrs means no XML values are read, so the attribute reads below use the
     * fallbacks given in code.
     */
    public CustomUniversalLayout(Context context) {
        super(context);
        initFromAttributes(null);
    }

    public CustomUniversalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(923);

        initFromAttributes(attrs);
        AppMethodBeat.o(923); //结束

    }

    /**
     * Scales dp by the screen density and adds 0.5 before truncating, which rounds positive values
     * to the nearest pixel. At density 1.5, 15dp gives 22.5 + 0.5 = 23 px; at density 2, it gives
     * 30.5, which truncates to 30.
     */
    public static int dpToPx(Context context, float dpValue) {
        AppMethodBeat.i(934);

        final float scale = context.getResources().getDisplayMetrics().density;
        AppMethodBeat.o(934); //结束

        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Must run before any attribute read, because these fields are the pixel fallbacks passed to
     * getDimensionPixelSize.
     */
    private void applyDefaultDimensions() {
        AppMethodBeat.i(931);

        defaultMargin = dpToPx(getContext(), defaultMargin);
        defaultTextSize = dpToPx(getContext(), defaultTextSize);

        leftImageHeight = dpToPx(getContext(), leftImageHeight);
        leftImageWidth = dpToPx(getContext(), leftImageWidth);
        rightButtonWidth = dpToPx(getContext(), rightButtonWidth);
        rightButtonHeight = dpToPx(getContext(), rightButtonHeight);

        dividerDefaultHeight = dpToPx(getContext(), dividerDefaultHeight);
        AppMethodBeat.o(931); //结束

    }

    /**
     * The whole body sits in one try block. Any exception, such as a failed cast of a child view
     * or its LayoutParams, is printed and skips the remaining sections, so the row can end up
     * partly configured.
     */
    private void initFromAttributes(AttributeSet attrs) {

        AppMethodBeat.i(929);

        try {
            applyDefaultDimensions();

            LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With this as root, inflate attaches the children to this layout and returns this
            // layout, so the lookups below search its own children.
            View view = mInflater.inflate(R.layout.layout_universal_item, this);

            rightButton = (TextView) view.findViewById(R.id.ImgViewR);
            leftImage = (ImageView) view.findViewById(R.id.ImgViewL);
            keyText = (TextView) view.findViewById(R.id.TextView);
            editView = (EditText) view.findViewById(R.id.EditView);

            dividerTop = view.findViewById(R.id.DividerT);
            dividerBottom = view.findViewById(R.id.DividerB);

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UniversalLayout);
            // This attribute sets the background of the whole row, not of either divider.
            Drawable backgroundDrawable = a.getDrawable(R.styleable.UniversalLayout_divider_background);
            if (backgroundDrawable != null) {
                setBackground(backgroundDrawable);
            }

            //左图片初始化
            {

                Drawable leftImgSrc = a.getDrawable(R.styleable.UniversalLayout_leftImage);

                // The fallbacks are the pixel defaults, so a missing attribute gives a 15dp square
                // icon with a 15dp left margin.
                int height = a.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_height, leftImageHeight);
                int width = a.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_width, leftImageWidth);

                int marginLeft = a.getDimensionPixelSize(R.styleable.UniversalLayout_leftImage_margin, defaultMargin);

                // The image is shown only when a drawable is supplied. It is made VISIBLE before
                // setViewLayout because that method ignores views that are not visible.
                if (null != leftImgSrc) {
                    leftImage.setVisibility(View.VISIBLE);

                    leftImage.setImageDrawable(leftImgSrc);
                    setViewLayout(leftImage, height, width, marginLeft, 0);

                } else {
                    leftImage.setVisibility(View.GONE);
                }
            }

            //左文字初始化
            {
                String keyText1 = a.getString(R.styleable.UniversalLayout_universal_key);
                int textColor = a.getColor(R.styleable.UniversalLayout_universal_keyColor, ContextCompat.getColor(getContext(), R.color.black));
                int textSize = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_keySize, defaultTextSize);
                int marginLeft = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_margin, defaultMargin);

                // Defaults to 64dp, which is 128 px at density 2. A value of 0 or less switches
                // the label to WRAP_CONTENT.
                int keyTextWidth = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_width, dpToPx(getContext(), 64));

                keyText.setText(keyText1);
                keyText.setTextColor(textColor);
                keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The unqualified LayoutParams is RelativeLayout.LayoutParams. The cast works
                // because the children were inflated into this RelativeLayout.
                LayoutParams params = (LayoutParams) keyText.getLayoutParams();
                params.leftMargin = marginLeft;
                if (keyTextWidth > 0) {
                    params.width = keyTextWidth;
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                keyText.setLayoutParams(params);

                // When true the key label switches to the default bold typeface; when false the
                // typeface from the layout file is kept.
                boolean isLeftKeyTextIsBold = a.getBoolean(R.styleable.UniversalLayout_universal_keyIsMedium, false);

                if (isLeftKeyTextIsBold) {
                    keyText.setTypeface (Typeface.defaultFromStyle(Typeface.BOLD));
                }
                //配置keyText的宽度通过最小宽度来配置
                int keyMinWidthTemp = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_key_minWidth, dpToPx(getContext(), 0));

                // The default is 0, so a minimum width is only applied when the attribute gives a
                // positive size.
                if(keyMinWidthTemp>0){
                    keyText.setMinWidth(keyMinWidthTemp);}
            }

            //输入框初始化
            {
                String rightValueHint = a.getString(R.styleable.UniversalLayout_universal_valueHint);
                int textHintColor = a.getColor(R.styleable.UniversalLayout_universal_valueHintColor, ContextCompat.getColor(getContext(), R.color.color_gray_cbcccc));
                int textHintSize = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_valueHintSize, defaultTextSize);

                editView.setHint(rightValueHint);
                editView.setHintTextColor(textHintColor);

                String editText = a.getString(R.styleable.UniversalLayout_universal_value);
                int textColor = a.getColor(R.styleable.UniversalLayout_universal_valueColor, ContextCompat.getColor(getContext(), R.color.black));
                int textSize = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_valueSize, defaultTextSize);
                // The default false leaves the field disabled and makes the row intercept touches
                // until setEditEnable(true) is called.
                editEnabled = a.getBoolean(R.styleable.UniversalLayout_universal_editEnabled, false);
                boolean isLeftGravity = a.getBoolean(R.styleable.UniversalLayout_universal_value_leftGravity, true);
                boolean singleLine = a.getBoolean(R.styleable.UniversalLayout_universal_value_single_line, true);
                // Defaults to 1. setLines runs after setSingleLine below, so this count sets the
                // field's height in lines.
                int lineNum = a.getInteger(R.styleable.UniversalLayout_universal_value_lines, 1);

                editView.setText(editText);
                editView.setTextColor(textColor);
                editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                editView.setEnabled(editEnabled);
                editView.setSingleLine(singleLine);
                editView.setLines(lineNum);

                // The text is centred vertically and aligned left or right; left alignment is the
                // default.
                editView.setGravity(isLeftGravity ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL);

                // The edit field has no side margins unless these attributes are given.
                int marginLeft = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_value_left_margin, 0);
                int marginRight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_value_right_margin, 0);
                LayoutParams params = (LayoutParams) editView.getLayoutParams();
                params.leftMargin = marginLeft;
                params.rightMargin = marginRight;
                editView.setLayoutParams(params);
            }

            //右图片或者按钮初始化
            {
                Drawable rightImgSrc = a.getDrawable(R.styleable.UniversalLayout_universal_button_back);
                String rightTextStr = a.getString(R.styleable.UniversalLayout_universal_button_text);
                // The button is hidden only when neither a background drawable nor text is given;
                // either one on its own makes it visible.
                if ((null == rightImgSrc) && TextUtils.isEmpty(rightTextStr)) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);

                    int width = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_width, rightButtonWidth);
                    int height = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_height, rightButtonHeight);
                    // The attribute named universal_button_left_margin supplies the button's right
                    // margin and falls back to 15dp.
                    int marginRight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_left_margin, defaultMargin);

                    // setViewLayout takes height before width.
                    setViewLayout(rightButton, height, width, 0, marginRight);

                    if (null != rightImgSrc) {
                        rightButton.setBackground(rightImgSrc);
                    }
                    if (!TextUtils.isEmpty(rightTextStr)) {
                        int imageTextColor = a.getColor(R.styleable.UniversalLayout_universal_button_textColor, ContextCompat.getColor(getContext(), R.color.black));
                        int imageTextSize = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_button_textSize, defaultTextSize);

                        rightButton.setText(rightTextStr);
                        rightButton.setTextColor(imageTextColor);
                        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, imageTextSize);
                    }
                }
            }

            //上分割线
            {
                // DividerT is styled from the attributes whose names contain divider_bottom. Its
                // height changes only when the value is positive, and hiding it uses INVISIBLE, so
                // it still takes up space.
                int dividerTopHeight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_big_divider_bottom_height, dividerDefaultHeight);
                int dividerTopColor = a.getColor(R.styleable.UniversalLayout_universal_divider_bottom_color, ContextCompat.getColor(getContext(), R.color.color_white_f0f0f0));

                boolean dividerTopShowFlag = a.getBoolean(R.styleable.UniversalLayout_universal_divider_bottom_show, true);

                dividerTop.setBackgroundColor(dividerTopColor);

                dividerTop.setVisibility(dividerTopShowFlag ? View.VISIBLE : View.INVISIBLE);
                LayoutParams dividerTopParams = (LayoutParams) dividerTop.getLayoutParams();
                if (dividerTopHeight > 0) {
                    dividerTopParams.height = dividerTopHeight;
                }
                int marginLeft = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_bottom_margin_left, 0);
                int marginRight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_bottom_margin_right, 0);
                dividerTopParams.setMargins(marginLeft, 0, marginRight, 0);
                dividerTop.setLayoutParams(dividerTopParams);
            }

            //下分割线
            {
                // DividerB is styled from the attributes whose names contain divider_top,
                // following the same height, colour, visibility and margin rules as the block
                // above.
                int dividerBottomHeight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_big_divider_top_height, dividerDefaultHeight);
                int dividerBottomColor = a.getColor(R.styleable.UniversalLayout_universal_divider_top_color, ContextCompat.getColor(getContext(), R.color.color_white_f0f0f0));

                boolean dividerBottomShowFlag = a.getBoolean(R.styleable.UniversalLayout_universal_divider_top_show, true);

                dividerBottom.setBackgroundColor(dividerBottomColor);

                dividerBottom.setVisibility(dividerBottomShowFlag ? View.VISIBLE : View.INVISIBLE);
                LayoutParams dividerBottomParams = (LayoutParams) dividerBottom.getLayoutParams();
                if (dividerBottomHeight > 0) {
                    dividerBottomParams.height = dividerBottomHeight;
                }

                int marginLeft = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_top_margin_left, 0);
                int marginRight = a.getDimensionPixelSize(R.styleable.UniversalLayout_universal_divider_top_margin_right, 0);
                dividerBottomParams.setMargins(marginLeft, 0, marginRight, 0);
                dividerBottom.setLayoutParams(dividerBottomParams);
            }

            // Returns the TypedArray to the system; no attribute reads may follow this call.
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(929); //结束

    }

    /**
     * The parameters are height, then width. Views that are INVISIBLE or GONE keep their current
     * params, so sizing has to wait until after a view is made VISIBLE.
     */
    private void setViewLayout(View view, int _h, int _w, int marginLeft, int marginRight) {
        AppMethodBeat.i(933);

        if (view.getVisibility() == View.VISIBLE) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = marginLeft;
            layoutParams.rightMargin = marginRight;
            layoutParams.width = _w;
            layoutParams.height = _h;

            view.setLayoutParams(layoutParams);
        }
        AppMethodBeat.o(933); //结束

    }

    /**
     * Returns the field's text with leading and trailing whitespace trimmed, so "  12.5 " becomes
     * "12.5". It returns "" when the field was never found, for example when initialisation
     * stopped early.
     */
    public String getEditText() {
        AppMethodBeat.i(935);

        if (editView != null) {
            String t = editView.getText().toString().trim();
            AppMethodBeat.o(935); //结束

            return t;
        }
        AppMethodBeat.o(935); //结束

        return "";
    }

    public EditText getEditView() {
        return editView;
    }

    public TextView getRightButton() {
        return rightButton;
    }


    /**
     * Returning true while editing is off sends every touch to this layout's own handling. The
     * children, including the right button and its click listener, then receive nothing.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(962);

        boolean result = true;
        if (editEnabled) {
            result = super.onInterceptTouchEvent(ev);
        }
        AppMethodBeat.o(962); //结束

        return result;
    }

    /**
     * Updates the flag and the field together, so touch interception and the enabled state stay in
     * step.
     */
    public void setEditEnable(boolean enable) {
        AppMethodBeat.i(953);

        this.editEnabled = enable;
        editView.setEnabled(enable);
        invalidate();
        AppMethodBeat.o(953); //结束

    }

    public void setEditTypeface(Typeface typeface) {
        AppMethodBeat.i(954);

        // A null typeface is ignored. The early return makes its own o call so the i/o pair stays
        // balanced.
        if(null == typeface){AppMethodBeat.o(954); return ;}
        if(null!=editView){
            editView.setTypeface(typeface);
        }
        AppMethodBeat.o(954); //结束

    }

    /**
     * Replaces the whole filter array. Calling setMaxInputLength afterwards replaces these filters
     * again, and the reverse order drops the length limit.
     */
    public void setFilters(InputFilter[] filters) {
        AppMethodBeat.i(958);

        if (editView != null) {
            editView.setFilters(filters);
        }
        AppMethodBeat.o(958); //结束

    }

    public void setInputType(int inputType) {
        AppMethodBeat.i(947);

        if (editView != null) {
            editView.setInputType(inputType);
        }
        AppMethodBeat.o(947); //结束

    }

    /**
     * DigitsKeyListener limits typed input to the given characters. Setting a key listener also
     * updates the field's input type from that listener, so the order of calls relative to
     * setInputType matters. Any exception is printed and the listener stays unchanged.
     */
    public void setKeyListener(String keyChars) {
        AppMethodBeat.i(957);

        try {
            if (editView != null) {
                editView.setKeyListener(DigitsKeyListener.getInstance(keyChars));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(957); //结束

    }

    public void setKeyText(CharSequence kt) {
        AppMethodBeat.i(938);

        if(null!=keyText){
            keyText.setText(kt);
        }
        AppMethodBeat.o(938); //结束

    }

    /**
     * The width is in pixels, not dp.
     */
    public void setKeyTextViewMinWidth(int width) {
        AppMethodBeat.i(978);

        if(null!=keyText){
            keyText.setMinWidth(width);
        }
        AppMethodBeat.o(978); //结束

    }

    /**
     * Only swaps the drawable. If no image was given in XML the view is still GONE and was never
     * sized, so the new drawable does not appear until the visibility changes.
     */
    public void setLeftImg(Drawable drawable) {
        AppMethodBeat.i(980);

        if (null != leftImage) {
            leftImage.setImageDrawable(drawable);
        }
        AppMethodBeat.o(980); //结束

    }

    /**
     * Installs a single LengthFilter in place of any existing filters. For example, a length of 6
     * stops input after six characters.
     */
    public void setMaxInputLength(int length) {
        AppMethodBeat.i(982);

        if (null != editView) {
            editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        AppMethodBeat.o(982); //结束

    }

    public void setRightButtonOnclickListener(OnClickListener listener) {
        AppMethodBeat.i(976);

        if(null!=rightButton){
            rightButton.setOnClickListener(listener);}
        AppMethodBeat.o(976); //结束

    }

    /**
     * Takes a View visibility constant. A button hidden at initialisation keeps the size from the
     * layout file when shown, because setViewLayout skipped it.
     */
    public void setRightButtonShow(int visibility) {
        AppMethodBeat.i(970);

        if(null!=rightButton){
            rightButton.setVisibility(visibility);}
        AppMethodBeat.o(970); //结束

    }

    /**
     * The position must lie between 0 and the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(int position) {
        AppMethodBeat.i(959);

        if (null != editView) {
            editView.setSelection(position);
        }
        AppMethodBeat.o(959); //结束

    }

    public void setValueHint(CharSequence vh) {
        AppMethodBeat.i(942);

        if (editView != null) {
            editView.setHint(vh);
        }
        AppMethodBeat.o(942); //结束

    }

    /**
     * A Spannable argument resolves to this overload, which ignores null and leaves the current
     * text unchanged; the CharSequence overload passes null through.
     */
    public void setValueText(Spannable vt){
        AppMethodBeat.i(963);

        if(editView != null && vt !=null){
            editView.setText(vt);
        }
        AppMethodBeat.o(963); //结束

    }

    public void setValueText(CharSequence vt) {
        AppMethodBeat.i(940);

        if (editView != null) {
            editView.setText(vt);
        }
        AppMethodBeat.o(940); //结束

    }

    /**
     * Puts the cursor after the last character, so setting "abc" leaves the selection at 3.
     */
    public void setValueTextWithCursor(CharSequence vt) {
        AppMethodBeat.i(941);

        if (editView != null) {
            editView.setText(vt);
            editView.setSelection(editView.getText().length());
        }
        AppMethodBeat.o(941); //结束

    }
}
