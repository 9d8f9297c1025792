/*
 * Measures dialog content in up to two passes. The first uses the parent's width with its size
 * capped at maxWidth. A second pass at exactly minWidth runs only when the parent allowed AT_MOST
 * and the first result came out narrower than minWidth.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Keeps dialog content between minWidth and maxWidth. Both come from ConvertUtils.dp2px and are computed once at
 * construction.
 */
public class YkDialogConstraintLayout extends ConstraintLayout {
    private int minWidth;
    private int maxWidth;

    public YkDialogConstraintLayout(Context context) {
        this(context, null);
    }

    public YkDialogConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YkDialogConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(46982);
        minWidth = ConvertUtils.dp2px(260.0F);
        maxWidth = ConvertUtils.dp2px(304.0F);
        AppMethodBeat.o(46982);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(46984);
        int expectsWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureModeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        // 限制最大宽度
        if (maxWidth > 0) {
            // 超过最大宽度，重新设置测量规则
            if (expectsWidth > maxWidth) {
                // The original mode is kept, so at density 2 an EXACTLY parent of 1080px becomes
                // EXACTLY 608px.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, measureModeWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置最小宽度
        if (measureModeWidth == MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            // Compares against the uncapped parent size. At density 2, minWidth is 520px: a 400px
            // result under AT_MOST 1080 is remeasured at 520, but under AT_MOST 500 it stays at
            // 400 because 520 does not fit.
            if (measuredWidth < minWidth && minWidth < expectsWidth) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(minWidth, View.MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        AppMethodBeat.o(46984);
    }

}
