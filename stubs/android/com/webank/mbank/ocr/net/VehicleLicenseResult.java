/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): a vehicle licence page as the server read it. */
package com.webank.mbank.ocr.net;

public class VehicleLicenseResult {
    public String ocrId, orderNo, sign, retry, vehicleLicenseSide;
    public String plateNo, vehicleType, owner, address, useCharacter, model, vin, engineNo, registeDate, issueDate,
            licenseStamp;
    public String authorizedCarryCapacity, authorizedLoadQuality, fileNumber, total, inspectionRecord,
            externalDimensions, totalQuasiTractionMass, curbWeright, licensePlateNum;

    @Override
    public String toString() {
        return "VehicleLicenseResult{side=" + vehicleLicenseSide + ", plateNo=" + plateNo + ", ocrId=" + ocrId + "}";
    }
}
