/* Stand-in for WeBank's OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the both-sides ID card screen; reads the card as the scan screen does. */
package com.webank.mbank.ocr.ui;

public class IDCardEditActivity extends CaptureActivity {
}
