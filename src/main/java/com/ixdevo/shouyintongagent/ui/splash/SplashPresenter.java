/*
 * Drives the splash flow. checkVersion also starts a background refresh of the agent role, then
 * compares the installed version code with the server's limits. The result picks a forced dialog,
 * an optional tip, or proceedToApp, and a failed check proceeds as well. downloadApk reads the
 * download URL from an XML response and hands it to ApkDownloader. proceedToApp either sends a
 * logged-out user to login or refreshes the login info and routes by the returned status.
 */
package com.ixdevo.shouyintongagent.ui.splash;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.goodbusiness.merchant.support.ApkDownloader;
import com.ixdevo.shouyintongagent.bean.VersionUpdateBean;
import com.ixdevo.shouyintongagent.bean.response.AgentInfoResponse;
import com.ixdevo.shouyintongagent.bean.response.ApkDownloadInfo;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.VersionService;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.XML;

public class SplashPresenter extends SplashContract.Presenter {
    /**
     * Runs only for a logged-in user and reads agent_id from prefs, defaulting to "". On success
     * it stores the role and level in UserInfoCache. checkVersion does not wait for this call, so
     * the version check runs alongside it.
     */
    private void requestAgentRole() {
        if (UserInfoCache.getInstance().isLoggedIn()) {
            String agentId = PrefsHelper.get("agent_id", "");
            LogUtils.d("requestAgentRole->agentId=" + agentId);
            WebServiceProvider.getCombinePayService().queryAgentInfo2(agentId)
                    .toObservable()
                    .compose(RxSchedulers.maybeTransformer())
                    .subscribe(new ResultSubscriber<AgentInfoResponse>(this) {
                        @Override
                        public void onSuccess(AgentInfoResponse agentInfoResponse) {
                            LogUtils.d("requestAgentRole接口请求成功");
                            int agentRole = agentInfoResponse.getAgentRole();
                            LogUtils.d("requestAgentRole-agentRole：" + agentRole);
                            UserInfoCache.getInstance().setAgentRole(agentRole);
                            UserInfoCache.getInstance().setLevel(agentInfoResponse.getLevel());
                        }
                    });
        }

    }

    @Override
    void checkVersion() {
        requestAgentRole();

        VersionService.getInstance().checkVersion("")
                .compose(RxSchedulers.maybeTransformer())
                .subscribe(new ResultSubscriber<VersionUpdateBean>(this) {
                    @Override
                    protected void handleFailure(BaseView baseView, String errorMsg) {
                        // A failed version check still continues into the app, so startup is not
                        // blocked.
                        super.handleFailure(baseView, errorMsg);
                        proceedToApp();
                    }

                    @Override
                    public void onSuccess(VersionUpdateBean versionUpdateBean) {
                        // With minVersion 20 and maxVersion 25, version code 18 gets the forced
                        // dialog, 22 gets the optional tip, and 25 proceeds. A version code equal
                        // to minVersion is not forced.
                        int serverVersionCode = versionUpdateBean.getMaxVersion();
                        int mostUpdateVersionCode = versionUpdateBean.getMinVersion();
                        int versionCode = AppUtils.getAppVersionCode();

                        if (versionCode < mostUpdateVersionCode) {
                            view.showScreenshotDialog(versionUpdateBean.getUpdateTip());
                        } else if (versionCode < serverVersionCode) {
                            view.showScreenshotTip(versionUpdateBean.getUpdateTip());
                        } else {
                            proceedToApp();
                        }
                    }
                });
    }

    @Override
    void downloadApk() {
        WebServiceProvider.getLeposWebService().getDownloadApkUrl()
                .compose(RxSchedulers.maybeTransformer())
                .map(new Function<ResponseBody, ApkDownloadInfo>() {
                    // The response is XML; the download URL is read from root/shouyintong_manager/android
                    @Override
                    public ApkDownloadInfo apply(ResponseBody responseBody) throws Exception {
                        ApkDownloadInfo info = new ApkDownloadInfo();
                        try {
                            // Any failure while reading, converting or looking up the XML is
                            // caught and returned as error_code -1 with a message. The stream
                            // therefore emits an ApkDownloadInfo instead of an error.
                            String body = responseBody.string();
                            String json = XML.toJSONObject(new String(body)).toString();
                            info.setUrl(new JSONObject(json).getJSONObject("root").getJSONObject("shouyintong_manager")
                                    .getString("android"));
                            info.setError_code(0);
                        } catch (Exception e) {
                            info.setError_code(-1);
                            info.setError_msg("获取升级信息失败，请稍后再试");
                        }
                        return info;
                    }
                })
                .subscribe(new ResultSubscriber<ApkDownloadInfo>(this) {
                    @Override
                    public void onSuccess(ApkDownloadInfo info) {
                        // The URL that was read is passed to ApkDownloader, which is built with
                        // the presenter's context.
                        ApkDownloader apkDownloadUtil = new ApkDownloader(context);
                        apkDownloadUtil.startDownload(info.getUrl());
                    }
                });
    }

    @Override
    void proceedToApp() {
        // A logged-in user's account and session id are checked again through fetchLoginInfo
        // before any navigation. A logged-out user goes straight to login.
        UserInfoCache userInfoCache = UserInfoCache.getInstance();
        if (userInfoCache.isLoggedIn()) {
            String account = userInfoCache.getAccount();
            String sessionId = userInfoCache.getSessionId();
            fetchLoginInfo(account, sessionId, this::navigateByLoginState);
        } else {
            view.navigateToLogin();
        }
    }

    /**
     * Status 1 opens the main screen, and any other status opens login. Returns null to satisfy
     * the Void result that the callback type expects.
     */
    private Void navigateByLoginState(Integer status) {
        if (status == 1) {
            view.navigateToMain();
        } else {
            view.navigateToLogin();
        }
        return null;
    }
}
