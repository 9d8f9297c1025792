/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the vehicle licence's main page handed to the caller. */
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class VehicleLicenseResultOriginal implements Serializable {
    public String orderNo, ocrId, sign, imageSrc;
    public String plateNo, vehicleType, owner, address, useCharacter, model, vin, engineNo, registeDate, issueDate,
            licenseStamp;
}
