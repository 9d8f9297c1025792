/*
 * Hosts a face or card capture flow in a transparent dialog, picks a liveness vendor and hands the
 * work to a LivenessProcessor. onCreate reads the merchant settings and the "st_type" and
 * "channel" arguments, then ensures camera and storage permissions before calling startByChannel.
 * That step either starts a processor at once or first asks the server for a channel through
 * YkStServiceProvider, then maps the returned code to a type. Results reach the caller only
 * through the ResultCallback set by setListener, and that listener must be set before the flow
 * starts. Processors end the dialog through onFinish, and the destroyed flag stops late network
 * replies from starting a processor after dismissal.
 */
package com.ixdevo.sensetime.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.aliyunface.ui.RoundProgressBar;
import com.aliyun.aliyunface.ui.ToygerActivity;
import com.ixdevo.android.retrofit.util.EncodeUtil;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.callback.FinishCallback;
import com.ixdevo.sensetime.callback.MessageCallback;
import com.ixdevo.sensetime.callback.ResultCallback;
import com.ixdevo.sensetime.helper.UuidUtil;
import com.ixdevo.sensetime.helper.ZimMetaHelper;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.network.YkStServiceProvider;
import com.ixdevo.sensetime.processor.ActionResultHandler;
import com.ixdevo.sensetime.processor.AliLivenessProcessor;
import com.ixdevo.sensetime.processor.FaceLivenessProcessor;
import com.ixdevo.sensetime.processor.FaceVerifyProcessor;
import com.ixdevo.sensetime.processor.LivenessProcessor;
import com.ixdevo.sensetime.processor.MegLivenessProcessor;
import com.ixdevo.sensetime.tool.SdkConfig;
import com.ixdevo.sensetime.tool.YkSettings;

import java.lang.reflect.Field;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DispatchFragment extends DialogFragment implements FinishCallback, EasyPermissions.PermissionCallbacks {

    /**
     * The Bundle from getArguments, stored in onCreate and later handed to the processor's start
     * call.
     */
    private Bundle arguments;
    /**
     * The active processor, created on each startVerify and null until then; onActivityResult and
     * onDestroy forward to it.
     */
    LivenessProcessor provider;
    /**
     * Both permissions must be granted before capture starts; onPermissionsGranted compares its
     * count against this array's length.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 融合生物检测的一些变量
    private String merchantId = "WbFaceVerifyAll" + System.currentTimeMillis();
    /**
     * Placeholder only; onCreate overwrites it with the same encoded value it gives merchantId
     * before any request is sent.
     */
    private String signKey = "YOUR_SIGN_KEY";
    /**
     * Set from a successful channel query; in onCreate it is reset to "", so the direct path in
     * startByChannel passes an empty token.
     */
    private String requestId = "";
    private String deviceInfo = "";
    private String channelList = "";
    private int sdkType;
    /**
     * Set by onDismiss and onDestroy and checked by the channel-query callbacks, so a late reply
     * after dismissal does nothing.
     */
    private boolean destroyed = false;
    /**
     * The Application and callbacks object are kept together so unregisterActivityCallbacks can
     * remove exactly what was registered.
     */
    private Application callbackApplication;
    private Application.ActivityLifecycleCallbacks activityCallbacks;
    ResultCallback listener;

    /**
     * Arguments must carry the keys onCreate and startByChannel read, such as "st_type", "channel"
     * and "st_support_service"; missing keys fall back to their defaults.
     */
    public static DispatchFragment newInstance(Bundle arguments) {
        DispatchFragment fragment = new DispatchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Channel types 1 to 5 map to their processors, and any other value gets FaceVerifyProcessor.
     * If a constructor or init throws, it also falls back to FaceVerifyProcessor.
     */
    private void initProvider(int serviceType) {
        try {
            // Only type 5 calls init on the new processor, and only type 3 registers the activity
            // lifecycle hook.
            if (serviceType == 2) {
                provider = new FaceVerifyProcessor(this);
            } else if (serviceType == 3) {
                provider = new AliLivenessProcessor(this);
                // A failure while registering the hook is logged but keeps the
                // AliLivenessProcessor, so it does not reach the fallback below.
                try {
                    registerActivityCallbacks();
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseUtils.logError("SenseTimeSdk", " error:" + e.getMessage());
                }
            } else if (serviceType == 1) {
                provider = new ActionResultHandler(this);
            } else if (serviceType == 4) {
                provider = new MegLivenessProcessor(this);
            }
            else if (serviceType == 5) {

                provider = new FaceLivenessProcessor(this);
                provider.init(getActivity());
            } else {
                provider = new FaceVerifyProcessor(this);
            }
        }
        catch (Exception x) {
            BaseUtils.logError("SenseTimeSdk", " error:" + x.getMessage());
            provider = new FaceVerifyProcessor(this);
        }
    }

    /**
     * Without a listener there is nowhere to report a result, so nothing is started.
     */
    private void startVerify(int serviceType, String key, String requestId) {
        if (listener == null) {
            return;
        }
        try {
            // A fresh processor is built on every call, replacing any earlier one without
            // cancelling it.
            initProvider(serviceType);
            provider.setToken(requestId);
            provider.start(getActivity(), this, listener, arguments, sdkType, serviceType, key);
        } catch (Exception e) {
            BaseUtils.logError("SenseTimeSdk", " error:" + e.getMessage());
            InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
            resp.setCode(-1);
            resp.setMsg("识别失败");
            listener.onBankCardResult(resp);
            dismiss();
        }
    }

    /**
     * Sends the channel query asynchronously and reports through callback: onSuccess with the key,
     * channel code and request id, or onError with a message.
     */
    private void requestChannelInfo(String sbusinessScene, String sbusinessSceneReason,
                                    String strictness, String userInfo,
                                    String businessIds, String userIp, String deviceInfo,
                                    String channelList, final MessageCallback callback) {
        YkStServiceProvider.getInstance()
                .queryLivingChannel(merchantId, signKey, sbusinessScene, sbusinessSceneReason,
                        strictness, userInfo, businessIds, userIp, deviceInfo, channelList)
                .enqueue(new Callback<ChannelInfoResp>() {
                    @Override
                    public void onResponse(Call<ChannelInfoResp> call, Response<ChannelInfoResp> response) {
                        // An empty body, which Retrofit gives for non-2xx replies, is treated as a
                        // network error, just like a transport failure.
                        if (response.body() == null) {
                            if (callback != null) {
                                callback.onError("网络错误");
                            }
                            return;
                        }
                        if (response.body().isSucceed()) {
                            if (callback != null) {
                                // requestId is stored only when a callback exists, and it is
                                // passed on as the token argument.
                                requestId = response.body().getRequestId();
                                callback.onSuccess(response.body().getData().getKey(), response.body().getData()
                                        .getChannelCode(), requestId);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ChannelInfoResp> call, Throwable t) {
                        if (callback != null) {
                            callback.onError("网络错误");
                        }
                    }
                });
    }

    /**
     * Builds the Resp type that matches sdkType (1 interactive liveness, 2 ID card, 3 silent
     * liveness, 4 bank card) with code -1 and the permission error text.
     */
    private void reportPermissionError() {
        //通知权限不足错误
        if (listener != null) {
            if (sdkType == 1) {
                InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
                resp.setCode(-1);
                resp.setMsg(this.getString(R.string.txt_error_permission));
                listener.onBankCardResult(resp);
            } else if (sdkType == 3) {
                SilentLiveness.Resp resp = new SilentLiveness.Resp();
                resp.setCode(-1);
                resp.setMsg(this.getString(R.string.txt_error_permission));
                listener.onBankCardResult(resp);
            } else if (sdkType == 2) {
                IdCard.Resp resp = new IdCard.Resp();
                resp.setCode(-1);
                resp.setMsg(this.getString(R.string.txt_error_permission));
                listener.onBankCardResult(resp);
            }
            else if (sdkType == 4) {
                BankCard.Resp resp = new BankCard.Resp();
                resp.setCode(-1);
                resp.setMsg(this.getString(R.string.txt_error_permission));
                listener.onBankCardResult(resp);
            }
            else {
                // An unknown sdkType gets no result, but the dialog is still dismissed below.
                BaseUtils.logError("SenseTimeSdk", " unknown opreation type");
            }
        } else {
            BaseUtils.logError("SenseTimeSdk", " mStlistener is null");
        }
        dismiss();
    }

    private void startByChannel() {
        // Example: with no "channel" argument, type is 2; with sdkType 1 and "st_support_service"
        // 1, the server is asked first whatever the channel is.
        int type = arguments.getInt("channel", 2);
        // The server query is used only for sdkType 1, when either support flag is 1 or channel 3
        // is requested; all other cases start the given type directly.
        if ((arguments.getInt("st_support_service", 0) == 1 && sdkType == 1) || (type == 3 && sdkType == 1)) {
            //先向服务端查询活体渠道，再按返回的渠道开始采集
            startLiveness(listener);
        } else {
            startVerify(type, "", requestId);
        }
    }

    /**
     * Returns early when the fragment is detached or has no Application, leaving no hook
     * installed.
     */
    private void registerActivityCallbacks() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().getApplication() == null) {
            return;
        }
        // Removing any earlier hook first keeps at most one registered, since initProvider can run
        // more than once.
        unregisterActivityCallbacks();
        callbackApplication = getActivity().getApplication();
        activityCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            // Only the stop event does work; the other callbacks are empty.
            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    //阿里活体页面结束时，清除其Handler中的消息，并替换进度条的Runnable
                    if (activity instanceof ToygerActivity) {
                        // Acts only when the ToygerActivity is finishing, not on a plain stop such
                        // as going to the background.
                        if (activity.isFinishing()) {
                            // Reads the private field "g" by reflection as a Handler and drops all
                            // its pending callbacks and messages.
                            Field msgHandlerField = ToygerActivity.class.getDeclaredField("g");
                            Log.d("onActivityStopped", "" + (msgHandlerField == null));
                            msgHandlerField.setAccessible(true);
                            android.os.Handler handler = (Handler) msgHandlerField.get(activity);
                            handler.removeCallbacksAndMessages(null);

                            // Swaps the progress bar's private processRunnable for an empty
                            // Runnable, so any later run of that field does nothing.
                            RoundProgressBar bar = (RoundProgressBar) activity.findViewById(R.id.scan_progress);
                            Field processRunnableField = RoundProgressBar.class.getDeclaredField
                                    ("processRunnable");
                            Log.d("onActivityStopped", "" + (processRunnableField == null));
                            processRunnableField.setAccessible(true);
                            processRunnableField.set(bar, new Runnable() {

                                public void run() {
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    BaseUtils.logError("SenseTimeSdk", " error:" + e.getMessage());
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        callbackApplication.registerActivityLifecycleCallbacks(activityCallbacks);

    }

    /**
     * Safe to call when nothing is registered, and it always clears both fields so a new hook can
     * be installed.
     */
    private void unregisterActivityCallbacks() {
        if (activityCallbacks != null && callbackApplication != null) {
            callbackApplication.unregisterActivityLifecycleCallbacks(activityCallbacks);
        }
        activityCallbacks = null;
        callbackApplication = null;
    }

    /**
     * Maps a vendor code to a processor type; an unknown or empty code keeps the default 2, the
     * same value as "TENCENT".
     */
    public int channelToType(String channel) {
        int type = 2;
        //获取活体渠道名称，判定活体采集渠道
        switch (channel) {
            case "SENSETIME":
                //商汤
                type = 1;
                break;
            case "ALIYUN":
                //阿里
                type = 3;
                break;
            case "TENCENT":
                //腾讯
                type = 2;
                break;
            case "FACEPLUS":
                //旷视
                type = 4;
                break;
            case "LESHUA":
                type = 5;
                break;
        }
        return type;
    }

    @Override
    public void onFinish() {
        // isAdded guards against dismissing a fragment that is already detached; any other failure
        // is only logged.
        try {
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            BaseUtils.logError("SenseTimeSdk", " error:" + e.getMessage());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A partial grant falls through without a result; onPermissionsDenied reports it.
        BaseUtils.logInfo("SenseTimeSdk", "onPermissionsGranted");
        // Only the granted subset is passed in, so fewer than the two requested permissions means
        // at least one was refused: onPermissionsDenied reports that.
        if (perms.size() == permissions.length) {
            startByChannel();
        }
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Any refusal, even of one permission, ends the flow with a permission error and dismisses the
     * dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        BaseUtils.logInfo("SenseTimeSdk", "onPermissionsDenied");
        reportPermissionError();
    }

    /**
     * Asks the server for a channel, then starts the processor for the returned type, or type 2 on
     * error.
     */
    public void startLiveness(final ResultCallback listener) {
        String metaInfo = "";
        // Meta collection is optional: if the vendor class is absent or the helper throws, an
        // empty string is sent instead.
        try {
            metaInfo = ZimMetaHelper.getZimMetaInfo(getActivity());
        }catch (NoClassDefFoundError r) {}
        catch (Exception x) {}
        // The meta info goes into the strictness argument, userInfo and businessIds are empty, and
        // the stored device UUID and channel list fill the last two slots.
        requestChannelInfo(SdkConfig.businessScene, SdkConfig.businessSceneReason, metaInfo, "",
                "",
                SdkConfig.userIp,
                deviceInfo, channelList,
                new MessageCallback() {
                    @Override
                    public void onSuccess(String key, String channelCode, String token) {
                        if (destroyed) {
                            return;
                        }
                        int type = channelToType(channelCode);
                        startVerify(type, key, token);
                    }

                    @Override
                    public void onError(String error) {
                        if (destroyed) {
                            return;
                        }
                        // On a query error, channelToType("") yields 2, so type 2 starts with an
                        // empty key and token instead of failing.
                        int type = channelToType("");
                        startVerify(type, "", "");
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 102 to 105 are routed to the matching processor hooks; any other code is
        // ignored.
        switch (requestCode) {
            case 102:
                provider.onCreate(getActivity(), listener, data, resultCode);
                break;
            case 103:
                provider.onResume(getActivity(), listener, data, resultCode);
                break;
            case 104:
                provider.onDestroy(getActivity(), listener, data, resultCode);
                break;
            case 105:
                provider.handleIntent(getActivity(), listener, data, resultCode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are read first because every later request uses merchantId, signKey,
        // channelList and deviceInfo.
        String configMerchantId = YkSettings.ST_SETTINGS.getMerchantId();
        channelList = YkSettings.ST_SETTINGS.getChannelList();
        // merchantId and signKey get the same encoded value; "000000000" is encoded instead when
        // no merchant id is configured.
        merchantId = signKey = EncodeUtil.encode(TextUtils.isEmpty(configMerchantId) ? "000000000" : configMerchantId);
        requestId = "";
        // A new UUID per dialog is sent as deviceInfo with the channel query.
        deviceInfo = UuidUtil.generateUuid();
        arguments = getArguments();
        // Defaults to 1, the interactive liveness type, when "st_type" is absent.
        sdkType = arguments.getInt("st_type", 1);
        // With both permissions already granted the flow starts now; otherwise request code 101 is
        // used, and the outcome returns through onRequestPermissionsResult to the permission
        // callbacks.
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
            startByChannel();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 101, permissions)
                            .setRationale(R.string.need_permission)
                            .setPositiveButtonText(R.string.rationale_ask_ok)
                            .setNegativeButtonText(R.string.rationale_ask_cancel).build());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is cleared before inflation, so only the layout's own content is
        // shown over the host.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //将Window背景设为透明
        View view = inflater.inflate(R.layout.activity_forward, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // The flag is set before the processor is cancelled, so a channel reply arriving
        // afterwards is ignored.
        destroyed = true;
        if (provider != null) {
            provider.cancel();
        }
        unregisterActivityCallbacks();
        // Clearing the listener makes any later startVerify return at once and leaves
        // reportPermissionError only logging.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal can come before onDestroy, so the flag is set here too to block late channel
        // callbacks.
        destroyed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
