/*
 * Draws one diagonal line from the top-left to the bottom-right corner, inset 3 pixels at each
 * end, in a colour taken from the slashLineColor attribute or a fixed default.
 */
package com.ixdevo.goodbusiness.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public class SlashView extends View {
    Paint paint;

    public SlashView(Context context) {
        this(context, null);
    }

    public SlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(71245);
        paint = new Paint();
        // The default is set before attributes are read, so a view built in code with null attrs
        // still has a colour.
        paint.setColor(Color.parseColor("#d6d8da"));
        paint.setAntiAlias(true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashView);
            int color = typedArray.getColor(R.styleable.SlashView_slashLineColor, Color.parseColor("#d6d8da"));
            paint.setColor(color);
            typedArray.recycle();
        }
        AppMethodBeat.o(71245);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(71246);
        super.onDraw(canvas);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.close();
        // The line uses the measured size: a 100 by 40 view gets a line from (3,3) to (97,37).
        canvas.drawLine(3, 3, getMeasuredWidth() - 3, getMeasuredHeight() - 3, paint);
        AppMethodBeat.o(71246);
    }
}
