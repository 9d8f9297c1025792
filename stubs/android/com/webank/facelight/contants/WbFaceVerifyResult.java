/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the verify result. */
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private boolean success;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private String orderNo;
    private WbFaceError error;

    public WbFaceVerifyResult() {
    }

    public WbFaceVerifyResult(boolean success, String sign, String liveRate, String similarity,
                              String userImageString, String orderNo, WbFaceError error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.userImageString = userImageString;
        this.orderNo = orderNo;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WbFaceError getError() {
        return error;
    }

    public void setIsSuccess(boolean success) {
        this.success = success;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setUserImageString(String userImageString) {
        this.userImageString = userImageString;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }
}
