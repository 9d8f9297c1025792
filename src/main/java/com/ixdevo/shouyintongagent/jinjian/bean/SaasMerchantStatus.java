/*
 * Maps merchant audit status codes, passed around as strings, to display color and text resource
 * ids and to editability checks. getDescColor and getReadableDesc first send empty input to a
 * default resource, then switch on the known codes. The two editability checks combine the main
 * status with a sub-status, and the sub-status decides which kind of edit a rejected ("2")
 * merchant may make. Every method wraps its body in Matrix AppMethodBeat entry and exit calls with
 * the same id, and each return path calls the exit first.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

/**
 * <p>Saas 商户状态</p>
 */
public class SaasMerchantStatus{
    //较验通过
    public static final String AUDIT_PASS = "1";
    //待审核
    public static final String WAIT_AUDIT = "0";
    //较验失败
    public static final String AUDIT_NOT_PASS = "2";
    //未提交
    public static final String NOT_SUBMIT = "4";
    //新增商户
    public static final String NEW_MERCHANT = "999";

    private SaasMerchantStatus() {
    }

    /**
     * <p>获取状态文本颜色</p>
     *
     * @param status 状态字段
     * @return 资源ID
     */
    @ColorRes
    public static int getDescColor(String status) {
        AppMethodBeat.i(36144);

        int color;
        // TextUtils.isEmpty treats null as empty, which keeps null out of the string switch below,
        // where it would throw.
        if (TextUtils.isEmpty(status)) {
            color = R.color.textColorStatusDefault;
        } else {
            switch (status) {
                case WAIT_AUDIT:
                    //待审核
                    color = R.color.textColorStatusAuditing;
                    break;
                case AUDIT_PASS:
                    // 较验通过
                    color = R.color.textColorStatusPassed;
                    break;
                case AUDIT_NOT_PASS:
                    // 较验失败
                    color = R.color.textColorStatusRejected;
                    break;

                // NOT_SUBMIT ("4") and NEW_MERCHANT ("999") have no color of their own and land
                // here with the default color.
                default:
                    //其他状态
                    color = R.color.textColorStatusDefault;
                    break;
            }
        }

        AppMethodBeat.o(36144);
        return color;
    }

    /**
     * <p>根据审核状态获取文本描述</p>
     *
     * @param status 审核状态
     * @return 资源ID
     */
    public static int getReadableDesc(String status) {
        AppMethodBeat.i(36142);

        int resId;
        if (TextUtils.isEmpty(status)) {
            resId = R.string.unknown;
        } else {
            switch (status) {
                case WAIT_AUDIT:
                    // 待审核
                    resId = R.string.merchant_status_auditing;
                    break;
                case AUDIT_PASS:
                    // 较验通过
                    resId = R.string.merchant_status_pass;
                    break;
                case AUDIT_NOT_PASS:
                    // 较验失败
                    resId = R.string.merchant_status_rejected;
                    break;
                case NOT_SUBMIT:
                    // 未提交
                    resId = R.string.merchant_status_not_submit;
                    break;
                // NEW_MERCHANT ("999") and any unlisted code read as unknown, the same as empty
                // input.
                default:
                    resId = R.string.unknown;
                    break;
            }
        }

        AppMethodBeat.o(36142);
        return resId;
    }

    /**
     * <p>是否显示可以编辑的内容</p>
     *
     * @param status    主状态
     * @param subStatus 副状态
     * @return true 已可修改
     */
    public static boolean isPartEditable(String status, String subStatus) {
        // Example: status "1" returns true whatever subStatus is, and status "2" with subStatus
        // "1" returns true. Status "2" with subStatus "2", status "0", status "4" and a null
        // status all return false.
        AppMethodBeat.i(36130);

        //审核通过时
        if (AUDIT_PASS.equals(status)) {
            AppMethodBeat.o(36130);
            return true;
        }

        //审核失败且变更驳回时
        if (AUDIT_NOT_PASS.equals(status)) {
            // Calling equals on the constant means a null subStatus just gives false.
            if (SUB_MODIFIED_AUDIT_NOT_PASS.equals(subStatus)) {
                AppMethodBeat.o(36130);
                return true;
            }
        }

        AppMethodBeat.o(36130);
        return false;
    }

    /**
     * <p>是否可以编辑的审核状态信息</p>
     *
     * @param status    主状态
     * @param subStatus 副状态
     * @return true 可以修改，否则不可修改
     */
    public static boolean isPoliceEditable(String status, String subStatus) {
        // Example: status "4" is editable with any subStatus, and status "2" is editable only with
        // subStatus "2". Status "2" with subStatus "1" is false here but true in isPartEditable,
        // so the two sub-statuses split rejected merchants between the two edit paths.
        AppMethodBeat.i(36132);

        //未提交时可修改资料
        if (NOT_SUBMIT.equals(status)) {
            AppMethodBeat.o(36132);
            return true;
        }

        //审核失败且传件驳回时
        if (AUDIT_NOT_PASS.equals(status)) {
            if (SUB_INCOMING_AUDIT_NOT_PASS.equals(subStatus)) {
                AppMethodBeat.o(36132);
                return true;
            }
        }

        AppMethodBeat.o(36132);
        return false;
    }

    // 是否审核通过
    public static boolean isPassStatus(int status) {
        AppMethodBeat.i(36125);

        // Converts the int to its decimal string before comparing, so 1 passes and 0, 2 or -1 do
        // not.
        boolean isPass = String.valueOf(status).equals(AUDIT_PASS);

        AppMethodBeat.o(36125);
        return isPass;
    }

    public static boolean isPassStatus(String status) {
        AppMethodBeat.i(36127);

        // A null status yields false rather than an exception.
        boolean pass = AUDIT_PASS.equals(status);

        AppMethodBeat.o(36127);
        return pass;
    }

    /**
     * <p>传件驳回字段</p>
     */
    public final static String SUB_INCOMING_AUDIT_NOT_PASS = "2";

    /**
     * <p>变更驳回字段</p>
     */
    public final static String SUB_MODIFIED_AUDIT_NOT_PASS = "1";
}
