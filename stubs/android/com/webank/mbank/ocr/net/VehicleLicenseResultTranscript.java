/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the vehicle licence's second page handed to the caller. */
package com.webank.mbank.ocr.net;

import java.io.Serializable;

public class VehicleLicenseResultTranscript implements Serializable {
    public String orderNo, ocrId, sign, imageSrc;
    public String authorizedCarryCapacity, authorizedLoadQuality, fileNumber, total, inspectionRecord,
            externalDimensions, totalQuasiTractionMass, curbWeright, licensePlateNum;
}
