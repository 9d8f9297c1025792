/*
 * Stand-in for Megvii's MegLiveStill SDK entry (com.megvii.meglive_sdk, vendor AAR, not served). Its core
 * is in src/main/java (meglive_sdk.core.LivenessSdk): the entry hands on to it.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.core.LivenessSdk;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        LivenessSdk.getInstance().prepareLiveness(context, bizToken, language, host, callback);
    }

    public void startDetect(DetectCallback callback) {
        LivenessSdk sdk = LivenessSdk.getInstance();
        sdk.detectCallback = callback;
        if (sdk.acquireDetectLock()) {
            sdk.startDetectActivity();
        }
    }
}
