/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the view a camera previews into. */
package com.webank.mbank.wecamera.view;

public interface CameraPreview {
}
