/*
 * Serves as the native side of a web page's JavaScript bridge. Each exposed method forwards to one
 * of two optional callbacks, to the JsView that runs the page's UI, or to EventBus or BasicChannel
 * messaging, or it starts a native screen itself. The host Activity or Fragment, the WebView from
 * setWebview and the callbacks from their setters are shared across calls and may be missing, so
 * most methods check them and otherwise do nothing. JavaScript reaches these methods on a
 * background thread, so reload and the channel messages are posted to the main thread. Picture
 * saving waits for a permission grant and reports the result through the JsView.
 */
package com.ixdevo.shouyintongagent.web.javascript;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.squareup.picasso.Picasso;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.saas.signed.event.ChangeTabEvent;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel;
import com.ixdevo.shouyintongagent.business.c.MerchantRateUrls;
import com.ixdevo.shouyintongagent.business.utils.RouteNavigator;
import com.ixdevo.shouyintongagent.facerecognition.MerchantInputFaceInfoActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.model.SignContractEvent;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.login.LogoutHelper;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.ImageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class JavaScriptImpl implements JavaScriptBridge, Serializable {
    public static final int REQUEST_CAMERA = 11;
    /**
     * Both callbacks stay null until their setters run, and while null the matching jumpTo methods
     * do nothing.
     */
    private DataDashboardCallback dataDashboardCallback;
    private DevicePurchaseCallback devicePurchaseCallback;
    private String mUrl;
    private JsView mJsView;
    /**
     * Set by a constructor or setActivity. closePage, logout, runOnUiThread and
     * reloadWxActivityList read it directly, whereas getActivity and getContext prefer the
     * fragment's current host.
     */
    private Activity mActivity = null;
    private Fragment mFragment = null;
    /**
     * Only assigned by setWebview. goBack, setTopRightButton and the savePic result text are
     * skipped while it is null, even though they act through mJsView.
     */
    private WebView mWebview;

    public JavaScriptImpl(Activity activity, JsView jsView) {
        this.mJsView = jsView;
        this.mActivity = activity;
    }

    /**
     * The fragment must be non-null. Its activity is captured now and is null if the fragment is
     * not yet attached, but getActivity and getContext re-read the fragment on each call.
     */
    public JavaScriptImpl(Fragment fragment, JsView jsView) {
        AppMethodBeat.i(2471);
        this.mFragment = fragment;
        this.mJsView = jsView;
        this.mActivity = this.mFragment.getActivity();
        AppMethodBeat.o(2471);
    }

    /**
     * Returns the fragment's current activity when there is one and otherwise falls back to
     * mActivity, which can itself be null, so callers must check.
     */
    private Activity getActivity() {
        AppMethodBeat.i(2496);
        Activity activityTemp = this.mActivity == null ? null : this.mActivity;
        if (!(this.mFragment == null || this.mFragment.getActivity() == null)) {
            activityTemp = this.mFragment.getActivity();
        }
        AppMethodBeat.o(2496);
        return activityTemp;
    }

    /**
     * Uses the same precedence as getActivity: the fragment's context when available, otherwise
     * mActivity.
     */
    private Context getContext() {
        AppMethodBeat.i(2495);
        Context contextTemp = this.mActivity == null ? null : this.mActivity;
        if (!(this.mFragment == null || this.mFragment.getContext() == null)) {
            contextTemp = this.mFragment.getContext();
        }
        AppMethodBeat.o(2495);
        return contextTemp;
    }

    /**
     * When there is no activity, or it is finishing, the runnable is posted to the main looper so
     * it still runs. Otherwise Activity.runOnUiThread runs it on the UI thread, and at once if the
     * call is already there.
     */
    private void runOnUiThread(Runnable runnable) {
        AppMethodBeat.i(2476);
        if (this.mActivity == null || this.mActivity.isFinishing()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            this.mActivity.runOnUiThread(runnable);
        }
        AppMethodBeat.o(2476);
    }

    /**
     * Not declared in JavaScriptBridge, but the annotation still exposes it to the page wherever
     * this object is registered. It finishes only mActivity.
     */
    @JavascriptInterface
    public void closePage() {
        AppMethodBeat.i(2498);
        if (this.mActivity != null) {
            this.mActivity.finish();
        }
        AppMethodBeat.o(2498);
    }

    @Override
    @JavascriptInterface
    public void goBack() {
        AppMethodBeat.i(2480);
        if (this.mWebview != null) {
            this.mJsView.goBack();
        }
        AppMethodBeat.o(2480);
    }

    @Override
    @JavascriptInterface
    public void jumpAppPage(String path, String merchantId) {
        AppMethodBeat.i(2502);
        if (path == null) {
            AppMethodBeat.o(2502);
        } else if ("/merchantRate".equals(path)) {
            if (TextUtils.isEmpty(merchantId)) {
                AppMethodBeat.o(2502);
                return;
            }
            Activity activity = getActivity();
            if (activity == null) {
                AppMethodBeat.o(2502);
                return;
            }
            if (activity instanceof FragmentActivity) {
                RouteNavigator.navigateWithBundle((FragmentActivity) activity, "syt_agent://app/activity/main", new Bundle());
                HostRouter.openMerchantHost((FragmentActivity) activity, merchantId);
                Bundle bundle = new Bundle();
                bundle.putString("merchant_id", merchantId);
                bundle.putBoolean("editable", true);
                // The type goes in as the string "2", not an int, and editable is always true for
                // rate pages opened from here.
                bundle.putString("merchant_type", String.valueOf(2));
                RouteNavigator.navigateWithBundle((FragmentActivity) activity, MerchantRateUrls.instance.getRateUrl(), bundle);
                EventBusUtils.post(new ChangeTabEvent(1));
            }
            AppMethodBeat.o(2502);
        } else {
            if ("/merchantInfo".equals(path)) {
                if (TextUtils.isEmpty(merchantId)) {
                    AppMethodBeat.o(2502);
                    return;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    AppMethodBeat.o(2502);
                    return;
                } else if (activity instanceof FragmentActivity) {
                    RouteNavigator.navigateWithBundle((FragmentActivity) activity, "syt_agent://app/activity/main", new Bundle());
                    HostRouter.openMerchantHost((FragmentActivity) activity, merchantId);
                    EventBusUtils.post(new ChangeTabEvent(1));
                }
            }
            AppMethodBeat.o(2502);
        }
    }

    @Override
    @JavascriptInterface
    public void jumpToDataDetail() {
        AppMethodBeat.i(2489);
        // The jumpTo methods only forward. Their arguments reach the callback unchanged, with no
        // checks on this side.
        if (this.dataDashboardCallback != null) {
            this.dataDashboardCallback.openDataDetail();
        }
        AppMethodBeat.o(2489);
    }

    @Override
    @JavascriptInterface
    public void jumpToMerchantInfo(String merchantId) {
        AppMethodBeat.i(2491);
        if (this.dataDashboardCallback != null) {
            this.dataDashboardCallback.openMerchantInfo(merchantId);
        }
        AppMethodBeat.o(2491);
    }

    @Override
    @JavascriptInterface
    public void jumpToProcurement() {
        AppMethodBeat.i(2492);
        if (this.devicePurchaseCallback != null) {
            this.devicePurchaseCallback.openProcurement();
        }
        AppMethodBeat.o(2492);
    }

    @Override
    @JavascriptInterface
    public void jumpToPromoteDetail(String agentId, int agentType, int sortField, int sortOrder, String startTime, String endTime) {
        AppMethodBeat.i(2488);
        if (this.dataDashboardCallback != null) {
            this.dataDashboardCallback.openPromoteDetail(agentId, agentType, sortField, sortOrder, startTime, endTime);
        }
        AppMethodBeat.o(2488);
    }

    @Override
    @JavascriptInterface
    public void jumpToPromoteRank() {
        AppMethodBeat.i(2486);
        if (this.dataDashboardCallback != null) {
            this.dataDashboardCallback.openPromoteRank();
        }
        AppMethodBeat.o(2486);
    }

    @Override
    @JavascriptInterface
    public void jumpToTradeRecords(String merchantId) {
        AppMethodBeat.i(2490);
        if (this.dataDashboardCallback != null) {
            this.dataDashboardCallback.openTradeRecords(merchantId);
        }
        AppMethodBeat.o(2490);
    }

    @Override
    @JavascriptInterface
    public void logout() {
        AppMethodBeat.i(2501);
        // Uses mActivity rather than getActivity, so with the Fragment constructor it is the
        // activity captured at construction or given to setActivity.
        if (this.mActivity != null) {
            LogoutHelper.INSTANCE.logoutAndRefresh(this.mActivity);
        }
        AppMethodBeat.o(2501);
    }

    @Override
    @JavascriptInterface
    public void modifyCost(String wxT1Rate, String aliPayT1Rate) {
        AppMethodBeat.i(2494);
        // The channel message is sent from a main-looper post rather than the bridge thread. It
        // carries both rate strings exactly as the page passed them, under the keys wxT1Rate and
        // aliPayT1Rate.
        new Handler(Looper.getMainLooper()).post(() -> {
            AppMethodBeat.i(2507);
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put("wxT1Rate", wxT1Rate);
            arrayMap.put("aliPayT1Rate", aliPayT1Rate);
            BasicChannel.getSelf().createMessage("reloadChildAgentList", arrayMap).toSender().send();
            AppMethodBeat.o(2507);
        });
        AppMethodBeat.o(2494);
    }

    /**
     * Also outside the interface but exposed by its annotation. It hands getActivity's result and
     * two fixed codes to the face-info screen.
     */
    @JavascriptInterface
    public void registerFaceCheck() {
        AppMethodBeat.i(2497);
        MerchantInputFaceInfoActivity.start(getActivity(), 6004, 3003);
        AppMethodBeat.o(2497);
    }

    @Override
    @JavascriptInterface
    public void reload() {
        AppMethodBeat.i(2478);
        // WebView methods must be called on the UI thread, so the reload goes through
        // runOnUiThread and checks mWebview again when it actually runs.
        runOnUiThread(() -> {
            AppMethodBeat.i(2511);
            if (this.mWebview != null) {
                this.mWebview.reload();
            }
            AppMethodBeat.o(2511);
        });
        AppMethodBeat.o(2478);
    }

    @Override
    @JavascriptInterface
    public void reloadWxActivityList() {
        AppMethodBeat.i(2504);
        // Finishing the page and sending the channel message happen in that order within one
        // main-thread task, and the message carries an empty map.
        new Handler(Looper.getMainLooper()).post(() -> {
            AppMethodBeat.i(2506);
            if (this.mActivity != null) {
                this.mActivity.finish();
            }
            BasicChannel.getSelf().createMessage("reloadWxActivityList", new ArrayMap()).toSender().send();
            AppMethodBeat.o(2506);
        });
        AppMethodBeat.o(2504);
    }

    @JavascriptInterface
    public void restartApp() {
        AppMethodBeat.i(2500);
        // Relaunches the whole application, not just this page.
        AppUtils.relaunchApp();
        AppMethodBeat.o(2500);
    }

    @Override
    @JavascriptInterface
    public void savePic(String base64) {
        AppMethodBeat.i(2483);
        // A Context is needed to ask for the permission. The activity is fetched again inside the
        // grant callback because the host may change while the request is open.
        Context context = getContext();
        if (context == null) {
            AppMethodBeat.o(2483);
            return;
        }
        // Runs with the permission result, and on denial nothing is saved or shown. The lambda
        // returns null to satisfy the callback's return type.
        PermissionRequester.INSTANCE.request(context, PermissionScene.WEB_SAVE_PICTURE, granted -> {
            AppMethodBeat.i(2510);
            if (granted) {
                Activity activity = getActivity();
                if (activity == null) {
                    AppMethodBeat.o(2510);
                    return null;
                }
                boolean saved = ImageUtil.saveBase64Image(activity, base64);
                if (mWebview != null) {
                    JsView jsView = this.mJsView;
                    // The two messages mean "save succeeded" and "save failed".
                    String message = "保存成功";
                    if (!saved) {
                        message = "保存失败";
                    }
                    jsView.showText(message);
                }
            }
            AppMethodBeat.o(2510);
            return null;
        });
        AppMethodBeat.o(2483);
    }

    @Override
    @JavascriptInterface
    public void savePicByUrl(String url) {
        AppMethodBeat.i(2484);
        Context context = getContext();
        if (context == null) {
            AppMethodBeat.o(2484);
            return;
        }
        PermissionRequester.INSTANCE.request(context, PermissionScene.WEB_SAVE_PICTURE, granted -> {
            AppMethodBeat.i(2508);
            if (!granted) {
                AppMethodBeat.o(2508);
                return null;
            }
            // After a grant, a waiting dialog is shown before the download starts, and
            // handleBitmap or onError dismisses it later.
            if (this.mJsView != null) {
                this.mJsView.showMessageDialog("正在保存，请稍后！");
            }
            // Picasso's get blocks until the image loads and may not run on the main thread, hence
            // subscribeOn(io). A load failure thrown here is delivered to onError.
            Observable.create((ObservableOnSubscribe) emitter -> {
                AppMethodBeat.i(2509);
                emitter.onNext(Picasso.get().load(url).get());
                AppMethodBeat.o(2509);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                @Override
                public void onComplete() {
                    AppMethodBeat.i(2469);
                    if (JavaScriptImpl.this.mJsView != null) {
                        JavaScriptImpl.this.mJsView.dismissLoading();
                    }
                    AppMethodBeat.o(2469);
                }

                @Override
                public void onError(Throwable th) {
                    AppMethodBeat.i(2467);
                    if (JavaScriptImpl.this.mJsView != null) {
                        // Shows the failure text followed by the exception's message, then
                        // dismisses the waiting dialog.
                        JavaScriptImpl.this.mJsView.showText("保存失败" + th.getMessage());
                        JavaScriptImpl.this.mJsView.dismissLoading();
                    }
                    AppMethodBeat.o(2467);
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    AppMethodBeat.i(2470);
                    handleBitmap(bitmap);
                    AppMethodBeat.o(2470);
                }

                public void handleBitmap(Bitmap bitmap) {
                    AppMethodBeat.i(2465);
                    if (bitmap == null) {
                        AppMethodBeat.o(2465);
                        return;
                    }
                    // The activity is looked up at delivery time, and if none is available the
                    // bitmap is dropped without a message.
                    Activity activity = getActivity();
                    if (activity == null) {
                        AppMethodBeat.o(2465);
                        return;
                    }
                    boolean saved = ImageUtil.saveBitmapToAlbum(activity, bitmap);
                    if (JavaScriptImpl.this.mJsView != null) {
                        JavaScriptImpl.this.mJsView.showText(saved ? "保存成功" : "保存失败");
                        JavaScriptImpl.this.mJsView.dismissLoading();
                    }
                    AppMethodBeat.o(2465);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
            AppMethodBeat.o(2508);
            return null;
        });
        AppMethodBeat.o(2484);
    }

    /**
     * Replaces mActivity, but getActivity and getContext still prefer an attached fragment's host.
     */
    public void setActivity(FragmentActivity fragmentActivity) {
        this.mActivity = fragmentActivity;
    }

    public void setDataDashboardCallback(DataDashboardCallback callback) {
        this.dataDashboardCallback = callback;
    }

    public void setDevicePurchaseCallback(DevicePurchaseCallback callback) {
        this.devicePurchaseCallback = callback;
    }

    @Override
    @JavascriptInterface
    public void setTopRightButton(String text) {
        AppMethodBeat.i(2485);
        if (this.mWebview != null) {
            this.mJsView.setTopRightButton(text);
        }
        AppMethodBeat.o(2485);
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void setWebview(WebView webView) {
        this.mWebview = webView;
    }

    @Override
    @JavascriptInterface
    public void showTitleBar(boolean visible) {
        AppMethodBeat.i(2493);
        // Unlike goBack and setTopRightButton, this depends only on mJsView, so it works before
        // setWebview.
        if (this.mJsView != null) {
            this.mJsView.setTitleBarVisible(visible);
        }
        AppMethodBeat.o(2493);
    }

    @Override
    @JavascriptInterface
    public void signContract(String contractId) {
        AppMethodBeat.i(2505);
        // Posts the contract id on the EventBus, where subscribers to SignContractEvent act on it.
        EventBusUtils.post(new SignContractEvent(contractId));
        AppMethodBeat.o(2505);
    }

    /**
     * Implemented here by DevicePurchaseCallbackImpl, and jumpToProcurement forwards to it.
     */
    public interface DevicePurchaseCallback {
        void openProcurement();
    }

    /**
     * Implemented here by DataDashboardCallbackImpl, and each method pairs with one jumpTo bridge
     * call.
     */
    public interface DataDashboardCallback {
        void openPromoteRank();

        void openTradeRecords(String merchantId);

        void openPromoteDetail(String agentId, int agentType, int sortField, int sortOrder, String startTime, String endTime);

        void openDataDetail();

        void openMerchantInfo(String merchantId);
    }
}
