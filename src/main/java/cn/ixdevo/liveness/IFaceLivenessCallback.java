/*
 * Receives the liveness check's exit code and, only on success, the standard face bitmap.
 */
package cn.ixdevo.liveness;

import android.graphics.Bitmap;

import cn.ixdevo.liveness.helper.FaceEnvironment;

public interface IFaceLivenessCallback {
    void onFaceLivenessCallbackBmp(FaceEnvironment.FaceLivenessExitCode liveDetectState, Bitmap bitmap);
}
