/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): uploads the action check's video and best picture for the liveness and compare result. */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

public class GetFaceCompareResultMidMode {
    public static class Result {
        public String retry;
        public String liveRate;
        public String similarity;
        public String sign;
    }

    public static class GetResultMidModeResponse extends BaseResponse {
        public Result result;
    }

    public static void requestExec(String path, String compareType, boolean besogn, boolean compareBest, String videoPath,
                                   String picPath, String activityTypes, String liveImage, WeReq.WeCallback<GetResultMidModeResponse> callback) {
        Param.noServer(path, callback);
    }

    /** compared with the caller's source photo */
    public static void requestSrcExec(String path, boolean besogn, String srcPhotoType, String srcPhotoString, boolean compareBest,
                                      boolean hasUserInfo, String videoPath, String picPath, String activityTypes, String liveImage,
                                      WeReq.WeCallback<GetResultMidModeResponse> callback) {
        Param.noServer(path, callback);
    }
}
