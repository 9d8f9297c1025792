package com.ixdevo.shouyintongagent.utils;

import java.text.DecimalFormat;

/**
 * Number texts for display: thousands grouped, e.g. 1200000 gives "1,200,000".
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatNumber(long number) {
        return new DecimalFormat("#,###").format(number);
    }
}
