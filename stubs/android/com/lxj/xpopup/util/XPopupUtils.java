// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the background blur, done in Java
// (RenderScript is not here): a box blur of the given radius, three passes.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;

public class XPopupUtils {

    public static Bitmap renderScriptBlur(Context context, Bitmap source, float radius, boolean unscale) {
        int w = source.getWidth();
        int h = source.getHeight();
        // Context and unscale are unused; a radius of 0.3 rounds to 0 and is raised to 1, with no
        // cap like RenderScript's blur limit of 25.
        int r = Math.max(1, Math.round(radius));
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(px, tmp, w, h, r, true);
            boxBlur(tmp, px, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
