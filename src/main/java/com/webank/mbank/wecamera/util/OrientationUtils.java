package com.webank.mbank.wecamera.util;

import android.content.Context;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class OrientationUtils {
    /**
     * Converts a display rotation constant into clockwise degrees.
     *
     * @param orientation Rotation constant, as defined in {@link Surface}.
     */
    public static int toDegrees(int orientation) {
        // Any unknown constant falls through to 0 degrees, the same as ROTATION_0.
        switch (orientation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;

            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * Returns the device's current display rotation, in degrees.
     */
    public static int getDisplayRotation(Context context) {
        return toDegrees(getDefaultDisplay(context).getOrientation());
    }

    /**
     * Computes the display orientation.
     *
     * @param facing      The camera facing of the camera.
     * @param cameraAngle The rotation, in degrees, of the camera.
     * @param displayRotation   The display's current rotation, in degrees, as returned by
     *                    {@link #getDisplayRotation(Context)}.
     * @return The display orientation.
     */
    public static int computeDisplayOrientation(CameraFacing facing, int cameraAngle, int displayRotation) {
        int displayOrientation;

        // Front camera adds both angles, then mirrors. Angle 270 with display 0 gives 270, then
        // 90; with display 90 it gives 0, then 0.
        if (facing == CameraFacing.FRONT) {
            displayOrientation = (displayRotation + cameraAngle) % 360;
            // The outer % 360 turns 360 back into 0 when the sum is 0.
            displayOrientation = (360 - displayOrientation) % 360;
        } else {
            // Adding 360 keeps the result non-negative for inputs in 0..359. Display 0 with angle
            // 90 gives 90.
            displayOrientation = (cameraAngle - displayRotation + 360) % 360;
        }
        return displayOrientation;
    }


    private static Display getDefaultDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

}
