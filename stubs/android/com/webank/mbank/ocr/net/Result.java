/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): an ID card as the server read it. */
package com.webank.mbank.ocr.net;

public class Result {
    public String ocrId, orderNo, sign, retry;
    public String name, sex, nation, birth, address, idcard, authority, validDate;
    public String warning, multiWarning, clarity;
}
