/*
 * Declares the contract between the account registration screen and its presenter: the presenter
 * validates and sends requests, and the view reports results and runs the resend countdown.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.account;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;

public interface AccountContract {
    interface AccountView extends BaseView<AccountPresenter> {
        /**
         * 显示请求结果
         */
        void showMessage(String response);

        /**
         * Called only after a verification code has been sent.
         */
        void startCountdown();
    }

    public abstract class AccountPresenter extends BasePresenter<AccountView> {

        public abstract void register(String username, String mobile, String smsCode, boolean isPolicyAccepted, PolicyBean policy);

        public abstract void sendVerifyCode(String mobile);
    }
}
