/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): uploads the digit-reading video for the liveness and compare result. */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

public class GetFaceCompareResultAvdMode {
    public static class Result {
        public String retry;
        public String liveRate;
        public String similarity;
        public String sign;
    }

    public static class GetResultAvdModeResponse extends BaseResponse {
        public Result result;
    }

    /** compared with the caller's source photo */
    public static void requestExec(String path, String srcPhotoType, String srcPhotoString, boolean hasUserInfo, String videoPath,
                                   WeReq.WeCallback<GetResultAvdModeResponse> callback) {
        Param.noServer(path, callback);
    }

    public static void requestExec(String path, String compareType, String videoPath, boolean encrypt,
                                   WeReq.WeCallback<GetResultAvdModeResponse> callback) {
        Param.noServer(path, callback);
    }
}
