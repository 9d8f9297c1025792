/* Stand-in for WeBank's cloud OCR SDK (com.webank.mbank.ocr, vendor AAR, not served): the parameters shared by the upload requests. */
package com.webank.mbank.ocr.net;

public class Param {
    private static String appId;
    private static String orderNo;
    private static String ocrId;
    private static String cardType;
    private static String vehicleLicenseSide;

    public static String getAppId() { return appId == null ? "" : appId; }
    public static void setAppId(String v) { appId = v; }
    public static String getOrderNo() { return orderNo == null ? "" : orderNo; }
    public static void setOrderNo(String v) { orderNo = v; }
    public static String getOcrId() { return ocrId; }
    public static void setOcrId(String v) { ocrId = v; }
    public static String getCardType() { return cardType; }
    public static void setCardType(String v) { cardType = v; }
    public static String getVehicleLicenseSide() { return vehicleLicenseSide; }
    public static void setVehicleLicenseSide(String v) { vehicleLicenseSide = v; }
}
