/*
 * Holds a merchant's settlement bank card details in a bean with plain getters and setters, and
 * turns part of them into the request field map for an update call. getUpdateFields reads the
 * stored account, holder, branch name and branch code. It adds two fixed values from SettleObject
 * and StoreType, and adds the settlement account type only for version 3. The remaining fields,
 * such as province, city, mobile and the non-legal-person certificate data, travel only through
 * their accessors.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import androidx.annotation.IntDef;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>商户结算卡</p>
 *
 */
public class SettleInfo {

    /**
     * <p>法人 结算账户类型</p>
     */
    public static final int TYPE_LEGAL = 0;
    /**
     * <p>非法人 结算账户类型</p>
     */
    public static final int TYPE_NON_LEGAL = 1;
    /**
     * <p>对公 结算账户类型</p>
     */
    public static final int TYPE_COMPANY = 2;

    /**
     * Each call builds a new HashMap, so callers may modify the result, and unset String fields go
     * in as null values. Example: version 3 with settleType TYPE_COMPANY gives seven entries
     * including settleCType=2, while version 2 gives six and omits settleCType.
     */
    public Map<String, Object> getUpdateFields(int version) {
        AppMethodBeat.i(36178);

        Map<String, Object> fields = new HashMap<>();
        fields.put("holder", bankAccountOwner);
        // settleTo receives the String "0" from SettleObject, while shopType below receives the
        // int 1 from StoreType, so the two values differ in Java type inside the map.
        fields.put("settleTo", SettleObject.SUB_BRANCH);
        fields.put("shopType", StoreType.HEAD);
        // Only the exact value 3 adds the key; any other version, higher ones included, leaves it
        // out.
        if (version == 3) {
            // settleType is 0, TYPE_LEGAL, if setSettleType was never called.
            fields.put("settleCType", settleType);
        }
        // The account goes out under "bankCardId" and the branch code under "unionpay", so the map
        // keys differ from the field names.
        fields.put("bankCardId", bankAccount);
        fields.put("branch", bankBranchName);
        fields.put("unionpay", bankBranchCode);

        AppMethodBeat.o(36178);
        return fields;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountOwner() {
        return bankAccountOwner;
    }

    public void setBankAccountOwner(String bankAccountOwner) {
        this.bankAccountOwner = bankAccountOwner;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankProvinceCode() {
        return bankProvinceCode;
    }

    public void setBankProvinceCode(String bankProvinceCode) {
        this.bankProvinceCode = bankProvinceCode;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public String getNonLegalPersonCertificateEndDate() {
        return nonLegalPersonCertificateEndDate;
    }

    public void setNonLegalPersonCertificateEndDate(String nonLegalPersonCertificateEndDate) {
        this.nonLegalPersonCertificateEndDate = nonLegalPersonCertificateEndDate;
    }

    public String getNonLegalPersonCertificateNo() {
        return nonLegalPersonCertificateNo;
    }

    public void setNonLegalPersonCertificateNo(String nonLegalPersonCertificateNo) {
        this.nonLegalPersonCertificateNo = nonLegalPersonCertificateNo;
    }

    public String getNonLegalPersonCertificateStartDate() {
        return nonLegalPersonCertificateStartDate;
    }

    public void setNonLegalPersonCertificateStartDate(String nonLegalPersonCertificateStartDate) {
        this.nonLegalPersonCertificateStartDate = nonLegalPersonCertificateStartDate;
    }

    public int getNonLegalPersonCertificateType() {
        return nonLegalPersonCertificateType;
    }

    public void setNonLegalPersonCertificateType(int nonLegalPersonCertificateType) {
        this.nonLegalPersonCertificateType = nonLegalPersonCertificateType;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(@SettleType int settleType) {
        this.settleType = settleType;
    }


    /**
     * Limits annotated ints to the three account type constants TYPE_LEGAL (0), TYPE_NON_LEGAL (1)
     * and TYPE_COMPANY (2).
     */
    @IntDef({TYPE_LEGAL, TYPE_NON_LEGAL, TYPE_COMPANY})
    @interface SettleType{

    }

    //限制参数使用
    private @SettleType int settleType;

    //下面为API参数

    private String bankAccount;

    /**
     * Sent under the key "holder" by getUpdateFields.
     */
    private String bankAccountOwner;

    private String bankCode;

    private String bankCityCode;

    private String bankProvinceCode;

    private String bankProvinceName;

    private String bankCityName;

    private String bankBranchCode;

    private String bankMobile;

    private String bankBranchName;

    private String bankName;

    private String nonLegalPersonCertificateEndDate;

    private String nonLegalPersonCertificateNo;

    /**
     * A plain int with no IntDef, unlike settleType, so its values are not limited here; it
     * defaults to 0.
     */
    private int nonLegalPersonCertificateType;

    private String nonLegalPersonCertificateStartDate;
}
