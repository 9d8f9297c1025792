/*
 * Stand-in for the SenseID OCR SDK (vendor SDK with native code, not served): result codes of the
 * scanners.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

public enum ResultCode {
    OK,
    STID_E_INVALID_ARGUMENTS,
    STID_E_API_KEY_INVALID,
    STID_E_TIMEOUT,
    STID_E_SERVER_ACCESS,
    STID_E_LICENSE_INVALID
}
