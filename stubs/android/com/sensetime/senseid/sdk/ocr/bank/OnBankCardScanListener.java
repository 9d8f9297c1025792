/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): bank card scan events.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnBankCardScanListener {
    void onError(String errorMessage, ResultCode resultCode);

    void onOnlineCheckBegin();

    void onSuccess(String message, BankCardInfo info);
}
