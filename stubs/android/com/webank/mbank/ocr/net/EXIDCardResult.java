/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): an ID card read by the scanner. */
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class EXIDCardResult implements Serializable {
    public String cardNum;
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String office;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
    public int type;
    public String sign;
    public String orderNo;
    public String ocrId;
    public String frontWarning;
    public String frontMultiWarning;
    public String frontClarity;
    public String backWarning;
    public String backMultiWarning;
    public String backClarity;
}
