/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): the view the camera previews into. */
package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeCameraView extends FrameLayout implements CameraPreview {
    public WeCameraView(Context context) {
        super(context);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
