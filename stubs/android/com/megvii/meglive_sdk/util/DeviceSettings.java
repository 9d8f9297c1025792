/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the settings the prepare step stores (platform 1 = faceid). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

import com.megvii.meglive_sdk.data.LivenessConfig;

import org.json.JSONObject;

public class DeviceSettings {
    public static int getPlatform(Context context) {
        return (Integer) PrefsHelper.get(context, "megvii_liveness_platform", 1);
    }

    public static LivenessConfig getConfig(Context context) {
        LivenessConfig config = new LivenessConfig();
        try {
            JSONObject json = new JSONObject((String) PrefsHelper.get(context, "megvii_liveness_config", "{}"));
            config.livenessType = json.optInt("liveness_type", 1);
        } catch (org.json.JSONException ignored) {
        }
        return config;
    }

    public static void setProtocolStatus(Context context, boolean agreed) {
        PrefsHelper.put(context, "megvii_liveness_protocol", agreed);
    }

    public static String getLanguage(Context context) {
        return (String) PrefsHelper.get(context, "megvii_liveness_language", "zh");
    }

    public static void setOptionCode(Context context, int code) {
        PrefsHelper.put(context, "megvii_liveness_option_code", code);
    }

    public static void setAgreementType(Context context, int type) {
        PrefsHelper.put(context, "megvii_liveness_agreement_type", type);
    }
}
