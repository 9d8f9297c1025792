/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): told when the face leaves the frame during the action check. */
package com.webank.facelight.listerners;

public interface WbCloudFaceNoFaceListener {
    void onDetectNoFaceInFaceLive();
}
