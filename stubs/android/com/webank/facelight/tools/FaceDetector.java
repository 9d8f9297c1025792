/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the face tracker over preview frames (YouTu native detector). A device: the native detector is not here,
 * so frames find no face and nothing is reported to the callback. */
package com.webank.facelight.tools;

import android.content.Context;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.read.FaceRecordCallback;

public class FaceDetector {
    private final Context context;
    private final WbCloudFaceNoFaceListener noFaceListener;
    private FaceVerifyStatus status;
    private FaceRecordCallback callback;
    private int previewWidth;
    private boolean bestPicEnabled;
    private boolean running;

    public FaceDetector(Context context, WbCloudFaceNoFaceListener noFaceListener) {
        this.context = context;
        this.noFaceListener = noFaceListener;
    }

    public void setStatus(FaceVerifyStatus status) {
        this.status = status;
    }

    public void setCallback(FaceRecordCallback callback) {
        this.callback = callback;
    }

    /** setStatus under the reading screen's name */
    public void setVerifyStatus(FaceVerifyStatus status) {
        setStatus(status);
    }

    /** setCallback under the reading screen's name */
    public void setFaceCallback(FaceRecordCallback callback) {
        setCallback(callback);
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setBestPicEnabled(boolean bestPicEnabled) {
        this.bestPicEnabled = bestPicEnabled;
    }

    public void start() {
        running = true;
    }

    /** start under the reading screen's name */
    public void init() {
        start();
    }

    public void startActPrepare() {
    }

    /** no native detector: a frame finds no face */
    public void detectFrame(byte[] nv21, int width, int height) {
    }

    /** detectFrame under the reading screen's name */
    public void detect(byte[] nv21, int width, int height) {
        detectFrame(nv21, width, height);
    }

    public void release(boolean stopped) {
        running = !stopped;
    }

    /** release under the reading screen's name */
    public void setStopped(boolean stopped) {
        release(stopped);
    }
}
