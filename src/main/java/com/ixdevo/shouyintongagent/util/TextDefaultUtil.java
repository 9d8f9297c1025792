package com.ixdevo.shouyintongagent.util;

import android.text.TextUtils;

/**
 * Defaults for texts and roles shown in the lists.
 */
public class TextDefaultUtil {

    /** BD role of the nationwide managers, who see every city. */
    private static final int BD_ROLE_NATIONWIDE = 1;

    private TextDefaultUtil() {
    }

    /** A rank that is not known yet shows as "X". */
    public static String emptyToX(String text) {
        return TextUtils.isEmpty(text) ? "X" : text;
    }

    /** Whether the BD role sees nationwide data, so its queries carry the chosen city. */
    public static boolean isSpecialType(int bdRole) {
        return bdRole == BD_ROLE_NATIONWIDE;
    }
}
