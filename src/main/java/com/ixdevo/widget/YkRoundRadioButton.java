/*
 * Radio button that, at construction, swaps its background for a RoundBackgroundDrawable read from
 * the YkRoundButton attributes with default style 0. It restores its existing padding so the new
 * background does not shift the label.
 */
package com.ixdevo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.util.ViewBackgroundUtils;

public class YkRoundRadioButton extends AppCompatRadioButton {
    public YkRoundRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(71398);
        applyRoundStyle(context, attrs, 0);
        AppMethodBeat.o(71398);
    }

    private void applyRoundStyle(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(71402);
        ViewBackgroundUtils.setBackgroundKeepPadding(
                this,
                RoundBackgroundDrawable.fromAttributes(context, attrs, defStyle)
        );
        AppMethodBeat.o(71402);
    }
}
