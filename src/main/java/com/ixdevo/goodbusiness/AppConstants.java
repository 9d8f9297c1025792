/*
 * Shared key and code values; neither field is final, so any code may reassign them.
 */
package com.ixdevo.goodbusiness;

public abstract class AppConstants {
    public static String key = "YOUR_APP_SECRET";
    public static int code = 10134;
}
