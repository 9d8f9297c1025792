/*
 * EditText that shows a clear icon as its right compound drawable while it has text, and empties
 * the field when that icon is tapped. A text watcher adds or removes the icon after each edit and
 * keeps the left, top and bottom drawables. onTouchEvent treats a finger lifted over the icon's
 * area as a clear, and the resulting empty text makes the watcher remove the icon again.
 */
package com.ixdevo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.goodbusiness.merchant.widget.SimpleTextWatcher;

public class YkEditText extends AppCompatEditText {

    public YkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(71353);
        initClearButton();
        AppMethodBeat.o(71353);
    }

    private void initClearButton() {
        AppMethodBeat.i(71356);
        this.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(71347);
                if (TextUtils.isEmpty(editable)) {
                    Drawable[] drawables = getCompoundDrawables();
                    // Index 2 is the right drawable in getCompoundDrawables; the null checks avoid
                    // resetting the drawables on every keystroke.
                    if (drawables[2] != null) {
                        YkEditText.this.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
                    }
                } else {
                    Drawable[] drawables = getCompoundDrawables();
                    if (drawables[2] == null) {
                        YkEditText.this.setCompoundDrawablesWithIntrinsicBounds(
                                drawables[0],
                                drawables[1],
                                getResources().getDrawable(R.drawable.ic_clear_edit),
                                drawables[3]
                        );
                    }
                }
                AppMethodBeat.o(71347);
            }
        });
        AppMethodBeat.o(71356);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(71360);
        Drawable clearIcon = getCompoundDrawables()[2];
        if (clearIcon != null) {
            // The hit zone is measured from the right edge as icon width plus drawable padding
            // plus right padding. For example, 48 + 8 + 16 = 72, so on a 600px view any lift past
            // x 528 clears the text.
            int clearIconWidth = clearIcon.getIntrinsicWidth() + getCompoundDrawablePadding() + getPaddingRight();
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (getWidth() - event.getX() < clearIconWidth) {
                        setText("");
                        AppMethodBeat.o(71360);
                        return true;
                    }
                    break;
            }
        }
        // Other actions, including the down event that precedes a clearing lift, still reach the
        // normal EditText handling.
        boolean touchEventResult = super.onTouchEvent(event);
        AppMethodBeat.o(71360);
        return touchEventResult;
    }
}
