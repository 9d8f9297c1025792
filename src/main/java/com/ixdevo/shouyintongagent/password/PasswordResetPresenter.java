/*
 * Drives the forgot-password flow. It checks the view's raw input, requests an SMS code, and then
 * changes the password through two calls to the login client. sendVerifyCode stores the returned
 * smsKey. submitReset validates the input, copies account, code and new password into fields, and
 * first verifies the code against the phone. Only when that succeeds does it call resetPassword,
 * which sends account, code, smsKey and the new password. resetPassword reads only those fields,
 * so submitReset must fill them before it runs; the two triggers registered at construction also
 * call it.
 */
package com.ixdevo.shouyintongagent.password;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.sms.SmsCodeCallback;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserFilterTrigger;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserHandler;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserSource;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserBaseTrigger;
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil;

public class PasswordResetPresenter extends PasswordContract.Presenter {
    /**
     * Key from the last successful SMS request. It stays null until a request succeeds, and
     * submitReset passes whatever it holds; a later request overwrites it.
     */
    private String smsKey;
    private final LoginClient model;
    /**
     * These three fields are a snapshot taken by submitReset, so resetPassword and the triggers
     * use the validated values rather than later edits in the view.
     */
    private String account;
    private String verifyCode;
    private String newPassword;

    public PasswordResetPresenter(LoginClient.LoginClientBuilder builder) {
        super();
        AppMethodBeat.i(432);
        // Both triggers must be on the builder before build(), because the client is built once
        // and kept in the final model field.
        builder.multiUserTrigger(new MultiUserTrigger());
        builder.bindTrigger(new ResetTrigger());
        this.model = builder.build();
        AppMethodBeat.o(432);
    }

    /**
     * When the client reports several users, the users array is ignored and resetPassword runs
     * with the stored account.
     */
    private class MultiUserTrigger extends MultiUserBaseTrigger {
        @Override
        public void showUsers(MultiUserBean[] users) {
            AppMethodBeat.i(441);
            resetPassword();
            AppMethodBeat.o(441);
        }
    }

    /**
     * The filter step likewise ignores source and handler and calls resetPassword directly.
     */
    private class ResetTrigger extends MultiUserFilterTrigger {

        @Override
        protected void applyFilter(MultiUserSource source, MultiUserHandler handler) {
            AppMethodBeat.i(442);
            resetPassword();
            AppMethodBeat.o(442);
        }
    }

    /**
     * Checks run in order: phone present, phone passes RegexUtils.isMobileSimple, then account
     * present. The first failure shows its toast and returns false, so requesting a code also
     * needs the account filled.
     */
    private boolean validatePhone() {
        AppMethodBeat.i(434);
        String phoneNo = this.view.getPhone();
        if (TextUtils.isEmpty(phoneNo)) {
            this.view.showToastRes(R.string.please_enter_phone);
            AppMethodBeat.o(434);
            return false;
        }
        if (!RegexUtils.isMobileSimple(phoneNo)) {
            this.view.showToastRes(R.string.please_enter_correct_mobile_phone);
            AppMethodBeat.o(434);
            return false;
        }
        if (TextUtils.isEmpty(this.view.getAccount())) {
            this.view.showToastRes(R.string.please_enter_login_account);
            AppMethodBeat.o(434);
            return false;
        }

        AppMethodBeat.o(434);
        return true;
    }

    /**
     * Second call of the reset. Unlike the verification call in submitReset, it passes the account
     * instead of the phone, true instead of false, and the new password instead of null. Success
     * closes the loading dialog opened by submitReset and hands off to onResetSuccess.
     */
    private void resetPassword() {
        AppMethodBeat.i(436);
        // 设置新密码
        model.sendVerifyCode(account, true, verifyCode, smsKey, newPassword, new ModifyPwdCallback() {
            @Override
            public void onSuccess(ModifyPwdBean bean) {
                AppMethodBeat.i(438);
                // The request is asynchronous, so the view may be detached by now; without this
                // guard the UI calls below would hit a null view.
                if (view == null) {
                    AppMethodBeat.o(438);
                    return;
                }
                view.dismissLoading();
                view.onResetSuccess();
                AppMethodBeat.o(438);
            }

            @Override
            public void onError(LoginThrowable throwable) {
                AppMethodBeat.i(440);
                if (view == null) {
                    AppMethodBeat.o(440);
                    return;
                }
                view.dismissLoading();
                view.showToast(throwable.getErrorMsg());
                AppMethodBeat.o(440);
            }
        });
        AppMethodBeat.o(436);
    }

    @Override
    void submitReset() {
        AppMethodBeat.i(435);
        // Phone and account are checked before code and passwords, so with several empty fields
        // the phone message appears first.
        if (!validatePhone()) {
            AppMethodBeat.o(435);
            return;
        }
        if (!validatePasswords()) {
            AppMethodBeat.o(435);
            return;
        }

        // Values are copied only after both checks pass, so the fields always hold validated input
        // when resetPassword reads them.
        account = this.view.getAccount();
        verifyCode = this.view.getVerifyCode();
        newPassword = this.view.getNewPassword();

        // The dialog stays open across both network calls. It is closed only in the final success
        // callback or in an error callback.
        this.view.showMessageDialog("正在重置密码");
        this.model.sendVerifyCode(this.view.getPhone(), false, verifyCode, smsKey, null, new ModifyPwdCallback() {
            @Override
            public void onSuccess(ModifyPwdBean bean) {
                AppMethodBeat.i(503);
                resetPassword();
                AppMethodBeat.o(503);
            }

            // Both error paths do the same UI work, and neither runs the reset call.
            @Override
            public void showErrorToast(LoginThrowable throwable) {
                AppMethodBeat.i(504);
                if (view == null) {
                    AppMethodBeat.o(504);
                    return;
                }
                view.dismissLoading();
                view.showToast(throwable.getErrorMsg());
                AppMethodBeat.o(504);
            }

            @Override
            public void onError(LoginThrowable throwable) {
                AppMethodBeat.i(505);
                if (view == null) {
                    AppMethodBeat.o(505);
                    return;
                }
                view.dismissLoading();
                view.showToast(throwable.getErrorMsg());
                AppMethodBeat.o(505);
            }
        });
        AppMethodBeat.o(435);
    }

    /**
     * Order decides which message shows: empty code, empty password, mismatch, then strength.
     * TextUtils.equals accepts null, so a null confirmation never matches a non-empty password.
     */
    private boolean validatePasswords() {
        AppMethodBeat.i(437);
        // verify code
        String verifyCode = this.view.getVerifyCode();
        if (TextUtils.isEmpty(verifyCode)) {
            this.view.showToast("请输入验证码");
            AppMethodBeat.o(437);
            return false;
        }

        // password
        String newPassword = this.view.getNewPassword();
        if (TextUtils.isEmpty(newPassword)) {
            this.view.showToast("请输入新密码");
            AppMethodBeat.o(437);
            return false;
        }

        String confimNewPassword = this.view.getConfirmPassword();
        if (!TextUtils.equals(newPassword, confimNewPassword)) {
            this.view.showToast("两次输入的密码不一致，请重新输入!");
            AppMethodBeat.o(437);
            return false;
        }

        // Strength is checked only after the two entries match, with 8 and 20 passed as the
        // bounds.
        if (!PasswordStrengthUtil.isValidPassword(newPassword, 8, 20)) {
            this.view.showToastRes(R.string.illegal_password);
            AppMethodBeat.o(437);
            return false;
        }

        AppMethodBeat.o(437);
        return true;
    }

    @Override
    void sendVerifyCode() {
        AppMethodBeat.i(433);
        // The same checks as submission apply here, including a non-empty account.
        if (!validatePhone()) {
            AppMethodBeat.o(433);
            return;
        }
        this.model.requestSmsCode(this.view.getPhone(), new SmsCodeCallback() {
            @Override
            public void onSmsCode(SmsCodeBean bean) {
                AppMethodBeat.i(458);
                if (view == null) {
                    AppMethodBeat.o(458);
                    return;
                }
                smsKey = bean.getKey();
                // Restarts the send button's countdown from 60 with the given format, and hands it
                // the presenter's disposables.
                CountdownHelper.startCountdown(view.getSendVerifyButton(), 60L, "%ds后重发", disposables);
                view.showText("发送验证码成功");
                AppMethodBeat.o(458);
            }

            @Override
            public void onError(LoginThrowable throwable) {
                AppMethodBeat.i(459);
                if (view == null) {
                    AppMethodBeat.o(459);
                    return;
                }
                view.showToast(throwable.getErrorMsg());
                AppMethodBeat.o(459);
            }
        });
        AppMethodBeat.o(433);
    }
}
