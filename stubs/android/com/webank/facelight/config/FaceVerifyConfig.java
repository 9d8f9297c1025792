/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the settings of the running check: the camera in use and the debug switches. The tag is the frame's
 * turn as the screen shows it: 7 when the camera's image needs a quarter turn clockwise (front camera mounted at 90), else 5. */
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();

    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setCurCameraFacing(int curCameraFacing) {
        this.curCameraFacing = curCameraFacing;
    }

    public void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    public int getTag() {
        return cameraOrientation == 90 ? 7 : 5;
    }

    /** debug drawing of the found face: off */
    public boolean displayInfoInUI() {
        return false;
    }

    /** recording through the H.264 encoder of the record library (native): off, the camera's recorder is used */
    public boolean useMediaCodec() {
        return false;
    }
}
