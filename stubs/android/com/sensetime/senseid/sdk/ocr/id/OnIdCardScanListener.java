/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): ID card scan events.
 */
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onError(String errorMessage, ResultCode resultCode);

    void onOnlineCheckBegin();

    void onSuccess(String message, IdCardInfo info);

    void onOneSideSuccess(IdCardInfo info);
}
