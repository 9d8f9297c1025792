/*
 * Builds a LoginClient for a given Activity from app-wide settings; createLogin is the shortcut
 * that builds straight away.
 */
package com.ixdevo.shouyintongagent.util;

import android.app.Activity;

import com.ixdevo.android.login.core.CommonInfo;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.goodbusiness.merchant.support.DeviceUuid;
import com.ixdevo.sm3.Sm3Hasher;

/**
 * 登录库的配置: 本应用的 appType、版本、设备号和业务线, 每个页面用自己的 Activity 建一个 LoginClient
 */
public class LoginConfigHelper {

    /**
     * 登录库请求头 X-Source 中的业务线
     */
    private static final String BUSS_LINE = "syt_agent";

    public static LoginClient createLogin(Activity activity) {
        return createLoginBuilder(activity).build();
    }

    /**
     * 调用方可以在 build 之前替换触发器
     */
    public static LoginClient.LoginClientBuilder createLoginBuilder(Activity activity) {
        // A new CommonInfo is made on each call, reading the app type code and the device UUID at
        // that moment; the app version is a fixed string.
        CommonInfo commonInfo = new CommonInfo.CommonInfoBuilder()
                .appType(String.valueOf(AppConstants.code))
                .appVersion("224002")
                .deviceId(DeviceUuid.getUuid())
                .bussLine(BUSS_LINE)
                .gmCrypto(new Sm3Hasher())
                .build();
        // The builder is returned unbuilt, so callers can change it before build().
        return new LoginClient.LoginClientBuilder(activity, commonInfo);
    }
}
