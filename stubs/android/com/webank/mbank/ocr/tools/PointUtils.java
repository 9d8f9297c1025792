/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): point geometry. */
package com.webank.mbank.ocr.tools;

import android.graphics.Point;

public class PointUtils {
    public static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
