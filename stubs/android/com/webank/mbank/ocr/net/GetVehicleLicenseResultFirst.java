/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): an upload of a card photo (GetVehicleLicenseResultFirst). */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetVehicleLicenseResultFirst {
    public static void requestExec(String path, File file, WeReq.WeCallback<GetVehicleLicenseResultResponse> callback) {
        Uploads.send(path, file, callback);
    }

    public static class GetVehicleLicenseResultResponse extends BaseResponse {
        public VehicleLicenseResult result;
    }
}
