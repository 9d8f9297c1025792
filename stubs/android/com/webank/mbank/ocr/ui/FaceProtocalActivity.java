/* Stand-in for WeBank's OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the agreement text screen, and the guide's controller callback. */
package com.webank.mbank.ocr.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.ui.component.PreviewController;

public class FaceProtocalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("用户授权协议");
        setContentView(text);
    }

    public static class ProtocolCallback implements PreviewController.Callback {
        public final WbCloudOcrSDK sdk;
        public final Activity activity;

        public ProtocolCallback(WbCloudOcrSDK sdk, Activity activity) {
            this.sdk = sdk;
            this.activity = activity;
        }
    }
}
