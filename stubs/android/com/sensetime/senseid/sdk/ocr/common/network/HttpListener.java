/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the online check's answer. */
package com.sensetime.senseid.sdk.ocr.common.network;

public interface HttpListener {
    void onFinished(HttpResult result);
}
