/*
 * Copies a bitmap onto a new ARGB_4444 bitmap and tiles a faint, rotated white text across it as a
 * watermark. addWatermark resolves the text from a string resource id and hands the canvas to
 * drawWatermarkText. drawWatermarkText uses dpToPx to scale the font size and the spacing to
 * screen density.
 */
package com.ixdevo.shouyintongagent.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WatermarkUtils {


    /**
     * 根据屏幕分辨率把 dp 值转像素值
     */
    public static int dpToPx(Context context, float dp) {
        AppMethodBeat.i(44986);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AppMethodBeat.o(44986);
        // Adding 0.5 before the int cast rounds to the nearest value, so 40dp at density 2.75
        // gives 110.5, which is cast to 110.
        return (int) (dp * dm.density + 0.5f);
    }

    /**
     * 图片添加水印字符串
     */
    public static Bitmap addWatermark(Context context, Bitmap bitmap, int pageWatermarkText) {
        AppMethodBeat.i(44973);

        if (bitmap == null) {
            AppMethodBeat.o(44973);
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // The copy has the source's width and height, and null comes back only when the source
        // bitmap is null.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(newBitmap);
        //在Bitmap图片上画入原始Bitmap图片
        canvas.drawBitmap(bitmap, 0, 0, null);

        //调用下面的绘制文字方法
        drawWatermarkText(context, context.getResources().getString(pageWatermarkText), canvas, w, h);

        // 保存
        canvas.save();
        canvas.restore();

        AppMethodBeat.o(44973);
        return newBitmap;
    }

    /**
     * 在bitmap图片画入文字水印
     */
    public static void drawWatermarkText(Context context, String mark, Canvas canvas, int w, int h) {
        AppMethodBeat.i(44977);

        //创建画笔
        Paint p = new Paint();
        int color = Color.parseColor("#FFFFFF");//可以自定义颜色或通过换算APP中的color值格式：#XXFFFFFF;
        p.setColor(color);
        // An alpha of 30 out of 255 keeps the text mostly transparent over the image.
        p.setAlpha(30);

        // 设置画笔的锯齿效果
        p.setAntiAlias(true);

        int textSize = dpToPx(context, 40);
        p.setTextSize(textSize);

        int rowNum = 0;
        // This save and the restore at the end undo the -30 degree rotation, so later drawing on
        // this canvas is not rotated.
        canvas.save();
        // 旋转角度，方向为逆时针
        canvas.rotate(-30);
        //获取画笔中文字的相对长度的大小，但未必是实际宽度。
        float textWidth = p.measureText(mark);
        // Rows run from -30dp down to 1.5 times the height, 250dp apart, which extends past the
        // bitmap edges because the canvas is rotated.
        for (int i = -dpToPx(context, 30); i <= h / 2 + h; i += dpToPx(context, 200 + 50)) {
            // Columns start at -0.58 times the height and step 2.5 text widths. Odd rows shift by
            // 1.25 text widths, half a step, which gives a staggered pattern.
            for (float j = (h * (-0.58f) + (rowNum % 2) * 1.25f * textWidth); j < w; j += (textWidth * 2.5)) {
                canvas.drawText(mark, j, i, p);
            }
            rowNum++;
        }

        canvas.restore();

        AppMethodBeat.o(44977);
    }
}
