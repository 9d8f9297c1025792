/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the best-image callback. */
package com.megvii.meglive_sdk.listener;

public interface ImageCallBack {
    void onImageCallBack(String filePath);
}
