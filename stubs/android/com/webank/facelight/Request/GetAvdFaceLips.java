/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): asks its server for the digits to read. */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

public class GetAvdFaceLips {
    public static class Result {
        public String lips;
    }

    public static class GetAvdFaceLipsResponse extends BaseResponse {
        public Result result;
    }

    public static void requestExec(String path, String compareType, String isRetry, boolean encrypt, boolean hasUserInfo,
                                   WeReq.WeCallback<GetAvdFaceLipsResponse> callback) {
        Param.noServer(path, callback);
    }
}
