/* Stand-in for WeBank's OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the vehicle licence screen; reads as the scan screen does. */
package com.webank.mbank.ocr.ui;

public class VehicleLicenseActivity extends CaptureActivity {
}
