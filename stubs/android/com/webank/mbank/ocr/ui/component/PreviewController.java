/* Stand-in for WeBank's OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the guide screen's controller, started and stopped with it. */
package com.webank.mbank.ocr.ui.component;

import android.content.Context;

public class PreviewController {
    private Callback callback;
    private boolean started;

    public PreviewController(Context context) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public interface Callback {
    }
}
