/*
 * Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served). verify opens
 * the SDK's face screen (ToygerActivity), which answers the callback when it ends. There is no
 * camera here: the screen's outcome is the person's, and {@link ToygerActivity#nextCode} sets it.
 */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.Intent;

import com.aliyun.aliyunface.ui.ToygerActivity;

public class ZIMFacadeBuilder {
    private final Context context;

    private ZIMFacadeBuilder(Context context) {
        this.context = context;
    }

    public static ZIMFacadeBuilder create(Context context) {
        return new ZIMFacadeBuilder(context);
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ToygerActivity.start(context, certifyId, callback);
    }
}
