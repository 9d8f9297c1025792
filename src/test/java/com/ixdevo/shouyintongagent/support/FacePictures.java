package com.ixdevo.shouyintongagent.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * What a person shows the front camera (stubdevice.FrontCamera): a face in the middle of a dark
 * picture, as its detector (stubdevice.NativeDetector) reads one. Needs the native graphics mode.
 */
public final class FacePictures {
    private FacePictures() {
    }

    /** a face looking into the camera, its eyes open or shut, its mouth open or shut */
    public static Bitmap face(boolean eyesOpen, boolean mouthOpen) {
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(picture);
        Paint skin = new Paint();
        skin.setColor(Color.rgb(236, 200, 170));
        canvas.drawOval(90, 120, 390, 520, skin);
        Paint dark = new Paint();
        dark.setColor(Color.rgb(40, 30, 30));
        if (eyesOpen) {
            canvas.drawCircle(175, 260, 18, dark);
            canvas.drawCircle(305, 260, 18, dark);
        }
        if (mouthOpen) {
            canvas.drawOval(190, 400, 290, 460, dark);
        } else {
            canvas.drawRect(190, 427, 290, 433, dark);
        }
        return picture;
    }
}
