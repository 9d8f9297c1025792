/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): screen and camera sizes and the card frames drawn on the preview. No camera: the preview size is taken as 1280x720. */
package com.webank.mbank.ocr.tools;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class PreviewHelper {
    private static PreviewHelper instance;
    private final Point screen;
    private final Point camera = new Point(1280, 720);

    private PreviewHelper(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screen = new Point(dm.widthPixels, dm.heightPixels);
    }

    public static synchronized PreviewHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreviewHelper(context);
        }
        return instance;
    }

    public Point getScreenResolution() {
        return screen;
    }

    public Point getCameraResolution() {
        return camera;
    }

    /** Card frame on screen: 90% of the width, ID-card proportions (85.6 x 54), centred. */
    public Rect getCardFramingRect(Point screenSize) {
        return framing(screenSize);
    }

    public Rect getBankCardFramingRect(Point screenSize) {
        return framing(screenSize);
    }

    /** The card frame mapped into preview pixels (screen / scale). */
    public Rect getCardPreviewRect(float scaleX, float scaleY) {
        return toPreview(framing(screen), scaleX, scaleY);
    }

    public Rect getBankCardPreviewRect(float scaleX, float scaleY) {
        return toPreview(framing(screen), scaleX, scaleY);
    }

    private static Rect framing(Point s) {
        int w = s.x * 9 / 10;
        int h = (int) (w * 54 / 85.6f);
        int left = (s.x - w) / 2;
        int top = (s.y - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private static Rect toPreview(Rect r, float scaleX, float scaleY) {
        return new Rect((int) (r.left / scaleX), (int) (r.top / scaleY), (int) (r.right / scaleX), (int) (r.bottom / scaleY));
    }
}
