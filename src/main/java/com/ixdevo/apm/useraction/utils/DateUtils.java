package com.ixdevo.apm.useraction.utils;

import java.util.Date;

public class DateUtils {
    /**
     * 2015-01-01 00:00:00 UTC; earlier times are taken as a wrong device clock.
     */
    private static final long MIN_VALID_TIME = 1420070400000L;

    public static boolean isValid(Date date) {
        return date != null && date.getTime() >= MIN_VALID_TIME;
    }
}
