/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the detect callback with the video file. */
package com.megvii.meglive_sdk.listener;

public interface DetectCallbackWithFile {
    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data, String videoFilePath);
}
