/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): a bank card as the server read it. */
package com.webank.mbank.ocr.net;

public class ResultOfBank {
    public String ocrId, orderNo, retry;
    public String bankcardNo, bankcardValidDate, bankcardNoPhoto;
    public String warningCode, warningMsg, multiWarningCode, multiWarningMsg, clarity;
}
