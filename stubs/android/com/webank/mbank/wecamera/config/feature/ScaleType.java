/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): how the preview fills its view. */
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER, FIT_CENTER
}
