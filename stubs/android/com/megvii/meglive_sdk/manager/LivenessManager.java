/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the prepare step's state. The licence-and-config reply (JSON: "license", "liveness_config") stores
 * the licence and config and ends the prepare step; failures end it with their error code, and so does a reply with no licence
 * when one was asked for. The prepare step from a config of the caller's (prepareWithConfig) gets no licence: it fails.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.core.CipherAdapter;
import com.megvii.meglive_sdk.core.LicenseHelper;
import com.megvii.meglive_sdk.core.LivenessSdk;
import com.megvii.meglive_sdk.network.HttpClient;
import com.megvii.meglive_sdk.util.DeviceInfo;
import com.megvii.meglive_sdk.util.ErrorCode;
import com.megvii.meglive_sdk.util.LicenseStateHelper;
import com.megvii.meglive_sdk.util.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class LivenessManager {
    private static LivenessManager instance;

    public final Context context;
    public String videoKey = "";
    public DeviceInfo deviceInfo;
    public LicenseHelper licenseHelper;
    public CipherAdapter cipherAdapter;
    /** 1 when the last licence-and-config request asked for a licence */
    private int needLicense;

    private LivenessManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LivenessManager getInstance(Context context) {
        if (instance == null) {
            instance = new LivenessManager(context);
        }
        return instance;
    }

    public static void notifyError(ErrorCode errorCode) {
        LivenessSdk.getInstance().notifyPreFinishWithError(errorCode);
    }

    public static void notifyError(int code, String message) {
        LivenessSdk.getInstance().notifyPreFinish(code, message);
    }

    public String buildRequestData(int needLicense, String licenseContext, String bizToken, String option) {
        this.needLicense = needLicense;
        try {
            return new JSONObject().put("need_license", needLicense).put("license_context", licenseContext)
                    .put("biz_token", bizToken).put("advanced_option", option == null ? "" : option).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public void prepareWithConfig(String bizToken, String host1, String host2, String option, String publicKey) {
        PrefsHelper.put(context, "megvii_liveness_host1", host1);
        PrefsHelper.put(context, "megvii_liveness_host2", host2);
        videoKey = publicKey;
        notifyError(ErrorCode.AUTHENTICATION_FAIL);
    }

    public static class LicenseCallback implements HttpClient.Callback {
        private final LivenessManager manager;
        private final String bizToken;

        public LicenseCallback(LivenessManager manager, String bizToken) {
            this.manager = manager;
            this.bizToken = bizToken;
        }

        @Override
        public void onSuccess(int code, byte[] body) {
            try {
                JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
                String license = json.optString("license", "");
                if (license.isEmpty() && manager.needLicense == 1) {
                    notifyError(ErrorCode.AUTHENTICATION_FAIL);
                    return;
                }
                if (!license.isEmpty()) {
                    if (LicenseHelper.setLicence(license) != 0) {
                        notifyError(ErrorCode.AUTHENTICATION_FAIL);
                        return;
                    }
                    LicenseStateHelper.setExpireTime(manager.context, LicenseHelper.getExpireTime(bizToken));
                }
                JSONObject config = json.optJSONObject("liveness_config");
                if (config != null) {
                    manager.videoKey = config.optString("encrypt_liveness_video_key", "");
                    config.remove("encrypt_liveness_video_key");
                    PrefsHelper.put(manager.context, "megvii_liveness_config", config.toString());
                }
                PrefsHelper.put(manager.context, "megvii_liveness_bizToken", bizToken);
                LivenessSdk.getInstance().notifyPreFinish(ErrorCode.LIVENESS_FINISH.code, ErrorCode.LIVENESS_FINISH.message);
            } catch (JSONException e) {
                notifyError(ErrorCode.AUTHENTICATION_FAIL);
            }
        }

        @Override
        public void onFailure(int code, byte[] body) {
            notifyError(code < 0 ? ErrorCode.NETWORK_ERROR : ErrorCode.AUTHENTICATION_FAIL);
        }
    }
}
