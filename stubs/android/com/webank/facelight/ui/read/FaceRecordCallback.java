/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): what the face detector tells the face screen. */
package com.webank.facelight.ui.read;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRecordCallback {
    RectF getHeadBorderRect();

    RectF mapRect(Rect faceRect);

    void setBorderRect(RectF rect);

    void showTip(String tips);

    void setPercentText(String percent);

    void setCommandText(int commandText);

    void setCommandColor(int color);

    void setBorderColor(int color);
}
