/* Stand-in for WeBank's record library (com.webank.record, vendor AAR with native code, not served): the H.264
 * recorder of preview frames. A device: the native encoder is not here, so no encoder is created. */
package com.webank.record;

import android.content.Context;

import java.io.File;

public class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();

    private String h264Path;
    private boolean recording;

    public static WeMediaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        h264Path = new File(context.getCacheDir(), "wbcf_face.h264").getAbsolutePath();
    }

    public boolean createMediaCodec(Context context, int cameraId, int width, int height) {
        return false;
    }

    public void start() {
        recording = true;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
    }

    public void stop(boolean keepFile) {
        recording = false;
    }

    public void destroy() {
        recording = false;
    }

    public String getH264Path() {
        return h264Path;
    }
}
