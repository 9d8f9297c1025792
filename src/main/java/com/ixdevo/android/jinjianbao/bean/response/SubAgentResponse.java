/*
 * Holds one response as a plain data object: it extends BaseBean and groups three nested beans
 * (base info, POS values, scan values), a union-pay part typed by SubAgentFee.UnionBean, and one
 * int rate. Every member is a private field with a getter and a setter that only store or return
 * it, with no checks, conversion or shared state. Any call order works, and unset fields keep Java
 * defaults: null for objects and strings, 0 for ints, false for booleans.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

/**
 * The four nested references start out null, so callers must check each part before reading
 * through it. For example, getPos().getT0FixFee() throws NullPointerException when setPos was
 * never called.
 */
public class SubAgentResponse extends BaseBean {

    private BaseInfoBean baseInfo;

    private PosBean pos;

    private ScanBean scan;

    /**
     * This part reuses SubAgentFee's nested UnionBean type instead of a type of its own, so
     * changing that class changes what this field holds.
     */
    private SubAgentFee.UnionBean unionpay;

    /**
     * Held as an int, so only whole numbers fit, and it reads 0 when never set; the accessor pair
     * is spelled getFRate and setFRate with a capital F.
     */
    private int FRate;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public PosBean getPos() {
        return pos;
    }

    public void setPos(PosBean pos) {
        this.pos = pos;
    }

    public ScanBean getScan() {
        return scan;
    }

    public void setScan(ScanBean scan) {
        this.scan = scan;
    }

    public SubAgentFee.UnionBean getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(SubAgentFee.UnionBean unionpay) {
        this.unionpay = unionpay;
    }

    public int getFRate() {
        return FRate;
    }

    public void setFRate(int FRate) {
        this.FRate = FRate;
    }

    /**
     * Serializable, so it can pass through Java object streams by itself, which holds because
     * every field is a String or a primitive. No serialVersionUID is declared, so the default one
     * is computed from the class members, and adding or removing a field stops older serialized
     * copies from reading back.
     */
    public static class BaseInfoBean implements Serializable {
        private int fAgentLevel;
        private boolean fAlipayVisibleFlag;
        private int fStatus;
        private String fcreateTime;
        private int fActivityFlag;
        private int fAgentClass;
        private int fAgentType;
        private String fAgentAccount;
        private String fBdMobile;
        private String fAgentGrandpaId;
        private int fDrawPattern;
        private String fAgentParentId;
        private String fAgentId;
        private int fBlockStatus;
        private String fLowerDivideCent;
        private String fName;
        private String fTitle;
        private String fMobile;
        private String fProfitRuleType;

        public String getFBdMobile() {
            return fBdMobile;
        }

        public void setFBdMobile(String fBdMobile) {
            this.fBdMobile = fBdMobile;
        }

        public String getFTitle() {
            return fTitle;
        }

        public void setFTitle(String fTitle) {
            this.fTitle = fTitle;
        }

        public String getFMobile() {
            return fMobile;
        }

        public void setFMobile(String fMobile) {
            this.fMobile = fMobile;
        }

        /**
         * The accessors for fName, fLowerDivideCent and fBankMobile use a lower-case f (getfName),
         * while the rest use getF..., so tools that derive property names from accessor names see
         * a different spelling for these; keep the case as it is when editing.
         */
        public String getfName() {
            return fName;
        }

        public void setfName(String fName) {
            this.fName = fName;
        }

        /**
         * fLowerDivideCent is a String here while ScanBean and PosBean hold lowerDivideCent as an
         * int, so code moving the value between them has to parse or format it, and only this copy
         * can be null.
         */
        public String getfLowerDivideCent() {
            return fLowerDivideCent;
        }

        public void setfLowerDivideCent(String fLowerDivideCent) {
            this.fLowerDivideCent = fLowerDivideCent;
        }

        /**
         * Bank fields are declared in among the accessors, some of them after their own getter and
         * setter; field position has no effect on behaviour or on the computed serialization id,
         * so they can be regrouped.
         */
        private String fBankType;
        private String fBankCity;
        private String fBankArea;
        private String fBankCardid;
        private String fIdentityCard;
        private String fBankAccount;
        private String fBankMobile;

        public String getfBankMobile() {
            return fBankMobile;
        }

        public void setfBankMobile(String fBankMobile) {
            this.fBankMobile = fBankMobile;
        }

        public String getFBankAreaCode() {
            return fBankAreaCode;
        }

        public void setFBankAreaCode(String fBankAreaCode) {
            this.fBankAreaCode = fBankAreaCode;
        }

        /**
         * Each bank name field such as fBankArea has a separate ...Code field, and the two are set
         * independently; nothing here keeps a name and its code consistent.
         */
        private String fBankAreaCode;

        public String getFBankTypeCode() {
            return fBankTypeCode;
        }

        public void setFBankTypeCode(String fBankTypeCode) {
            this.fBankTypeCode = fBankTypeCode;
        }

        private String fBankTypeCode;

        public String getFBankCityCode() {
            return fBankCityCode;
        }

        public void setFBankCityCode(String fBankCityCode) {
            this.fBankCityCode = fBankCityCode;
        }

        private String fBankCityCode;

        public String getFBankPoint() {
            return fBankPoint;
        }

        public void setFBankPoint(String fBankPoint) {
            this.fBankPoint = fBankPoint;
        }

        private String fBankPoint;


        /**
         * fBankAccountType is an int while the other bank values are Strings, so an unset value
         * reads 0 and cannot be told apart from an explicit 0.
         */
        private int fBankAccountType;
        private String fAgentCity;
        private String fAgentProvince;

        /**
         * This setter sits apart from its getter further down; together they only store and return
         * the int.
         */
        public void setFActivityFlag(int fActivityFlag) {this.fActivityFlag = fActivityFlag;}

        public int getFBankAccountType() {
            return fBankAccountType;
        }

        public void setFBankAccountType(int fBankAccountType) {
            this.fBankAccountType = fBankAccountType;
        }

        public String getFAgentCity() {
            return fAgentCity;
        }

        public void setFAgentCity(String fAgentCity) {
            this.fAgentCity = fAgentCity;
        }

        public String getFAgentProvince() {
            return fAgentProvince;
        }

        public void setFAgentProvince(String fAgentProvince) {
            this.fAgentProvince = fAgentProvince;
        }

        public int getFAgentLevel() {
            return fAgentLevel;
        }

        public void setFAgentLevel(int fAgentLevel) {
            this.fAgentLevel = fAgentLevel;
        }

        /**
         * The boolean uses an is-prefixed getter, the usual Java Beans form, so no
         * getFAlipayVisibleFlag exists; it defaults to false.
         */
        public boolean isFAlipayVisibleFlag() {
            return fAlipayVisibleFlag;
        }

        public void setFAlipayVisibleFlag(boolean fAlipayVisibleFlag) {
            this.fAlipayVisibleFlag = fAlipayVisibleFlag;
        }

        public int getFStatus() {
            return fStatus;
        }

        public void setFStatus(int fStatus) {
            this.fStatus = fStatus;
        }

        /**
         * Kept as a raw String with no parsing, so its format is whatever the setter was given.
         */
        public String getFcreateTime() {
            return fcreateTime;
        }

        public void setFcreateTime(String fcreateTime) {
            this.fcreateTime = fcreateTime;
        }

        public int getFActivityFlag() {
            return fActivityFlag;
        }

        public int getFAgentClass() {
            return fAgentClass;
        }

        public void setFAgentClass(int fAgentClass) {
            this.fAgentClass = fAgentClass;
        }

        public int getFAgentType() {
            return fAgentType;
        }

        public void setFAgentType(int fAgentType) {
            this.fAgentType = fAgentType;
        }

        public String getFAgentAccount() {
            return fAgentAccount;
        }

        public void setFAgentAccount(String fAgentAccount) {
            this.fAgentAccount = fAgentAccount;
        }

        /**
         * fAgentId, fAgentParentId and fAgentGrandpaId are three separate Strings; nothing here
         * checks that they differ or that any of them is non-null.
         */
        public String getFAgentGrandpaId() {
            return fAgentGrandpaId;
        }

        public void setFAgentGrandpaId(String fAgentGrandpaId) {
            this.fAgentGrandpaId = fAgentGrandpaId;
        }

        public int getFDrawPattern() {
            return fDrawPattern;
        }

        public void setFDrawPattern(int fDrawPattern) {
            this.fDrawPattern = fDrawPattern;
        }

        public String getFAgentParentId() {
            return fAgentParentId;
        }

        public void setFAgentParentId(String fAgentParentId) {
            this.fAgentParentId = fAgentParentId;
        }

        public String getFAgentId() {
            return fAgentId;
        }

        public void setFAgentId(String fAgentId) {
            this.fAgentId = fAgentId;
        }

        public int getFBlockStatus() {
            return fBlockStatus;
        }

        public void setFBlockStatus(int fBlockStatus) {
            this.fBlockStatus = fBlockStatus;
        }
        public String getFBankType() {
            return fBankType;
        }

        public void setFBankType(String fBankType) {
            this.fBankType = fBankType;
        }

        public String getFBankCity() {
            return fBankCity;
        }

        public void setFBankCity(String fBankCity) {
            this.fBankCity = fBankCity;
        }

        public String getFBankArea() {
            return fBankArea;
        }

        public void setFBankArea(String fBankArea) {
            this.fBankArea = fBankArea;
        }

        public String getFBankCardid() {
            return fBankCardid;
        }

        public void setFBankCardid(String fBankCardid) {
            this.fBankCardid = fBankCardid;
        }

        public String getFIdentityCard() {
            return fIdentityCard;
        }

        public void setFIdentityCard(String fIdentityCard) {
            this.fIdentityCard = fIdentityCard;
        }

        public String getFBankAccount() {
            return fBankAccount;
        }

        public void setFBankAccount(String fBankAccount) {
            this.fBankAccount = fBankAccount;
        }
    }

    /**
     * Like BaseInfoBean it is Serializable; its fields are declared after the accessors, and its
     * five int values all default to 0.
     */
    public static class ScanBean implements Serializable {
        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public int getLowerDivideCent() {
            return lowerDivideCent;
        }

        public void setLowerDivideCent(int lowerDivideCent) {
            this.lowerDivideCent = lowerDivideCent;
        }

        /**
         * Each T0 and T1 commission per channel is its own field, so the four values are
         * independent and none is derived from another.
         */
        public int getT0AlipayCommission() {
            return t0AlipayCommission;
        }

        public void setT0AlipayCommission(int t0AlipayCommission) {
            this.t0AlipayCommission = t0AlipayCommission;
        }

        public int getT0WeixinCommission() {
            return t0WeixinCommission;
        }

        public void setT0WeixinCommission(int t0WeixinCommission) {
            this.t0WeixinCommission = t0WeixinCommission;
        }

        public int getT1AlipayCommission() {
            return t1AlipayCommission;
        }

        public void setT1AlipayCommission(int t1AlipayCommission) {
            this.t1AlipayCommission = t1AlipayCommission;
        }

        public int getT1WeixinCommission() {
            return t1WeixinCommission;
        }

        public void setT1WeixinCommission(int t1WeixinCommission) {
            this.t1WeixinCommission = t1WeixinCommission;
        }

        private String agentId;
        private int lowerDivideCent;
        private int t0AlipayCommission;
        private int t0WeixinCommission;
        private int t1AlipayCommission;
        private int t1WeixinCommission;
    }

    /**
     * Unlike BaseInfoBean and ScanBean, it does not implement Serializable, so writing it through
     * a Java object stream throws NotSerializableException; its nine int fields default to 0.
     */
    public static class PosBean {

        private String agentId;
        private int t0CreditCommission;
        private int lowerDivideCent;
        private int t0DebitCommission;
        private int t0OverSeasCommission;
        private int t1DebitCommission;
        private int t1OverSeasCommission;
        /**
         * t0FixFee and t1DebitMaxFee are stored the same way as the commissions, as plain ints
         * with no link to them; nothing here applies a fee or a cap.
         */
        private int t0FixFee;
        private int t1CreditCommission;
        private int t1DebitMaxFee;

        /**
         * Getters come first and setters after, each only returning or storing its field.
         */
        public String getAgentId() {
            return agentId;
        }

        public int getLowerDivideCent() {
            return lowerDivideCent;
        }

        public int getT0CreditCommission() {
            return t0CreditCommission;
        }

        public int getT0DebitCommission() {
            return t0DebitCommission;
        }

        public int getT0FixFee() {
            return t0FixFee;
        }

        public int getT0OverSeasCommission() {
            return t0OverSeasCommission;
        }

        public int getT1CreditCommission() {
            return t1CreditCommission;
        }

        public int getT1DebitCommission() {
            return t1DebitCommission;
        }

        public int getT1DebitMaxFee() {
            return t1DebitMaxFee;
        }

        public int getT1OverSeasCommission() {
            return t1OverSeasCommission;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setLowerDivideCent(int lowerDivideCent) {
            this.lowerDivideCent = lowerDivideCent;
        }

        public void setT0CreditCommission(int t0CreditCommission) {
            this.t0CreditCommission = t0CreditCommission;
        }

        public void setT0DebitCommission(int t0DebitCommission) {
            this.t0DebitCommission = t0DebitCommission;
        }

        public void setT0FixFee(int t0FixFee) {
            this.t0FixFee = t0FixFee;
        }

        public void setT0OverSeasCommission(int t0OverSeasCommission) {
            this.t0OverSeasCommission = t0OverSeasCommission;
        }

        public void setT1CreditCommission(int t1CreditCommission) {
            this.t1CreditCommission = t1CreditCommission;
        }

        public void setT1DebitCommission(int t1DebitCommission) {
            this.t1DebitCommission = t1DebitCommission;
        }

        public void setT1DebitMaxFee(int t1DebitMaxFee) {
            this.t1DebitMaxFee = t1DebitMaxFee;
        }

        public void setT1OverSeasCommission(int t1OverSeasCommission) {
            this.t1OverSeasCommission = t1OverSeasCommission;
        }
    }
}
