/*
 * Button whose constructor replaces its background with a RoundBackgroundDrawable built from its
 * YkRoundButton attributes, using no default style. It keeps the padding it already had, so the
 * text position does not change.
 */
package com.ixdevo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.util.ViewBackgroundUtils;

public class YkRoundButton extends AppCompatButton {
    public YkRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(71366);
        applyRoundStyle(context, attrs, 0);
        AppMethodBeat.o(71366);
    }

    private void applyRoundStyle(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(71368);
        ViewBackgroundUtils.setBackgroundKeepPadding(
                this,
                RoundBackgroundDrawable.fromAttributes(context, attrs, defStyle)
        );
        AppMethodBeat.o(71368);
    }
}
