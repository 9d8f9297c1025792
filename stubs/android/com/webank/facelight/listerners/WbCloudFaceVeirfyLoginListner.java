/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the login callback. */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
