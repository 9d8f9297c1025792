/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): asks its server for the actions of the action check. */
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

public class GetFaceActiveCompareType {
    public static class Result {
        public String activeType;
    }

    public static class GetFaceCompareTypeResponse extends BaseResponse {
        public Result result;
    }

    public static void requestExec(String path, String compareType, boolean desensitization, boolean hasUserInfo, String activeType,
                                   WeReq.WeCallback<GetFaceCompareTypeResponse> callback) {
        Param.noServer(path, callback);
    }
}
