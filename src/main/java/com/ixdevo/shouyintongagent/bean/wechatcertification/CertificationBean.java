/*
 * Holds one merchant's WeChat certification record as Gson reads it from JSON, with
 * "wxMerchantId", "verifyStatus" and "authorizeState" renamed onto fields. The two static
 * SparseArrays map state codes to display labels and are filled once, in the static block, when
 * the class is initialized. The text getters look a state up in these maps and fall back to "".
 * The string getters likewise return "" for null fields. equals and hashCode use only id, so two
 * records with the same id count as the same entry in sets and list lookups, whatever their other
 * fields hold.
 */
package com.ixdevo.shouyintongagent.bean.wechatcertification;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CertificationBean implements Serializable {

    /**
     * 全部
     */
    public static final int STATE_ALL = -1;
    /**
     * 待提交
     */
    public static final int STATE_CERTIFICATION_WAITING_SUBMIT = 0;
    /**
     * 提交失败
     */
    public static final int STATE_CERTIFICATION_SUBMIT_FAILURE = 1;
    /**
     * 待微信审核
     */
    public static final int STATE_CERTIFICATION_AUDITING = 2;
    /**
     * 编辑中
     */
    public static final int STATE_CERTIFICATION_EDITING = 3;
    /**
     * 待联系人确认
     */
    public static final int STATE_CERTIFICATION_WAITING_CONTRACT_CONFIRM = 4;
    /**
     * 待法人确认
     */
    public static final int STATE_CERTIFICATION_WAITING_LEGAL_CONFIRM = 5;
    /**
     * 审核通过
     */
    public static final int STATE_CERTIFICATION_PASS = 6;
    /**
     * 审核退回
     */
    public static final int STATE_CERTIFICATION_BACK = 7;
    /**
     * 冻结
     */
    public static final int STATE_CERTIFICATION_FREEZE = 8;
    /**
     * 已作废
     */
    public static final int STATE_CERTIFICATION_INVALID = 9;

    /**
     * 未授权
     */
    public static final int STATE_AUTHORIZATION_NO = 0;
    /**
     * 已授权
     */
    public static final int STATE_AUTHORIZATION_YES = 1;

    /**
     * The capacity of 11 matches the eleven keys, -1 through 9, put in the static block.
     * SparseArray grows if more keys are added.
     */
    public static final SparseArray<String> CERTIFICATION_STATE_MAPPING = new SparseArray<>(11);
    /**
     * The capacity of 3 matches the keys -1, 0 and 1.
     */
    public static final SparseArray<String> AUTHORIZATION_STATE_MAPPING = new SparseArray<>(3);

    static {
        // STATE_ALL (-1) is a key in both maps, so both maps return a label for -1 as well as for
        // the real state codes.
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_ALL, "全部");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_WAITING_SUBMIT, "待上报");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_SUBMIT_FAILURE, "上报失败");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_AUDITING, "待微信审核");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_EDITING, "编辑中");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_WAITING_CONTRACT_CONFIRM, "待联系人确认");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_WAITING_LEGAL_CONFIRM, "待法人确认");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_PASS, "审核通过");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_BACK, "审核退回");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_FREEZE, "冻结");
        CERTIFICATION_STATE_MAPPING.put(CertificationBean.STATE_CERTIFICATION_INVALID, "已作废");

        AUTHORIZATION_STATE_MAPPING.put(CertificationBean.STATE_ALL, "全部");
        AUTHORIZATION_STATE_MAPPING.put(CertificationBean.STATE_AUTHORIZATION_NO, "未授权");
        AUTHORIZATION_STATE_MAPPING.put(CertificationBean.STATE_AUTHORIZATION_YES, "已授权");

    }

    private String id;
    private String merchantName;
    private String merchantId;
    @SerializedName("wxMerchantId")
    private String merchantWxId;
    private String applyTime;
    private String applyId;
    @SerializedName("verifyStatus")
    private int certificationState;
    @SerializedName("authorizeState")
    private int authorizationState;
    private String rejectParam;
    private String rejectReason;

    /**
     * Gives Gson an empty instance, whose fields deserialization then fills.
     */
    public CertificationBean() {
    }

    /**
     * Stores each argument unchanged, so a null argument stays null in its field and only the
     * getters turn it into "".
     */
    public CertificationBean(String id, String merchantName, String merchantId, String merchantWxId, String applyTime, String applyId, int certificationState, int authorizationState, String rejectParam, String rejectReason) {
        this.id = id;
        this.merchantName = merchantName;
        this.merchantId = merchantId;
        this.merchantWxId = merchantWxId;
        this.applyTime = applyTime;
        this.applyId = applyId;
        this.certificationState = certificationState;
        this.authorizationState = authorizationState;
        this.rejectParam = rejectParam;
        this.rejectReason = rejectReason;
    }

    public String getApplyId() {
        return Objects.requireNonNullElse(applyId, "");
    }

    public String getApplyTime() {
        return Objects.requireNonNullElse(applyTime, "");
    }

    public int getAuthorizationState() {
        return authorizationState;
    }

    public String getAuthorizeStateText() {
        int authorizeState = getAuthorizationState();
        // SparseArray.get returns null for a key it lacks. For example, an authorization state of
        // 5 yields null here, and the method returns "".
        String authorizeStateText = AUTHORIZATION_STATE_MAPPING.get(authorizeState);
        return Objects.requireNonNullElse(authorizeStateText, "");
    }

    public int getCertificationState() {
        return certificationState;
    }

    public String getCertificationStateText() {
        int certificationState = getCertificationState();
        // For example, 6 gives the STATE_CERTIFICATION_PASS label, while 10 has no entry and gives
        // "".
        String certificationStateText = CERTIFICATION_STATE_MAPPING.get(certificationState);
        return Objects.requireNonNullElse(certificationStateText, "");
    }

    public String getId() {
        return Objects.requireNonNullElse(id, "");
    }

    public String getMerchantId() {
        return Objects.requireNonNullElse(merchantId, "");
    }

    public String getMerchantName() {
        return Objects.requireNonNullElse(merchantName, "");
    }

    public String getMerchantWxId() {
        return Objects.requireNonNullElse(merchantWxId, "");
    }

    public String getRejectParam() {
        return Objects.requireNonNullElse(rejectParam, "");
    }

    public String getRejectReason() {
        return Objects.requireNonNullElse(rejectReason, "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CertificationBean bean = (CertificationBean) o;
        // Only id is compared. Two beans with null ids are equal, since Objects.equals(null, null)
        // is true.
        return Objects.equals(id, bean.id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals, so every bean with a null id lands in
        // the same hash bucket.
        return Objects.hash(id);
    }
}
