/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): gets each preview frame. */
package com.webank.mbank.wecamera.frame;

public interface PreviewCallback {
    void onPreviewFrame(FrameData frame);
}
