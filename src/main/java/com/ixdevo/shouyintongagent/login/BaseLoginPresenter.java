/*
 * Runs the shared post-login sequence for login presenters. fetchLoginInfo posts the user name and
 * session id and caches the returned profile. routeAfterLogin then fires four requests in
 * parallel, stores their flags in SPUtils, checks for a logged-out code, and finally queries the
 * agent's role and level. The outcome goes to a Function callback: 0 on failure, 1 for a certified
 * user, 2 otherwise. Each of the four parallel requests replaces its errors with a fallback value,
 * so one failing request does not end the zip. Every method pairs AppMethodBeat.i with
 * AppMethodBeat.o on the same id, closing it before each return.
 */
package com.ixdevo.shouyintongagent.login;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.exceptions.YkNetworkResponseException;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.AgentInfoResponse;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.CommercialCreditResponse;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.response.FunctionConfigResponse;
import com.ixdevo.shouyintongagent.bean.response.MerchantCountResponse;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.utils.UserLoginPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.RequestBody;

/**
 * Generic over the view type so subclasses such as LoginContract.LoginPresenter can fix V to their
 * own view interface.
 */
public class BaseLoginPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Second step of routeAfterLogin, fed the bean chosen by combineResults. A bean that is not
     * succeeded turns the stream into an error carrying its message, so the agent query is skipped
     * and the subscriber's failure path runs. Otherwise it reads the agent id stored under
     * "agent_id" and returns the agent-info request as the next observable.
     */
    private static ObservableSource queryAgentInfo(BaseBean baseBean) throws Exception {
        AppMethodBeat.i(4433);
        if (!baseBean.isSucceed()) {
            Observable error = Observable.error(new YkNetworkResponseException(baseBean.getMessage()));
            AppMethodBeat.o(4433);
            return error;
        }
        String agentId = PrefsHelper.get("agent_id", "");
        LogUtils.d("登录成功->agentId=" + agentId);
        // The single from queryAgentInfo2 is turned into an Observable so flatMap can splice it
        // into the zipped chain.
        Observable compose = WebServiceProvider.getCombinePayService().queryAgentInfo2(agentId).toObservable().compose(RxSchedulers.ioToMain());
        AppMethodBeat.o(4433);
        return compose;
    }

    /**
     * Zip combiner, called once an item from each of the four requests has arrived. The saves run
     * first, so preferences are written even when the account turns out to be logged out. For
     * example, a logout status with code 109 clears the session id and is passed on unchanged. Any
     * other code, even one that is not succeeded, is replaced with BaseBean.success(), so
     * queryAgentInfo proceeds.
     */
    private BaseBean combineResults(FunctionConfigResponse functionConfigResponse, BaseBean baseBean, MerchantCountResponse merchantCountResponse, CommercialCreditResponse commercialCreditResponse) throws Exception {
        AppMethodBeat.i(4434);
        saveFunctionConfig(functionConfigResponse);
        checkLogoutStatus(baseBean);
        saveMerchantCount(merchantCountResponse);
        saveCommercialCredit(commercialCreditResponse);
        // these codes mark the account as logged out: drop the session and pass the status on
        if (baseBean.getCode() == 1030109 || baseBean.getCode() == 109) {
            UserInfoCache.getInstance().clearSessionId();
            AppMethodBeat.o(4434);
            return baseBean;
        }
        BaseBean success = BaseBean.success();
        AppMethodBeat.o(4434);
        return success;
    }

    /**
     * Error fallback for requestLogoutStatus: the throwable is ignored and a success bean takes
     * its place, so combineResults sees an ordinary status.
     */
    private static BaseBean toSuccessBean(Throwable th) throws Exception {
        AppMethodBeat.i(4431);
        BaseBean success = BaseBean.success();
        AppMethodBeat.o(4431);
        return success;
    }

    protected void checkLogoutStatus(BaseBean logoutStatus) {
        AppMethodBeat.i(4414);
        logoutStatus.isSucceed();
        AppMethodBeat.o(4414);
    }

    /**
     * Writes the credit flag and count only for a succeeded response that has data; otherwise the
     * values stored earlier stay as they are.
     */
    protected void saveCommercialCredit(CommercialCreditResponse response) {
        AppMethodBeat.i(4418);
        if (response.isSucceed() && response.getData() != null) {
            SPUtils.getInstance().put("commercial_credit_enable", response.getData().isShowFlag());
            SPUtils.getInstance().put("commercial_credit_num", response.getData().getCount());
        }
        AppMethodBeat.o(4418);
    }

    /**
     * The ocr_enable flag changes only on success, so a failed or fallback response keeps the
     * previous value.
     */
    protected void saveFunctionConfig(FunctionConfigResponse response) {
        AppMethodBeat.i(4419);
        if (!response.isSucceed()) {
            AppMethodBeat.o(4419);
            return;
        }
        SPUtils.getInstance().put("ocr_enable", response.isAvailable());
        AppMethodBeat.o(4419);
    }

    /**
     * Both flags are written only for a succeeded response with data; a fallback object that fails
     * this test leaves the stored flags untouched.
     */
    protected void saveMerchantCount(MerchantCountResponse response) {
        AppMethodBeat.i(4417);
        if (response.isSucceed() && response.getData() != null) {
            SPUtils.getInstance().put("is_wechat_auth_open", response.getData().showWechatAuth());
            SPUtils.getInstance().put("is_banner_ad_open", response.getData().showAd());
        }
        AppMethodBeat.o(4417);
    }

    /**
     * zip waits for the first item of each of the four requests, combineResults merges them, and
     * flatMap replaces the result with the agent-info request. onSuccess caches role and level
     * before checking the view. A detached view therefore still updates the cache, but the
     * callback is not called. The callback gets 1 for a certified user, 2 otherwise, and 0 from
     * handleFailure.
     */
    protected void routeAfterLogin(final UserLoginInfo userLoginInfo, final Function<Integer, Void> callback) {
        AppMethodBeat.i(4413);
        Observable.zip(requestFunctionConfig(), requestLogoutStatus(), requestMerchantCount(), requestCommercialCredit(),
                (functionConfig, logoutStatus, merchantCount, commercialCredit) -> combineResults(functionConfig, logoutStatus, merchantCount, commercialCredit))
                .flatMap(logoutStatus -> queryAgentInfo(logoutStatus))
                .subscribe(new ResultSubscriber<AgentInfoResponse>(this, "正在登录...") {
            @Override
            public void onSuccess(AgentInfoResponse agentInfoResponse) {
                AppMethodBeat.i(4428);
                LogUtils.d("getAgentInfo接口请求成功");
                int agentRole = agentInfoResponse.getAgentRole();
                LogUtils.e("登录成功后获取管理者级别：" + agentRole);
                UserInfoCache.getInstance().setAgentRole(agentRole);
                int level = agentInfoResponse.getLevel();
                UserInfoCache.getInstance().setLevel(level);
                if (BaseLoginPresenter.this.view == null) {
                    AppMethodBeat.o(4428);
                    return;
                }
                if (userLoginInfo.isCertification()) {
                    callback.apply(1);
                } else {
                    // Uncertified users are marked cost-confirmed before the callback receives 2.
                    UserInfoCache.getInstance().setCostConfirmed(true);
                    callback.apply(2);
                }
                AppMethodBeat.o(4428);
            }

            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(4430);
                // Base failure handling runs first, then 0 is reported so the caller can end its
                // loading state.
                super.handleFailure(baseView, message);
                callback.apply(0);
                AppMethodBeat.o(4430);
            }
        });
        AppMethodBeat.o(4413);
    }

    /**
     * Entry point once credentials have been accepted. With data in the response, it fills
     * UserInfoCache, sets the crash-report user id and saves the login through UserLoginPrefs. It
     * then hands the same callback to routeAfterLogin, so the callback is answered by whichever
     * step ends the flow.
     */
    public void fetchLoginInfo(final String userName, String sessionId, final Function<Integer, Void> callback) {
        AppMethodBeat.i(4412);
        RequestBody requestBody = new RequestParams().put("userName", (Object) userName).put("sessionId", (Object) sessionId).toRequestBody();
        CombinePayRepository.getInstance().getPayService().loadLoginInfo(requestBody).compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<DataBean<UserLoginInfo>>(this) {
            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(4410);
                super.handleFailure(baseView, message);
                callback.apply(0);
                AppMethodBeat.o(4410);
            }

            @Override
            public void onSuccess(DataBean<UserLoginInfo> dataBean) {
                AppMethodBeat.i(4408);
                UserLoginInfo data = dataBean.getData();
                // A response without data counts as a failure: it shows a load-failure toast and
                // sends callback 0.
                if (data == null) {
                    BaseLoginPresenter.this.view.showToast(BaseLoginPresenter.this.context.getString(R.string.load_failure));
                    callback.apply(0);
                } else {
                    // A null or empty applicant is stored as an empty string.
                    UserInfoCache.getInstance().setSalesmanNickName(TextUtils.isEmpty(data.getApplicant()) ? "" : data.getApplicant());
                    UserInfoCache.getInstance().setCheckStatus(data.getCheckStatus());
                    UserInfoCache.getInstance().setLatestCheckStatus(data.getLatestCheckStatus());
                    CrashReport.setUserId(data.getAgentId());
                    UserLoginPrefs.saveLoginInfo(userName, data);
                    UserInfoCache.getInstance().setAccount(userName);
                    routeAfterLogin(data, callback);
                }
                AppMethodBeat.o(4408);
            }
        });
        AppMethodBeat.o(4412);
    }

    protected Observable<FunctionConfigResponse> requestFunctionConfig() {
        AppMethodBeat.i(4422);
        // Asks for the "ocr" function config. Errors become FunctionConfigResponse.error(), so the
        // zip still receives an item.
        Observable<FunctionConfigResponse> compose = CombinePayRepository.getInstance().getPayService().queryFunctionConfig("ocr").onErrorReturn(throwable -> FunctionConfigResponse.error()).compose(RxSchedulers.ioToMain());
        AppMethodBeat.o(4422);
        return compose;
    }

    protected Observable<MerchantCountResponse> requestMerchantCount() {
        AppMethodBeat.i(4423);
        // Errors become a fresh MerchantCountResponse, so the zip still gets an item.
        // saveMerchantCount writes nothing unless that object reports success with data.
        Observable<MerchantCountResponse> compose = CombinePayRepository.getInstance().getPayService().queryMerchantCount().toObservable().onErrorReturnItem(new MerchantCountResponse()).compose(RxSchedulers.ioToMain());
        AppMethodBeat.o(4423);
        return compose;
    }

    protected Observable<CommercialCreditResponse> requestCommercialCredit() {
        AppMethodBeat.i(4424);
        // Same fallback pattern: a new CommercialCreditResponse replaces any error, and
        // saveCommercialCredit decides whether it holds usable data.
        Observable<CommercialCreditResponse> compose = CombinePayRepository.getInstance().getPayService().queryCountCommercialCredit().toObservable().onErrorReturnItem(new CommercialCreditResponse()).compose(RxSchedulers.ioToMain());
        AppMethodBeat.o(4424);
        return compose;
    }

    protected Observable<BaseBean> requestLogoutStatus() {
        AppMethodBeat.i(4429);
        Observable<BaseBean> compose = CombinePayRepository.getInstance().getPayService().checkAccountLogoutStatus().compose(RxSchedulers.ioToMain());
        // a failed status check does not block the login
        Observable<BaseBean> result = compose.onErrorReturn(throwable -> toSuccessBean(throwable));
        AppMethodBeat.o(4429);
        return result;
    }
}
