package com.ixdevo.shouyintongagent.login;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.blankj.utilcode.util.r;
import com.blankj.utilcode.util.y;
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

import io.reactivex.q;
import io.reactivex.t;

import okhttp3.aa;

public class BaseLoginPresenter<V extends BaseView> extends BasePresenter<V> {

    private static t queryAgentInfo(BaseBean baseBean) throws Exception {
        AppMethodBeat.i(4433);
        if (!baseBean.isSucceed()) {
            q error = q.a(new YkNetworkResponseException(baseBean.getMessage()));
            AppMethodBeat.o(4433);
            return error;
        }
        String agentId = PrefsHelper.get("agent_id", "");
        r.b("登录成功->agentId=" + agentId);
        q compose = WebServiceProvider.getCombinePayService().queryAgentInfo2(agentId).D_().a(RxSchedulers.ioToMain());
        AppMethodBeat.o(4433);
        return compose;
    }

    private BaseBean combineResults(FunctionConfigResponse functionConfigResponse, BaseBean baseBean, MerchantCountResponse merchantCountResponse, CommercialCreditResponse commercialCreditResponse) throws Exception {
        AppMethodBeat.i(4434);
        saveFunctionConfig(functionConfigResponse);
        checkLogoutStatus(baseBean);
        saveMerchantCount(merchantCountResponse);
        saveCommercialCredit(commercialCreditResponse);
        // these codes mark the account as logged out: drop the session and pass the status on
        if (baseBean.getCode() == 1030109 || baseBean.getCode() == 109) {
            UserInfoCache.getInstance2().clearSessionId();
            AppMethodBeat.o(4434);
            return baseBean;
        }
        BaseBean success = BaseBean.success();
        AppMethodBeat.o(4434);
        return success;
    }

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

    protected void saveCommercialCredit(CommercialCreditResponse response) {
        AppMethodBeat.i(4418);
        if (response.isSucceed() && response.getData() != null) {
            y.a().a("commercial_credit_enable", response.getData().isShowFlag());
            y.a().b("commercial_credit_num", response.getData().getCount());
        }
        AppMethodBeat.o(4418);
    }

    protected void saveFunctionConfig(FunctionConfigResponse response) {
        AppMethodBeat.i(4419);
        if (!response.isSucceed()) {
            AppMethodBeat.o(4419);
            return;
        }
        y.a().a("ocr_enable", response.isAvailable());
        AppMethodBeat.o(4419);
    }

    protected void saveMerchantCount(MerchantCountResponse response) {
        AppMethodBeat.i(4417);
        if (response.isSucceed() && response.getData() != null) {
            y.a().a("is_wechat_auth_open", response.getData().showWechatAuth());
            y.a().a("is_banner_ad_open", response.getData().showAd());
        }
        AppMethodBeat.o(4417);
    }

    protected void routeAfterLogin(final UserLoginInfo userLoginInfo, final Function<Integer, Void> callback) {
        AppMethodBeat.i(4413);
        q.a(requestFunctionConfig(), requestLogoutStatus(), requestMerchantCount(), requestCommercialCredit(),
                (functionConfig, logoutStatus, merchantCount, commercialCredit) -> combineResults(functionConfig, logoutStatus, merchantCount, commercialCredit))
                .b(logoutStatus -> queryAgentInfo(logoutStatus))
                .subscribe(new ResultSubscriber<AgentInfoResponse>(this, "正在登录...") {
            @Override
            public void onSuccess(AgentInfoResponse agentInfoResponse) {
                AppMethodBeat.i(4428);
                r.b("getAgentInfo接口请求成功");
                int agentRole = agentInfoResponse.getAgentRole();
                r.e("登录成功后获取管理者级别：" + agentRole);
                UserInfoCache.getInstance2().setAgentRole(agentRole);
                int level = agentInfoResponse.getLevel();
                UserInfoCache.getInstance2().setLevel(level);
                if (BaseLoginPresenter.this.view == null) {
                    AppMethodBeat.o(4428);
                    return;
                }
                if (userLoginInfo.isCertification()) {
                    callback.apply(1);
                } else {
                    UserInfoCache.getInstance2().setCostConfirmed(true);
                    callback.apply(2);
                }
                AppMethodBeat.o(4428);
            }

            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(4430);
                super.handleFailure(baseView, message);
                callback.apply(0);
                AppMethodBeat.o(4430);
            }
        });
        AppMethodBeat.o(4413);
    }

    public void fetchLoginInfo(final String userName, String sessionId, final Function<Integer, Void> callback) {
        AppMethodBeat.i(4412);
        aa requestBody = new RequestParams().put("userName", (Object) userName).put("sessionId", (Object) sessionId).toRequestBody();
        CombinePayRepository.getInstance().getPayService().loadLoginInfo(requestBody).a(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<DataBean<UserLoginInfo>>(this) {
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
                if (data == null) {
                    BaseLoginPresenter.this.view.showToast(BaseLoginPresenter.this.context.getString(R.string.load_failure));
                    callback.apply(0);
                } else {
                    UserInfoCache.getInstance2().setSalesmanNickName(TextUtils.isEmpty(data.getApplicant()) ? "" : data.getApplicant());
                    UserInfoCache.getInstance2().setCheckStatus(data.getCheckStatus());
                    UserInfoCache.getInstance2().setLatestCheckStatus(data.getLatestCheckStatus());
                    CrashReport.setUserId(data.getAgentId());
                    UserLoginPrefs.saveLoginInfo(userName, data);
                    UserInfoCache.getInstance2().setAccount(userName);
                    routeAfterLogin(data, callback);
                }
                AppMethodBeat.o(4408);
            }
        });
        AppMethodBeat.o(4412);
    }

    protected q<FunctionConfigResponse> requestFunctionConfig() {
        AppMethodBeat.i(4422);
        q<FunctionConfigResponse> compose = CombinePayRepository.getInstance().getPayService().queryFunctionConfig("ocr").d(throwable -> FunctionConfigResponse.error()).a(RxSchedulers.ioToMain());
        AppMethodBeat.o(4422);
        return compose;
    }

    protected q<MerchantCountResponse> requestMerchantCount() {
        AppMethodBeat.i(4423);
        q<MerchantCountResponse> compose = CombinePayRepository.getInstance().getPayService().queryMerchantCount().D_().b(new MerchantCountResponse()).a(RxSchedulers.ioToMain());
        AppMethodBeat.o(4423);
        return compose;
    }

    protected q<CommercialCreditResponse> requestCommercialCredit() {
        AppMethodBeat.i(4424);
        q<CommercialCreditResponse> compose = CombinePayRepository.getInstance().getPayService().queryCountCommercialCredit().D_().b(new CommercialCreditResponse()).a(RxSchedulers.ioToMain());
        AppMethodBeat.o(4424);
        return compose;
    }

    protected q<BaseBean> requestLogoutStatus() {
        AppMethodBeat.i(4429);
        q<BaseBean> compose = CombinePayRepository.getInstance().getPayService().checkAccountLogoutStatus().a(RxSchedulers.ioToMain());
        // a failed status check does not block the login
        q<BaseBean> result = compose.d(throwable -> toSuccessBean(throwable));
        AppMethodBeat.o(4429);
        return result;
    }
}
