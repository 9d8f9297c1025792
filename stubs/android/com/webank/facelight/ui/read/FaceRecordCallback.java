/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): what the face detector tells the face screen.
 * The two face screens name five of these differently; each screen overrides one name of a pair, and each name hands on to the other. */
package com.webank.facelight.ui.read;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRecordCallback {
    RectF getHeadBorderRect();

    default RectF mapRect(Rect faceRect) {
        return getFaceRect(faceRect);
    }

    default RectF getFaceRect(Rect faceRect) {
        return mapRect(faceRect);
    }

    default void setBorderRect(RectF rect) {
        setHeadBorderRect(rect);
    }

    default void setHeadBorderRect(RectF rect) {
        setBorderRect(rect);
    }

    default void showTip(String tips) {
        onTipText(tips);
    }

    default void onTipText(String tips) {
        showTip(tips);
    }

    default void setPercentText(String percent) {
        onSubTipText(percent);
    }

    default void onSubTipText(String percent) {
        setPercentText(percent);
    }

    void setCommandText(int commandText);

    void setCommandColor(int color);

    default void setBorderColor(int color) {
        setFaceProgress(color);
    }

    default void setFaceProgress(int color) {
        setBorderColor(color);
    }
}
