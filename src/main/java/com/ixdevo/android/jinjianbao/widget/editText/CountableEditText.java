/*
 * Compound input widget that inflates a title, an EditText and a character-count label into this
 * RelativeLayout, applies the title and hint from XML attributes, and watches the text. Each edit
 * refreshes the count label. Once the text exceeds 150 characters, the watcher removes the
 * character before the cursor, rewrites the text and calls the registered OnCountLimitListener.
 * getEditContent returns the current text as a String.
 */
package com.ixdevo.android.jinjianbao.widget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;

/**
 * 限制输入内容长度的输入框,目前最多限制150个字
 */

public class CountableEditText extends RelativeLayout {

    /**
     * Cursor positions captured in afterTextChanged; selectionEnd is where the cursor is put back
     * after trimming.
     */
    private int selectionStart;
    private int selectionEnd;
    /**
     * Set in beforeTextChanged and read in afterTextChanged to decide whether the limit has been
     * passed.
     */
    private CharSequence lastText;

    private TextView titleView;
    private EditText editText;
    private TextView countView;
    /**
     * Optional; when null the limit is still enforced, just without notification.
     */
    private OnCountLimitListener countListener;

    public interface OnCountLimitListener {
        void onCountLimit();
    }


    public CountableEditText(Context context) {
        this(context, null);
    }

    public CountableEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first because it assigns editText, which addTextWatcher dereferences.
        initViews(attrs);
        addTextWatcher();
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            //记录输入框当前的内容
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                lastText = s;
            }

            //实时显示已输入字数
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                // Any change, including a deletion, passes here, so typing the 12th character
                // shows "12" and deleting one shows "11".
                countView.setText(String.valueOf(s.length()));
            }

            // Example: with 151 characters and the cursor at the end, deleting from selectionStart
            // - 1 to selectionEnd removes the 151st character and leaves 150. setText then
            // re-enters this watcher with the shortened text, and the cursor is set back to the
            // saved end position.
            @Override
            public void afterTextChanged(final Editable s) {

                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (lastText.length() > 150) {
                    s.delete(selectionStart - 1, selectionEnd);
                    final int tempSelection = selectionEnd;
                    editText.setText(s.toString());
                    editText.setSelection(tempSelection);
                    if (countListener != null)
                        countListener.onCountLimit();
                }

            }
        });
    }

    // 读取xml文件中自定义属性
    private void initViews(final AttributeSet attrs) {
        // Attaches the layout to this view, so the three findViewById lookups below resolve inside
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_countable_edit_text, this);
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_entered_num);

        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.CountableEditText);

        final String titleString = typedArray.getString(R.styleable.CountableEditText_countableB_title);
        final String hintString = typedArray.getString(R.styleable.CountableEditText_countableA_hint);

        // A missing or empty attribute leaves the layout's own title and hint in place.
        if (!TextUtils.isEmpty(titleString)) {
            titleView.setText(titleString);
        }

        if (!TextUtils.isEmpty(hintString)) {
            editText.setHint(hintString);
        }

        // Returned once both strings are read; the array must not be used after this call.
        typedArray.recycle();
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setOnCountListener(OnCountLimitListener onCountListener) {
        this.countListener = onCountListener;
    }

}
