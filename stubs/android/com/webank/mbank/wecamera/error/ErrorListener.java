/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears camera failures. */
package com.webank.mbank.wecamera.error;

public interface ErrorListener {
    void onException(CameraException e);
}
