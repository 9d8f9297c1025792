/*
 * Sorts integer authentication status codes into four display groups: unauthenticated (0), in
 * progress (1, 3, 100), failed (2, 7, 9) and waiting for the merchant to scan (4, 5, 6, 8).
 * getStatusText and getStatusColor test a code against the is* predicates in a fixed order.
 * Because the groups do not overlap, a code matches at most one branch. Codes outside every group
 * get a fallback result.
 */
package com.ixdevo.shouyintongagent.wechatauth.common;

import android.util.SparseArray;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

import java.util.Arrays;

public class AuthStatusHelper {
    /**
     * Detailed label for each code 0 to 9 and 100, filled once in the static block when the class
     * loads.
     */
    private static final SparseArray<String> STATUS_TEXTS;
    static {
        AppMethodBeat.i(4050);
        STATUS_TEXTS = new SparseArray<>();
        STATUS_TEXTS.put(0, "未认证");
        STATUS_TEXTS.put(1, "等待上送资料");
        STATUS_TEXTS.put(2, "上送资料失败");
        STATUS_TEXTS.put(3, "微信审核中");
        STATUS_TEXTS.put(4, "待确认联系信息");
        STATUS_TEXTS.put(5, "待账户验证");
        STATUS_TEXTS.put(6, "审核通过");
        STATUS_TEXTS.put(7, "审核驳回");
        STATUS_TEXTS.put(8, "已冻结");
        STATUS_TEXTS.put(9, "已作废");
        STATUS_TEXTS.put(100, "收银通已请求聚合服务等待更新记录");
        AppMethodBeat.o(4050);
    }

    /**
     * For example, 7 fails the first two checks and matches isAuthFailed, giving "认证失败". A code in
     * no group, such as 10 or -1, reaches the final return and gives "未知".
     */
    public static String getStatusText(int statusCode) {
        AppMethodBeat.i(4041);
        if (isUnauthorized(statusCode)) {
            AppMethodBeat.o(4041);
            return "未认证";
        } else if (isAuthing(statusCode)) {
            AppMethodBeat.o(4041);
            return "认证中";
        } else if (isAuthFailed(statusCode)) {
            AppMethodBeat.o(4041);
            return "认证失败";
        } else if (isWaitingMerchantScan(statusCode)) {
            AppMethodBeat.o(4041);
            return "待商户扫码";
        }
        AppMethodBeat.o(4041);
        return "未知";
    }

    /**
     * Returns a color resource id, not a resolved color, so the caller must look it up. Code 0 and
     * unknown codes reach the else branch and share the color used by the in-progress group.
     */
    public static int getStatusColor(int statusCode) {
        AppMethodBeat.i(4043);
        if (isAuthing(statusCode)) {
            AppMethodBeat.o(4043);
            return R.color.wechat_auth_status_authing;
        } else if (isAuthFailed(statusCode)) {
            AppMethodBeat.o(4043);
            return R.color.wechat_auth_status_pass;
        } else if (isWaitingMerchantScan(statusCode)) {
            AppMethodBeat.o(4043);
            return R.color.wechat_auth_status_fail;
        } else {
            AppMethodBeat.o(4043);
            return R.color.wechat_auth_status_authing;
        }
    }

    public static boolean isUnauthorized(int statusCode) {
        return statusCode == 0;
    }

    /**
     * statusCode is boxed to Integer and contains compares by equals, so the match is by value. A
     * new three-element list is built on every call.
     */
    public static boolean isAuthing(int statusCode) {
        AppMethodBeat.i(4045);
        boolean contains = Arrays.asList(1, 3, 100).contains(statusCode);
        AppMethodBeat.o(4045);
        return contains;
    }

    public static boolean isAuthFailed(int statusCode) {
        AppMethodBeat.i(4047);
        boolean contains = Arrays.asList(2, 7, 9).contains(statusCode);
        AppMethodBeat.o(4047);
        return contains;
    }

    public static boolean isWaitingMerchantScan(int statusCode) {
        AppMethodBeat.i(4048);
        boolean contains = Arrays.asList(4, 5, 6, 8).contains(statusCode);
        AppMethodBeat.o(4048);
        return contains;
    }
}
