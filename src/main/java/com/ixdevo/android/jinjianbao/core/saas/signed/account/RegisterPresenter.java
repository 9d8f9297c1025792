/*
 * Validates the registration form, checks the current agent's profile, then submits a simple
 * merchant registration and passes the new merchant id to the view. For users who are not
 * whitelisted, register only proceeds after sendVerifyCode has succeeded, because that is the only
 * place verifyCodeSent is set. Both requests go through CombinePayRepository's pay service and a
 * ResultSubscriber, which receives this presenter and a progress text.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.account;

import android.text.TextUtils;

import com.ixdevo.android.jinjian.api.CombinePayService;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.exceptions.YkNetworkResponseException;
import com.ixdevo.android.jinjianbao.bean.response.MechantRegisterResponse;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.bean.response.AgentInfoResponse;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.utils.ToastHelper;
import com.ixdevo.shouyintongagent.utils.validate.InputValidator;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * 注册账号
 */
public class RegisterPresenter extends AccountContract.AccountPresenter {

    /**
     * Set only by a successful send and never cleared, so one sent code lets every later register
     * call on this presenter pass the sent-code check.
     */
    private boolean verifyCodeSent;

    @Override
    public void register(String username, String mobile, String smsCode, boolean isPolicyAccepted, PolicyBean policy) {
        if (TextUtils.isEmpty(username)) {
            view.showToast("请输入登录名");
            return;
        }

        // Length is checked before the digit test, so "1234567" fails the length rule, while
        // "12345678" passes it and is then rejected as all digits.
        if (!InputValidator.isLengthBetween(username, 8, 20)) {
            view.showToast("登录名需为8-20位");
            return;
        }
        if (InputValidator.isAllDigits(username)) {
            view.showToast("登录名不能为纯数字");
            return;
        }

        // Only emptiness is checked here; the 11-digit format check is done in sendVerifyCode.
        if (TextUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号");
            return;
        }

        // Whitelisted users skip both code checks, and smsCode is then sent with whatever the
        // field holds.
        if (!UserInfoCache.getInstance().isWhitelist()) {
            if (!verifyCodeSent) {
                view.showToast("请先发送验证码");
                return;
            }

            if (TextUtils.isEmpty(smsCode)) {
                view.showToast("请输入验证码");
                return;
            }
        }

        // A ticked policy box requires a chosen policy, which guarantees policy is non-null below;
        // when the box is unticked, policyNo is sent as null.
        if (isPolicyAccepted && policy == null) {
            view.showToastRes(R.string.please_select_policy);
            return;
        }

        String policyId = isPolicyAccepted ? policy.getId() : null;

        CombinePayService apiService = CombinePayRepository.getInstance().getPayService();
        // The agent id is read from prefs with an empty default, and the registration call is
        // chained after the lookup so it only runs if the lookup passes.
        apiService.queryAgentInfo(PrefsHelper.get("agent_id", ""))
            .compose(RxSchedulers.ioToMain())
            .flatMap((Function<AgentInfoResponse, SingleSource<DataBean<MechantRegisterResponse>>>) response -> {
                // An exception thrown here ends the chain with an error and skips registering:
                // status -2 gets a fixed message, and a failed lookup gets the server's message.
                if (response.isSucceed() && response.getAgentInfo().getFStatus() == -2) {
                    throw new YkNetworkResponseException("请联系代理商完善资料");
                } else if (!response.isSucceed()) {
                    throw new YkNetworkResponseException(response.getMessage());
                }
                return apiService.simpleRegister(new RequestParams()
                    .put("mobile", (Object) mobile)
                    .put("userName", (Object) username)
                    .put("password", (Object) null)
                    .put("verifyCode", (Object) smsCode)
                    .put("shopType", 1)
                    .put("headMerchantId", (Object) null)
                    .put("policyNo", (Object) policyId)
                    .put("version", 174001).toRequestBody())
                    .compose(RxSchedulers.ioToMain());
            })
            .toObservable()
            .subscribe(new ResultSubscriber<DataBean<MechantRegisterResponse>>(this, "处理中，请稍候...") {
                @Override
                public void onSuccess(DataBean<MechantRegisterResponse> response) {
                    // A usable result needs a non-null merchant id, which goes to showMessage; any
                    // other result only shows a failure toast.
                    if (response != null && response.getData() != null && response.getData().getMerchantId() != null) {
                        view.showMessage(response.getData().getMerchantId());
                    } else {
                        ToastHelper.showToast("创建商户失败");
                    }
                }
            });
    }

    @Override
    public void sendVerifyCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号");
        } else if (!InputValidator.isMobile(mobile)) {
            view.showToast("请输入11位手机号");
        } else {
            CombinePayRepository.getInstance().getPayService()
                .sendVerifyNo(mobile)
                .compose(RxSchedulers.ioToMain())
                .toObservable()
                .subscribe(new ResultSubscriber<BaseBean>(this, "正在发送验证码...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only a successful send sets verifyCodeSent and starts the countdown; a
                        // failure shows the server message and leaves the flag as it was.
                        if (baseBean.isSucceed()) {
                            verifyCodeSent = true;
                            view.startCountdown();
                        } else {
                            view.showToast(baseBean.getMessage());
                        }
                    }
                });
        }
    }
}
