/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): a driving licence as the server read it. */
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class ResultOfDriverLicense implements Serializable {
    public String ocrId, orderNo, sign, retry, imageSrc;

    @Override
    public String toString() {
        return "ResultOfDriverLicense{ocrId=" + ocrId + ", orderNo=" + orderNo + ", imageSrc=" + imageSrc + "}";
    }
}
