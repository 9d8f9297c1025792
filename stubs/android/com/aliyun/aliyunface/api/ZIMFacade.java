/*
 * Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served): install and the
 * device meta info the server needs to create a verify key.
 */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private static boolean installed;

    public static void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        if (!installed) {
            return "";
        }
        try {
            return new JSONObject()
                    .put("apdidToken", "")
                    .put("appName", context.getPackageName())
                    .put("appVersion", "1.0")
                    .put("bioMetaInfo", "3.0.0:0,0")
                    .put("deviceModel", Build.MODEL)
                    .put("deviceType", "android")
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("zimVer", "1.0.0")
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
