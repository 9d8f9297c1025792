/*
 * Drives the login screen. login first checks the app version and calls doLogin only when the
 * installed version code is below neither the server's minimum nor its maximum, or when the check
 * does not succeed. doLogin authenticates through LoginClient. A successful login goes through
 * fetchLoginInfo and routeAfterLogin from the base presenter, and onRoleSelected turns their 0/1/2
 * result into navigation. downloadApk separately fetches an XML manifest, extracts the Android
 * download URL and passes it to ApkDownloader.
 */
package com.ixdevo.shouyintongagent.login;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.goodbusiness.merchant.support.ApkDownloader;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.VersionUpdateBean;
import com.ixdevo.shouyintongagent.bean.response.ApkDownloadInfo;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.VersionService;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.XML;

class LoginPresenterImpl extends LoginContract.LoginPresenter {
    /**
     * Supplied by the constructor and used only by doLogin for the credential login.
     */
    private final LoginClient loginManager;

    public LoginPresenterImpl(LoginClient loginClient) {
        this.loginManager = loginClient;
    }

    /**
     * Callback passed to fetchLoginInfo: role 1 opens the merchant home and 2 the agent home.
     * Failure (0) opens neither screen, but like the other roles it still starts initVisitorState
     * and dismisses the loading dialog.
     */
    private Void onRoleSelected(Integer role) {
        AppMethodBeat.i(4456);
        initVisitorState();
        if (role.intValue() == 1) {
            this.view.showMerchantHome();
        } else if (role.intValue() == 2) {
            this.view.showAgentHome();
        }
        this.view.dismissLoading();
        AppMethodBeat.o(4456);
        return null;
    }

    private void doLogin(String userName, String password) {
        AppMethodBeat.i(4451);
        // This loading dialog is dismissed by onError or showErrorToast, or by onRoleSelected once
        // the post-login requests finish.
        this.view.showMessageDialog(this.context.getString(R.string.status_loading));
        this.loginManager.login(userName, password, true, new LoginCallback() {
            @Override
            public void onLogin(String userName, String sessionId) {
                AppMethodBeat.i(4395);
                loginAndRoute(userName, sessionId);
                AppMethodBeat.o(4395);
            }

            @Override
            public void onError(LoginThrowable loginThrowable) {
                AppMethodBeat.i(4397);
                if (LoginPresenterImpl.this.view == null) {
                    AppMethodBeat.o(4397);
                    return;
                }
                LoginPresenterImpl.this.view.dismissLoading();
                // Error code "10021" gets a fixed risk message; any other code shows the client's
                // own error message. showErrorToast below handles errors the same way.
                LoginPresenterImpl.this.view.showToast("10021".equals(loginThrowable.getErrorCode()) ? "登录发生风险，请30分钟后重试" : loginThrowable.getErrorMsg());
                AppMethodBeat.o(4397);
            }

            @Override
            public void showErrorToast(LoginThrowable loginThrowable) {
                AppMethodBeat.i(4396);
                if (LoginPresenterImpl.this.view == null) {
                    AppMethodBeat.o(4396);
                    return;
                }
                LoginPresenterImpl.this.view.dismissLoading();
                LoginPresenterImpl.this.view.showToast("10021".equals(loginThrowable.getErrorCode()) ? "登录发生风险，请30分钟后重试" : loginThrowable.getErrorMsg());
                AppMethodBeat.o(4396);
            }
        });
        AppMethodBeat.o(4451);
    }

    /**
     * Connects LoginClient's success to the base presenter's flow, with onRoleSelected as the
     * result callback.
     */
    private void loginAndRoute(String userName, String sessionId) {
        AppMethodBeat.i(4452);
        fetchLoginInfo(userName, sessionId, role -> onRoleSelected(role));
        AppMethodBeat.o(4452);
    }

    /**
     * Called from onRoleSelected after every outcome, including failure 0, and sends an empty
     * parameter body.
     */
    private void initVisitorState() {
        AppMethodBeat.i(4455);
        CombinePayRepository.getInstance().getPayService().initBusinessControlVisitorState(new RequestParams().toRequestBody()).compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<BaseBean>(this, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // the result is not used
            }
        });
        AppMethodBeat.o(4455);
    }

    @Override
    void login(final String userName, final String password) {
        AppMethodBeat.i(4450);
        // Version gate example with minimum 10 and maximum 12. Version 9 gets the blocking dialog
        // and version 11 gets the tip; neither logs in. Version 12 or above calls doLogin.
        VersionService.getInstance().checkVersion("").compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<VersionUpdateBean>(this) {
            @Override
            public void onSuccess(VersionUpdateBean versionUpdateBean) {
                AppMethodBeat.i(4400);
                if (versionUpdateBean.isSucceed()) {
                    int maxVersion = versionUpdateBean.getMaxVersion();
                    int minVersion = versionUpdateBean.getMinVersion();
                    int currentVersion = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
                    if (currentVersion < minVersion) {
                        LoginPresenterImpl.this.view.showScreenshotDialog(versionUpdateBean.getUpdateTip());
                    } else if (currentVersion < maxVersion) {
                        LoginPresenterImpl.this.view.showScreenshotTip(versionUpdateBean.getUpdateTip());
                    } else {
                        LoginPresenterImpl.this.doLogin(userName, password);
                    }
                } else {
                    LoginPresenterImpl.this.doLogin(userName, password);
                }
                AppMethodBeat.o(4400);
            }

            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(4401);
                super.handleFailure(baseView, message);
                AppMethodBeat.o(4401);
            }
        });
        AppMethodBeat.o(4450);
    }

    @Override
    void enterHome() {
        AppMethodBeat.i(4453);
        this.view.navigateHome();
        AppMethodBeat.o(4453);
    }

    @Override
    void downloadApk() {
        AppMethodBeat.i(4454);
        // The response is XML, which org.json's XML.toJSONObject converts so the URL can be read
        // at root, then shouyintong_manager, then android. A missing element or a parse error is
        // caught below. It produces error code -1 and a fixed message instead of a stream error.
        WebServiceProvider.getLeposWebService().getDownloadApkUrl().compose(RxSchedulers.ioToMain()).map(new Function<ResponseBody, ApkDownloadInfo>() {
            @Override
            public ApkDownloadInfo apply(ResponseBody responseBody) throws Exception {
                AppMethodBeat.i(4398);
                ApkDownloadInfo apkDownloadInfo = new ApkDownloadInfo();
                try {
                    String json = XML.toJSONObject(new String(responseBody.string())).toString();
                    apkDownloadInfo.setUrl(new JSONObject(json).getJSONObject("root").getJSONObject("shouyintong_manager").getString("android"));
                    apkDownloadInfo.setError_code(0);
                } catch (Exception e) {
                    apkDownloadInfo.setError_code(-1);
                    apkDownloadInfo.setError_msg("获取升级信息失败，请稍后再试");
                }
                AppMethodBeat.o(4398);
                return apkDownloadInfo;
            }
        }).subscribe(new ResultSubscriber<ApkDownloadInfo>(this) {
            @Override
            public void onSuccess(ApkDownloadInfo apkDownloadInfo) {
                AppMethodBeat.i(4405);
                // Hands the extracted URL to a new ApkDownloader built with the presenter's
                // context.
                new ApkDownloader(LoginPresenterImpl.this.context).startDownload(apkDownloadInfo.getUrl());
                AppMethodBeat.o(4405);
            }
        });
        AppMethodBeat.o(4454);
    }
}
