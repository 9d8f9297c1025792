/*
 * Input row that, once inflated, gives its input area the same background drawable as the row
 * itself. super.onFinishInflate runs first, so the input area exists by then.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputItemView extends CustomLayoutForInput{

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(5676);
        super.onFinishInflate();
        getLayoutInput().setBackgroundDrawable(getBackground());
        AppMethodBeat.o(5676);
    }
}
