/*
 * Holds a contractor's settlement bank details: the account holder, account number, bank name as
 * text and as a code, branch, and the province and city each as both a code and a name. Every
 * field is a String with a plain getter and setter and no checks, so any value can be null until
 * it is set.
 */
package com.ixdevo.android.jinjianbao.bean.response;

public class ContractorSettleInfo {
    /**
     * Stored as given; nothing in this class checks its format or ties it to the bank fields
     * below.
     */
    private String unionpayCode;
    private String bankHolder; //银行卡所有人
    /**
     * Kept as a String rather than a number, so leading zeros and long digit runs survive
     * unchanged.
     */
    private String bankAccount;
    private String bankName; //开户银行 中文
    private String bankNameCode; //开户银行 数字
    private String bankBranch; //开户支行
    /**
     * Province and city each come as a code and a name in separate fields; the setters do not keep
     * a pair in step, so a caller that changes one should set the other too.
     */
    private String bankProvinceCode;
    private String bankProvince;
    private String bankCityCode;
    private String bankCity;

    public String getUnionpayCode() {
        return unionpayCode;
    }

    public String getBankHolder() {
        return bankHolder;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameCode() {
        return bankNameCode;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankProvinceCode() {
        return bankProvinceCode;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setUnionpayCode(String unionpayCode) {
        this.unionpayCode = unionpayCode;
    }

    public void setBankHolder(String bankHolder) {
        this.bankHolder = bankHolder;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNameCode(String bankNameCode) {
        this.bankNameCode = bankNameCode;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankProvinceCode(String bankProvinceCode) {
        this.bankProvinceCode = bankProvinceCode;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }
}
