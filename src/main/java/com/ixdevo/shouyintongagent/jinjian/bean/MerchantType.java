/*
 * Holds merchant type codes and maps a type plus an enterprise subtype to a string resource id,
 * not to text.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

import com.ixdevo.shouyintongagent.jinjian.R;

public class MerchantType {
    public static final int UNKNOWN = -1;
    public static final int SMALL = 1;
    // 个体户
    public static final int INDIVIDUAL = 2;

    /**
     * ENTERPRISE_OTHER shares the value 2 with INDIVIDUAL, but getReadableText compares it only
     * with enterpriseType, never with type.
     */
    public static final int ENTERPRISE_OTHER = 2;


    public static final int ENTERPRISE = 3;

    // 由enterpriseType确定
    // 企业
    public static final int ENTERPRISE_NORMAL = 0;

    // 事业单位
    public static final int ENTERPRISE_INSTITUTION = 1;

    private MerchantType() {
    }

    /**
     * Checks run in order, so type 2 returns the individual-business label whatever enterpriseType
     * is. Type 3 picks by enterpriseType 0, 1 or 2; for example, (3, 2) gives merchant_type_other.
     * Any other pair, including UNKNOWN, gives R.string.unknown.
     */
    public static int getReadableText(int type, int enterpriseType) {
        if (SMALL == type) {
            return R.string.merchant_type_person;
        } else if (INDIVIDUAL == type) {
            return R.string.merchant_type_individual_business;
        } else if (ENTERPRISE == type && enterpriseType == ENTERPRISE_NORMAL) {
            return R.string.merchant_type_business;
        } else if (ENTERPRISE == type && ENTERPRISE_INSTITUTION == enterpriseType) {
            return R.string.merchant_type_institution;
        } else if (ENTERPRISE == type && ENTERPRISE_OTHER == enterpriseType) {
            return R.string.merchant_type_other;
        } else {
            return R.string.unknown;
        }
    }
}
