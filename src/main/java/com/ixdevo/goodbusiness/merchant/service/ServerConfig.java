/*
 * Process-wide server settings, held in mutable static fields. The static block sets only the user
 * agent, the default umServerCode, environment 1 and enabled. Every URL and umServerHost remains
 * null until switchEnvironment runs, so it must be called before any endpoint is read.
 * switchEnvironment rewrites all URL fields together with umServerHost and umServerCode, and it
 * leaves userAgent and enabled unchanged.
 */
package com.ixdevo.goodbusiness.merchant.service;

import android.os.Build;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.AppConstants;

public class ServerConfig {
    public static String baseWebUrl;
    public static boolean enabled;
    public static int environment;
    @Deprecated
    public static String userAgent;
    public static int umServerCode;
    public static String umServerHost;

    public static String openBaseWebUrl;
    public static String payGateUrl;

    public static String saasTransmitUrl;
    public static String sytUrl;
    public static String mobilePosUrl;

    static {
        AppMethodBeat.i(71002);
        umServerCode = 45053;
        // Joins AppConstants.code, a fixed build string, the Android release, the SDK string and
        // the device model, separated by underscores.
        userAgent = "Android_" + AppConstants.code + "_" + "224002" + "_" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK + "_" + Build.MODEL;
        // Replaces every character outside printable ASCII (0x20 to 0x7E) with '?'. For example, a
        // model name containing an accented letter gets a '?' in that position.
        userAgent = userAgent.replaceAll("[^\\x20-\\x7E]", "?");
        environment = 1;
        enabled = true;
        AppMethodBeat.o(71002);
    }

    // Points all server endpoints at the given environment; 4 is handled as 3.
    public static void switchEnvironment(int i) {
        String str;
        if (i == 4) {
            i = 3;
        }
        // Stores the value after the remap, so passing 4 leaves environment at 3. Any other value
        // is stored as given, even when it falls through to default.
        environment = i;
        // Values 2 and 3 select the two staging host sets. Every other value, including 1 and 0,
        // takes the default branch.
        switch (i) {
            case 2:
                baseWebUrl = "https://p-baseweb.merchant-staging.example/";
                openBaseWebUrl = "https://p-baseweb.merchant-staging.example/";
                mobilePosUrl = "https://p-mobilepos.merchant-staging.example/cgi-bin/";
                sytUrl = "https://p-syt.merchant-staging.example/";
                umServerHost = "p-o2opre.merchant-staging.example";
                umServerCode = 45036;
                payGateUrl = "http://p-paygate.merchant-staging.example/";
                str = "http://p-saas-transmit-app.merchant-staging.example/";
                break;
            case 3:
                baseWebUrl = "https://t-baseweb.merchant-staging.example/";
                openBaseWebUrl = "https://t-baseweb.merchant-staging.example/";
                mobilePosUrl = "https://t-mobilepos.merchant-staging.example/cgi-bin/";
                sytUrl = "http://t-syt.merchant-staging.example/";
                umServerHost = "t-o2otest.merchant-staging.example";
                umServerCode = 45036;
                payGateUrl = "https://t-paygate.merchant-staging.example/";
                str = "http://t-saas-transmit-app.merchant-staging.example/";
                break;
            case 4:
                baseWebUrl = "https://d-baseweb.merchant-staging.example/";
                openBaseWebUrl = "https://d-baseweb.merchant-staging.example/";
                mobilePosUrl = "https://t-mobilepos.merchant-staging.example/cgi-bin/";
                sytUrl = "https://d-syt.merchant-staging.example/";
                umServerHost = "t-o2otest.merchant-staging.example";
                umServerCode = 45036;
                payGateUrl = "https://t-paygate.merchant-staging.example/";
                str = "http://d-saas-transmit-app.merchant-staging.example/";
                break;
            default:
                baseWebUrl = "https://baseweb.merchant-pay.example/";
                openBaseWebUrl = "https://open-baseweb.merchant-pay.example/";
                mobilePosUrl = "https://mobilepos.merchant-pay.example/cgi-bin/";
                sytUrl = "https://syt.merchant-pay.example/";
                umServerHost = "umserver.merchant-pay.example";
                // Restores the same code that the static block sets, so switching back from a
                // staging environment undoes the 45036 value.
                umServerCode = 45053;
                payGateUrl = "https://paygate.merchant-pay.example/";
                str = "https://saas-transmit-app.merchant-pay.example/";
                break;
        }
        // Each branch sets str before it breaks, so saasTransmitUrl is always overwritten here,
        // just like the fields assigned inside the cases.
        saasTransmitUrl = str;
    }
}
