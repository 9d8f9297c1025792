/*
 * A process-wide singleton that holds the state of one verification (context, token, language,
 * callbacks, hosts and options) and runs it in two phases. prepareLivenessWithOptions or
 * prepareLiveness checks the input, takes the static isPreparing flag under the class lock and
 * logs device and network details. It then either deciphers offline configData and passes it to
 * LivenessManager.prepareWithConfig, or posts a license-and-config request to the host. Prepare
 * outcomes go through notifyPreFinish or notifyPreFinishWithError. Detection then runs through
 * acquireDetectLock, startDetectActivity and finishDetect or notifyDetectFinish, which deliver the
 * result once and reset the shared state.
 */
package com.megvii.meglive_sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.action.fmp.liveness.lib.api.LoaderManager;
import com.megvii.action.fmp.liveness.lib.core.NativeLibLoader;
import com.megvii.meglive_sdk.data.EventReporter;
import com.megvii.meglive_sdk.data.LivenessConfig;
import com.megvii.meglive_sdk.network.HttpClient;
import com.megvii.meglive_sdk.network.NetworkChecker;
import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.util.DebugLog;
import com.megvii.meglive_sdk.util.DeviceInfo;
import com.megvii.meglive_sdk.util.DeviceSettings;
import com.megvii.meglive_sdk.util.ErrorCode;
import com.megvii.meglive_sdk.util.ExceptionFormatter;
import com.megvii.meglive_sdk.util.HostAppInfo;
import com.megvii.meglive_sdk.util.LicenseFileHelper;
import com.megvii.meglive_sdk.util.LicenseStateHelper;
import com.megvii.meglive_sdk.util.PrefsHelper;
import com.megvii.meglive_sdk.util.TraceLogger;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.DetectCallbackWithFile;
import com.megvii.meglive_sdk.listener.ImageCallBack;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.LivenessManager;
import com.megvii.meglive_sdk.manager.LivenessManager.LicenseCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Offers access to functions of Detect Sdk.
 */
public class LivenessSdk {

    /**
     * Holds only 0, 1 or 2, because the setter maps anything else to 0; it is passed to the detect
     * activity as the "verticalCheckType" extra.
     */
    public int verticalCheckType;
    /**
     * SDK context
     */
    public Context context;
    /**
     * the outer callback, will be invoked when the detection is finished.
     */
    public DetectCallback detectCallback;
    /**
     * Second result callback that also receives a warnings string; like detectCallback, it is
     * nulled after one delivery.
     */
    public DetectCallbackWithFile detectCallbackWithFile;
    /**
     * Set by prepareLiveness, sent with every callback, then cleared to "" and stored when a
     * detection ends, except on REQUEST_FREQUENTLY.
     */
    public String bizToken;
    /**
     * Filled from the "logo_file_name" option, passed to the detect activity, and reset to "" when
     * detection finishes.
     */
    public String logoFileName;
    /**
     * host1 and host2 are checked and used only when dataMode is 1, where they go to
     * prepareWithConfig.
     */
    public String host1;
    public String host2;
    /**
     * The value 1 selects the offline configData path; prepareLiveness sets it back to 0 as soon
     * as that path starts, so each offline prepare must set it again.
     */
    public int dataMode;
    /**
     * Base64 text that is deciphered with a key derived from bizToken and then parsed as JSON.
     */
    public String configData;
    public long duration;
    /**
     * Called by notifyImageCallback with a file path; when it is null, image notifications are
     * dropped.
     */
    public ImageCallBack imageCallback;
    /**
     * Saved and restored together with preCallback and bizToken when a second prepare is rejected
     * as REQUEST_FREQUENTLY.
     */
    private String language;
    /**
     * Callback of the current prepare; notifyPreFinish and notifyPreFinishWithError clear it
     * except on REQUEST_FREQUENTLY.
     */
    private PreCallback preCallback;
    /**
     * Static, so it is shared by every caller; it is set only inside a synchronized block on
     * LivenessSdk.class and is cleared by the prepare notifiers or by the catch in
     * prepareLiveness.
     */
    private static volatile boolean isPreparing;
    /**
     * lock of SDK.
     */
    private static volatile boolean isDetecting;
    /**
     * Filled from the "advanced_option" option, stored in preferences and sent with the license
     * request or passed to prepareWithConfig.
     */
    private String advancedOption;

    /**
     * Only InstanceHolder calls this; string fields start as "", while context, callbacks,
     * bizToken and language stay null until a prepare call sets them.
     */
    private LivenessSdk() {
        verticalCheckType = 0;
        advancedOption = "";
        logoFileName = "";
        host1 = "";
        host2 = "";
        dataMode = 0;
        configData = "";
        imageCallback = null;
    }

    /**
     * get the instance.
     */
    public static LivenessSdk getInstance() {
        AppMethodBeat.i(24806);
        // Holder-class idiom: the JVM creates the instance once, when InstanceHolder is first
        // used, and class initialization makes that thread safe.
        LivenessSdk instance = InstanceHolder.instance;
        AppMethodBeat.o(24806);
        return instance;
    }

    /**
     * @param context SDK context
     * @param packageName MANIFEST.packageName of the HOST APP
     */
    public static void setManifestPackage(Context context, String packageName) {
        AppMethodBeat.i(24833);
        // A null or empty name leaves any stored package name as it was.
        if (!TextUtils.isEmpty(packageName)) {
            PrefsHelper.put(context, "megvii_liveness_manifest_package", packageName);
        }
        AppMethodBeat.o(24833);
    }

    /**
     * @return a String that represents the current version of this Detect SDK
     */
    public static String getVersion() {
        // prepareLiveness sends this same string as sdk_version, sdk_name and sdk_type.
        return "MegLiveStill 3.5.0A";
    }

    /**
     * Derives the cipher key for configData by mapping each of the first 32 characters of the
     * token onto a 62-character alphabet.
     */
    private static String mapToAlphanumeric(String input) {
        AppMethodBeat.i(24827);
        // The input must have at least 32 characters, or substring throws; in prepareLiveness that
        // is caught and reported as an illegal configData parameter.
        String appid = input.substring(0, 32);
        // The alphabet has 62 characters, so letters is 61 and "% (letters + 1)" keeps every index
        // between 0 and 61.
        short letters = (short) ("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ".length() - 1);
        StringBuilder stringBuilder = new StringBuilder(appid);
        for (int i = 0; i < 32; i++) {
            char charAt = stringBuilder.charAt(i);
            // XOR with 1 flips the lowest bit of the code: '0' (48) becomes 49, and 49 % 62 = 49,
            // the 14th entry after the ten digits and 26 lowercase letters, which is 'N'.
            int n = charAt ^ 1;
            // The break ends the loop after one pass, so each character is replaced exactly once.
            while (true) {
                n = n % (letters + 1);
                stringBuilder.setCharAt(i, "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ".charAt(n));
                break;
            }
        }
        String appidMapping = stringBuilder.toString();
        AppMethodBeat.o(24827);
        return appidMapping;
    }

    /**
     * @return Build Info of current SDK.
     */
    public static String getBuildInfo() {
        return "fb530c2442ded6f01c701c3c5711178cb4981da5,85,20210330103626";
    }

    /**
     * 设置竖屏检测
     */
    public final void setVerticalCheckType(int verticalCheckType) {
        // Out-of-range values fall back to 0 instead of raising an error.
        if (verticalCheckType == 0 || verticalCheckType == 1 || verticalCheckType == 2) {
            this.verticalCheckType = verticalCheckType;
        } else {
            this.verticalCheckType = 0;
        }
    }

    /**
     * The callback hears the result first; REQUEST_FREQUENTLY leaves isPreparing and preCallback
     * alone because it means another prepare is still running and still owns them.
     */
    public final void notifyPreFinish(int errorCode, String message) {
        AppMethodBeat.i(24845);
        if (preCallback != null) {
            preCallback.onPreFinish(bizToken, errorCode, message);
        }
        if (errorCode != ErrorCode.REQUEST_FREQUENTLY.code) {
            isPreparing = false;
        }
        if (errorCode != ErrorCode.REQUEST_FREQUENTLY.code) {
            preCallback = null;
        }
        AppMethodBeat.o(24845);
    }

    /**
     * Each callback is nulled after one call so a result is never delivered twice, and an empty
     * delta is passed on as null.
     */
    public final void notifyDetectFinish(int errorCode, String errorMsg, String delta) {
        AppMethodBeat.i(24855);
        if (detectCallback != null) {
            detectCallback.onDetectFinish(bizToken, errorCode, errorMsg, "".equals(delta) ? null : delta);
            detectCallback = null;
        }
        if (detectCallbackWithFile != null) {
            detectCallbackWithFile.onDetectFinish(bizToken, errorCode, errorMsg, "".equals(delta) ? null : delta, "");
            detectCallbackWithFile = null;
        }
        // REQUEST_FREQUENTLY comes from a rejected second detection, so the running detection
        // keeps its lock, token and options.
        if (errorCode == ErrorCode.REQUEST_FREQUENTLY.code) {
            AppMethodBeat.o(24855);
            return;
        }
        isDetecting = false;
        isPreparing = false;
        language = "";
        advancedOption = "";
        logoFileName = "";
        // Only whether a delta is present is logged, never its content.
        DebugLog.log("onDetectFinish", "failedType=" + errorMsg + ",delta is " + ((delta == null || "".equals(delta)) ? "null" : "not null"));
        bizToken = "";
        TraceLogger.reset();
        // The cleared token is stored too, so a later read of the saved token finds "" and not the
        // finished one.
        PrefsHelper.put(context, "megvii_liveness_bizToken", bizToken);
        AppMethodBeat.o(24855);
    }

    /**
     * Marks a detection as running; reports REQUEST_FREQUENTLY when one already runs.
     */
    public final boolean acquireDetectLock() {
        // The check and the set happen under one class lock, so two concurrent callers cannot both
        // get true; the one that loses is told REQUEST_FREQUENTLY, and notifyDetectFinish then
        // keeps isDetecting set for the running detection.
        AppMethodBeat.i(24839);
        synchronized (LivenessSdk.class) {
            if (isDetecting) {
                finishDetect(ErrorCode.REQUEST_FREQUENTLY, null, null);
                AppMethodBeat.o(24839);
                return false;
            }
            isDetecting = true;
            AppMethodBeat.o(24839);
            return true;
        }
    }

    /**
     * Reads only the "advanced_option" and "logo_file_name" keys before delegating to
     * prepareLiveness; an exception during option handling is reported to the given callback as
     * LIVENESS_UNKNOWN_ERROR.
     */
    public final void prepareLivenessWithOptions(Context context, String bizToken, String language, String host, HashMap<String, Object> options, PreCallback preCallback) {
        AppMethodBeat.i(24830);
        try {
            if (options != null) {
                if (options.containsKey("advanced_option")) {
                    // String.valueOf turns a null map value into the text "null", which is what
                    // then gets stored.
                    advancedOption = String.valueOf(options.get("advanced_option"));
                    PrefsHelper.put(context, "advanced_option", advancedOption);
                }
                if (options.containsKey("logo_file_name")) {
                    logoFileName = String.valueOf(options.get("logo_file_name"));
                }
            }
            prepareLiveness(context, bizToken, language, host, preCallback);
        } catch (Throwable e) {
            if (preCallback != null) {
                preCallback.onPreFinish(bizToken, ErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionFormatter.format(e));
            }
            AppMethodBeat.o(24830);
            return;
        }
        AppMethodBeat.o(24830);
    }

    /**
     * @param errorCode ErrorCode
     */
    public final void notifyPreFinishWithError(ErrorCode errorCode) {
        // Same clean-up rules as notifyPreFinish, but it takes the enum and compares it by
        // identity with REQUEST_FREQUENTLY.
        AppMethodBeat.i(24842);
        if (preCallback != null) {
            preCallback.onPreFinish(bizToken, errorCode.code, errorCode.message);
        }
        if (errorCode != ErrorCode.REQUEST_FREQUENTLY) {
            isPreparing = false;
        }
        if (errorCode != ErrorCode.REQUEST_FREQUENTLY) {
            preCallback = null;
        }
        AppMethodBeat.o(24842);
    }

    /**
     * @param errorCode ErrorCode.java
     * @param delta detection result
     * @param warnings passed to DetectCallbackWithFile when the detection finished
     */
    public final void finishDetect(ErrorCode errorCode, String delta, String warnings) {
        AppMethodBeat.i(24850);
        // The warnings reach detectCallbackWithFile only for LIVENESS_FINISH with non-empty
        // warnings; nulling it afterwards stops notifyDetectFinish from calling it a second time
        // with "" as warnings.
        if (!(detectCallbackWithFile == null || TextUtils.isEmpty(warnings) || errorCode != ErrorCode.LIVENESS_FINISH)) {
            detectCallbackWithFile.onDetectFinish(bizToken, errorCode.code, errorCode.message, "".equals(delta) ? null : delta, warnings);
            detectCallbackWithFile = null;
        }
        // In every other case notifyDetectFinish delivers the result, with "" as warnings for the
        // file callback, and does the reset.
        notifyDetectFinish(errorCode.code, errorCode.message, delta);
        AppMethodBeat.o(24850);
    }

    public final void notifyImageCallback(String filePath) {
        AppMethodBeat.i(24858);
        if (imageCallback != null) {
            imageCallback.onImageCallBack(filePath);
        }
        AppMethodBeat.o(24858);
    }

    /**
     * 启动检测页面
     */
    public final void startDetectActivity() {
        AppMethodBeat.i(24837);
        // context must already have been set by prepareLiveness, since both settings lookups and
        // the Intent use it.
        int platform = DeviceSettings.getPlatform(context);
        LivenessConfig config = DeviceSettings.getConfig(context);

        // This default is replaced on every branch that goes on to launch an activity.
        Class<?> targetClazz = FmpLivenessActivity.class;

        // Protocol status is reset to false before each launch, matching the protocol_status extra
        // below.
        DeviceSettings.setProtocolStatus(context, false);
        // Platform 2 always opens GrantActivity, whatever the liveness type; otherwise type 1, 2
        // or 3 picks the detect screen.
        if (platform == 2) {
            targetClazz = GrantActivity.class;
        } else if (config.livenessType == 1) {
            targetClazz = FmpLivenessActivity.class;
        } else if (config.livenessType == 2) {
            targetClazz = ActionLivenessActivity.class;
        } else if (config.livenessType == 3) {
            targetClazz = FmpColorfulActivity.class;
        } else {
            // Any other liveness type ends the detection at once with ILLEGAL_PARAMETER, which
            // also releases isDetecting.
            notifyDetectFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "livenesstype"), null);
            AppMethodBeat.o(24837);
            return;
        }
        Intent intent = new Intent(context, targetClazz);
        intent.putExtra("liveness_type", config.livenessType);
        intent.putExtra("protocol_status", false);
        intent.putExtra("verticalCheckType", verticalCheckType);
        intent.putExtra("logoFileName", logoFileName);
        intent.putExtra("language", language);
        intent.putExtra("videoKey", LivenessManager.getInstance(context).videoKey);
        // The stored context is the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(24837);
    }

    /**
     * @param context SDK context
     * @param bizToken token of this verification
     * @param language liveness interface language
     * @param host server host the license and config are requested from
     * @param preCallback the outer callback, will be invoked when the verification initialization is done
     */
    public final void prepareLiveness(Context context, String bizToken, String language, String host, final PreCallback preCallback) {
        AppMethodBeat.i(24825);
        boolean tookPreparing = false;
        try {
            TraceLogger.reset();
            // The previous callback, token and language are kept so they can be put back if this
            // call is rejected because another prepare is running.
            PreCallback runningCallback = this.preCallback;
            String runningToken = this.bizToken;
            String runningLanguage = this.language;
            // The new values are installed before validation so that every notifyPreFinish below
            // reports to this caller with this token.
            this.preCallback = preCallback;
            this.bizToken = bizToken;
            this.language = language;

            if (preCallback != null) {
                // onPreStart fires before any check, so even a rejected call sees a start followed
                // by a finish.
                preCallback.onPreStart();
            }

            if (context == null) {
                // Each failed check names the offending parameter inside the ILLEGAL_PARAMETER
                // message and returns.
                notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "context"));
                AppMethodBeat.o(24825);
                return;
            } else {
                if (bizToken == null || "".equals(bizToken)) {
                    notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "token"));
                    AppMethodBeat.o(24825);
                    return;
                } else {
                    // From here on the singleton keeps and uses the application context rather
                    // than the caller's context.
                    this.context = context.getApplicationContext();
                    PackageManager pm = context.getApplicationContext().getPackageManager();
                    boolean hasSystemFeature = pm.hasSystemFeature("android.hardware.camera") || pm
                            .hasSystemFeature("android.hardware.camera.front");
                    // The device needs a back or front camera and API level 18 (JELLY_BEAN_MR2) or
                    // higher.
                    boolean supportTerminal = hasSystemFeature && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
                    if (!supportTerminal) {
                        notifyPreFinishWithError(ErrorCode.MOBILE_PHONE_NOT_SUPPORT);
                        AppMethodBeat.o(24825);
                        return;
                    } else {
                        if (language != null) {
                            PrefsHelper.put(this.context, "megvii_liveness_language", language);
                        }
                        // Offline mode needs host1, host2 and configData; online mode needs only
                        // host.
                        if (dataMode == 1) {
                            if (TextUtils.isEmpty(host1)) {
                                notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host1"));
                                AppMethodBeat.o(24825);
                                return;
                            }
                            if (TextUtils.isEmpty(host2)) {
                                notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host2"));
                                AppMethodBeat.o(24825);
                                return;
                            }
                            if (TextUtils.isEmpty(configData)) {
                                notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "configData"));
                                AppMethodBeat.o(24825);
                                return;
                            }
                        } else if (TextUtils.isEmpty(host)) {
                            notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "host"));
                            AppMethodBeat.o(24825);
                            return;
                        }
                        synchronized (LivenessSdk.class) {
                            // The rejection goes to this caller, and then the running prepare's
                            // callback, token and language are restored so its own result still
                            // reaches it.
                            if (isPreparing) {
                                notifyPreFinishWithError(ErrorCode.REQUEST_FREQUENTLY);
                                this.preCallback = runningCallback;
                                this.bizToken = runningToken;
                                this.language = runningLanguage;
                                AppMethodBeat.o(24825);
                                return;
                            }
                            isPreparing = true;
                            // Records that this call owns the flag, so the outer catch releases it
                            // only in that case.
                            tookPreparing = true;
                        }
                        // The host is stored on both paths, including offline mode, where host is
                        // not required.
                        PrefsHelper.put(this.context, "megvii_liveness_host", host);
                        HostAppInfo hostAppInfo = new HostAppInfo(this.context);
                        EventReporter.report("liveness-sdk");
                        String token = this.bizToken;
                        Map<String, Object> baseInfo = new HashMap<>();
                        String zid;
                        // A checkPermission result of 0 is PERMISSION_GRANTED; then zid hashes the
                        // device ID together with ANDROID_ID.
                        if (hostAppInfo.context.getPackageManager()
                                .checkPermission("android.permission.READ_PHONE_STATE", hostAppInfo.context.getPackageName()) == 0) {
                            zid = HostAppInfo.hash(((TelephonyManager) hostAppInfo.context.getSystemService("phone")).getDeviceId()
                                    + Settings.Secure.getString(hostAppInfo.context.getContentResolver(), "android_id"));
                        } else {
                            Context appContext = hostAppInfo.context;
                            // Without the permission, a random UUID is Base64-encoded once,
                            // stored, and reused on later calls, so zid stays stable on the
                            // device.
                            String uuid = (String) PrefsHelper.get(appContext, "megvii_liveness_uuid", "");
                            if ("".equals(uuid)) {
                                uuid = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT);
                                PrefsHelper.put(appContext, "megvii_liveness_uuid", uuid);
                            }
                            // Base64 with flag DEFAULT wraps lines and ends with a newline,
                            // which is stripped here.
                            zid = uuid.replaceAll("\r|\n| ", "");
                        }
                        baseInfo.put("zid", zid);
                        baseInfo.put("user_brand", Build.BRAND);
                        baseInfo.put("user_model", Build.MODEL);
                        baseInfo.put("user_os", "Android_" + Build.VERSION.RELEASE);
                        String netStatus = "";
                        Context netContext = hostAppInfo.context;
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) netContext.getSystemService("connectivity"))
                                .getActiveNetworkInfo();
                        // 1 = WIFI, 2 = 2G, 3 = 3G, 4 = 4G, 0 = none or unknown
                        int netType;
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // ConnectivityManager type 1 is Wi-Fi and 0 is mobile; any other
                            // transport counts as 0.
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                netType = 1;
                            } else if (type == 0) {
                                // Values are TelephonyManager network-type codes; 13 (LTE) gives
                                // 4G, and codes not listed, such as 0 for unknown, give 0.
                                switch (((TelephonyManager) netContext.getSystemService("phone")).getNetworkType()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                        netType = 2;
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                        netType = 3;
                                        break;
                                    case 13:
                                        netType = 4;
                                        break;
                                    default:
                                        netType = 0;
                                        break;
                                }
                            } else {
                                netType = 0;
                            }
                        } else {
                            netType = 0;
                        }
                        // netStatus stays "" when netType is 0.
                        if (netType != 1) {
                            if (netType != 2) {
                                if (netType != 3) {
                                    if (netType == 4) {
                                        netStatus = "4G";
                                    }
                                } else {
                                    netStatus = "3G";
                                }
                            } else {
                                netStatus = "2G";
                            }
                        } else {
                            netStatus = "WIFI";
                        }
                        baseInfo.put("net_status", netStatus);
                        baseInfo.put("sdk_version", "MegLiveStill 3.5.0A");
                        baseInfo.put("sdk_name", "MegLiveStill 3.5.0A");
                        baseInfo.put("sdk_type", "MegLiveStill 3.5.0A");
                        baseInfo.put("log_id", 1);
                        baseInfo.put("sdk_language", DeviceSettings.getLanguage(hostAppInfo.context));
                        // Platform 1 is reported as "faceid" and any other value as "midas".
                        baseInfo.put("platform", DeviceSettings.getPlatform(hostAppInfo.context) == 1 ? "faceid" : "midas");
                        baseInfo.put("host_app", hostAppInfo.getAppName());
                        baseInfo.put("host_app_version", hostAppInfo.getAppVersion());
                        baseInfo.put("biz_token", token);
                        // The collected device, app and network details are written to the trace
                        // log as base info.
                        TraceLogger.log(EventReporter.buildBaseInfo(baseInfo));
                        if (dataMode == 1) {
                            // dataMode goes back to 0 before the offline steps run, so it is
                            // cleared even if they fail.
                            this.dataMode = 0;
                            String publicKey = "";

                            try {
                                // Base64 text, then the cipher with the token-derived key, then a
                                // string in the default charset, then JSON.
                                byte[] data = Base64.decode(configData, Base64.DEFAULT);
                                byte[] publicKeySrc = new CipherAdapter().process(mapToAlphanumeric(this.bizToken), data);
                                String dataStr = new String(publicKeySrc);
                                JSONObject dataJson = new JSONObject(dataStr);
                                DebugLog.log("dataStr", dataStr);
                                // A missing option_code stores 0.
                                if (dataJson.has("option_code")) {
                                    int optionCode = dataJson.optInt("option_code", 0);
                                    DeviceSettings.setOptionCode(this.context, optionCode);
                                } else {
                                    DeviceSettings.setOptionCode(this.context, 0);
                                }

                                if (dataJson.has("liveness_config")) {
                                    JSONObject livenessJson = dataJson.getJSONObject("liveness_config");
                                    // The video key is taken out before the config is stored, so
                                    // the saved config lacks it; it goes to prepareWithConfig
                                    // instead.
                                    publicKey = livenessJson.optString("encrypt_liveness_video_key", "");
                                    livenessJson.remove("encrypt_liveness_video_key");
                                    PrefsHelper.put(this.context, "megvii_liveness_config", livenessJson.toString());
                                    // When an agreement URL is present, agreement type 2 is set
                                    // and sls_config becomes mandatory; without a URL, type 1 is
                                    // set.
                                    if (dataJson.has("sdk_agreement_url")) {
                                        String agreementUrl = dataJson.optString("sdk_agreement_url", "");
                                        PrefsHelper.put(this.context, "megvii_liveness_agreeUrl", agreementUrl);
                                        DeviceSettings.setAgreementType(this.context, 2);

                                        if (dataJson.has("sls_config")) {
                                            JSONObject slsConfig = dataJson.getJSONObject("sls_config");
                                            DebugLog.log("slsConfig", slsConfig.toString());
                                            PrefsHelper.put(this.context, "megvii_sls_config", slsConfig.toString());
                                        } else {
                                            notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "missing_sls_config"));
                                            AppMethodBeat.o(24825);
                                            return;
                                        }
                                    } else {
                                        DeviceSettings.setAgreementType(this.context, 1);
                                    }

                                    // The token is stored only after the config has been saved.
                                    PrefsHelper.put(this.context, "megvii_liveness_bizToken", this.bizToken);
                                } else {
                                    notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "missing_liveness_config"));
                                    AppMethodBeat.o(24825);
                                    return;
                                }
                            } catch (Throwable e) {
                                // Bad Base64, a failed decipher, bad JSON or a token shorter than
                                // 32 characters all end here as an illegal configData parameter.
                                notifyPreFinish(ErrorCode.ILLEGAL_PARAMETER.code, String.format(ErrorCode.ILLEGAL_PARAMETER.message, "configData"));
                                e.printStackTrace();
                                AppMethodBeat.o(24825);
                                return;
                            }
                            // Offline preparation continues in LivenessManager with both hosts,
                            // the advanced option and the extracted video key.
                            LivenessManager.getInstance(this.context).prepareWithConfig(bizToken, host1, host2, advancedOption, publicKey);
                            AppMethodBeat.o(24825);
                            return;
                        } else {
                            LivenessManager manager = LivenessManager.getInstance(this.context);
                            String option = this.advancedOption;
                            EventReporter.report("liveness-sdk");
                            TraceLogger.log(EventReporter.buildEvent("start_get_license_and_config", bizToken, -1));
                            // The manager gets its device info, license helper and cipher before
                            // the request is built.
                            manager.deviceInfo = DeviceInfo.getInstance();
                            manager.licenseHelper = new LicenseHelper();
                            manager.cipherAdapter = new CipherAdapter();
                            // Failures on the online path are reported through
                            // LivenessManager.notifyError rather than notifyPreFinish.
                            if (!NetworkChecker.isNetworkAvailable(manager.context)) {
                                LivenessManager.notifyError(ErrorCode.NETWORK_ERROR);
                                AppMethodBeat.o(24825);
                                return;
                            }
                            LoaderManager.getInstance();
                            if (!NativeLibLoader.loadNativeLibs()) {
                                LivenessManager.notifyError(ErrorCode.MOBILE_PHONE_NOT_SUPPORT);
                                AppMethodBeat.o(24825);
                                return;
                            }
                            // The first argument is 0 when a stored license expiry time is above 0
                            // and 1 otherwise; the license context uses a fresh random UUID, a
                            // fixed version string and the local license path.
                            String requestData = manager.buildRequestData(
                                    LicenseStateHelper.getExpireTime(manager.context) > 0L ? 0 : 1,
                                    LicenseHelper.getContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A",
                                            LicenseFileHelper.getLicensePath(manager.context)),
                                    bizToken, option);
                            if (requestData != null) {
                                // The body carries biz_token and the request data, with the host
                                // app's User-Agent header; the method returns at once and
                                // LicenseCallback handles the response.
                                HttpClient httpClient = HttpClient.getInstance();
                                Context requestContext = manager.context;
                                LicenseCallback callback = new LicenseCallback(manager, bizToken);
                                HashMap<String, String> params = new HashMap<>();
                                params.put("biz_token", bizToken);
                                params.put("data", requestData);
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("User-Agent", new HostAppInfo(requestContext).getUserAgent());
                                httpClient.post(requestContext, host + "/faceid/v3/sdk/internal/get_license_and_config",
                                        params, headers, callback);
                                AppMethodBeat.o(24825);
                                return;
                            }
                            // Null request data is reported as the illegal parameter
                            // "request_data_is_null".
                            LivenessManager.notifyError(ErrorCode.ILLEGAL_PARAMETER.code,
                                    String.format(ErrorCode.ILLEGAL_PARAMETER.message, "request_data_is_null"));
                            AppMethodBeat.o(24825);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // The flag is released only if this call set it, so a failure here does not free a
            // prepare that another call still holds.
            if (tookPreparing) {
                isPreparing = false;
            }
            // The callback passed to this call, not the field, receives the error; the field may
            // already have been restored to another caller's callback.
            if (preCallback != null) {
                preCallback.onPreFinish(bizToken, ErrorCode.LIVENESS_UNKNOWN_ERROR.code, ExceptionFormatter.format(e));
            }
            AppMethodBeat.o(24825);
        }
    }

    /**
     * Holds the single LivenessSdk that getInstance returns; it is created the first time this
     * class is initialized.
     */
    static final class InstanceHolder {
        private static final LivenessSdk instance;

        static {
            AppMethodBeat.i(24797);
            instance = new LivenessSdk();
            AppMethodBeat.o(24797);
        }
    }
}
