/*
 * ClickableSpan that draws its text in a fixed color with no underline. Each click is reported to
 * YkAutoTrackHelper, then forwarded to the given View.OnClickListener.
 */
package com.ixdevo.module.privacydialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * <p>
 * 文件名: ColorClickableSpan
 */
public class ColorClickableSpan extends ClickableSpan {
    private final int color;
    private final View.OnClickListener clickListener;

    /**
     * 构造
     *
     * @param color color
     * @param l     l
     */
    public ColorClickableSpan(int color, View.OnClickListener l) {
        this.color = color;
        this.clickListener = l;
    }

    @Override
    public void onClick(View widget) {
        AppMethodBeat.i(17074);
        YkAutoTrackHelper.trackViewOnClick(widget);
        // The listener is called without a null check, so a null l passed to the constructor fails
        // on the first click.
        clickListener.onClick(widget);
        AppMethodBeat.o(17074);
    }

    /**
     * 此方法可对span的字体进行设置
     *
     * @param ds 正在操作的画笔
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        AppMethodBeat.i(17072);
        // super is not called, so the default link color and underline are replaced by this color
        // with no underline.
        ds.setColor(color);
        ds.setUnderlineText(false);
        AppMethodBeat.o(17072);
    }
}
