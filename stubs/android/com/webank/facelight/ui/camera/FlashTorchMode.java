/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): picks the camera's "torch" flash mode when the camera has it. */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.selectors.ValueSelector;

public class FlashTorchMode extends ValueSelector<String> {
    public FlashTorchMode() {
        super("torch");
    }
}
