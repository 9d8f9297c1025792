/*
 * Mutable holder for identity-card, bank-card and business-licence details plus an original photo
 * URL, built on BaseBean, whose inherited code and message it also prints. Each setter stores its
 * argument as given, with no format or null checks, and each getter returns the stored value.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.model.BaseBean;

public class BankCardBean extends BaseBean {
    //身份证号
    private String idCard;
    //身份证开始
    private String idCardStart;
    //身份证过期
    private String idCardEnd;
    //身份证姓名
    private String idCardName;
    //银行卡号
    private String bankCard;
    //营业执照号
    private String licenseNo;
    //营业执照名称
    private String licenseName;
    //原始图片url
    private String originalPhotoUrl;

    public String getBankCard() {
        return bankCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardEnd() {
        return idCardEnd;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardStart() {
        return idCardStart;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getOriginalPhotoUrl() {
        return originalPhotoUrl;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setOriginalPhotoUrl(String originalPhotoUrl) {
        this.originalPhotoUrl = originalPhotoUrl;
    }

    @Override
    public String toString() {
        // The id passed to AppMethodBeat.i matches the one passed to o before the return, pairing
        // the two trace calls around the body.
        AppMethodBeat.i(43770);
        // Builds the text from all eight own fields followed by the inherited code and message. A
        // null string field shows up as the literal null inside quotes, e.g. idCard='null', and
        // the card numbers appear in full.
        String replace = "BankCardBean{idCard='" + idCard + '\'' + ", idCardStart='" + idCardStart + '\'' + ", idCardEnd='" + idCardEnd + '\'' + ", idCardName='" + idCardName + '\'' + ", bankCard='" + bankCard + '\'' + ", licenseNo='" + licenseNo + '\'' + ", licenseName='" + licenseName + '\'' + ", originalPhotoUrl='" + originalPhotoUrl + '\'' + ", code=" + code + ", message='" + message + '\'' + '}';
        AppMethodBeat.o(43770);
        return replace;
    }
}
