/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): a bank card read by the scanner. */
package com.webank.mbank.ocr.net;

import android.graphics.Bitmap;

public class EXBankCardResult {
    public String ocrId, orderNo;
    public String bankcardNo, bankcardValidDate, bankcardFullPhoto;
    public Bitmap bankcardNoPhoto;
    public String warningCode, warningMsg, multiWarningCode, multiWarningMsg, clarity;
}
