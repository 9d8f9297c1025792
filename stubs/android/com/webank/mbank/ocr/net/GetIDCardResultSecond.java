/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): an upload of a card photo (GetIDCardResultSecond). */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetIDCardResultSecond {
    public static void requestExec(String path, File file, WeReq.WeCallback<GetIDCardResultSecondResponse> callback) {
        Uploads.send(path, file, callback);
    }

    public static class GetIDCardResultSecondResponse extends BaseResponse {
        public Result result;
    }
}
