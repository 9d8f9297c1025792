/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the verify result callback. */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
