/*
 * Lets the signed-in user change their password, then sends them through logout. The submit button
 * is wired in initData. A click checks the two new-password fields, hides the keyboard and shows a
 * loading message. It then sends the user name from UserInfoCache, the old password and the new
 * one through a LoginClient. Every callback first dismisses the loading message. A failure raises
 * a non-cancelable failure dialog or a toast, and success raises a dialog whose dismissal runs
 * LogoutHelper's logout.
 */
package com.ixdevo.shouyintongagent.password.modify;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityModifyPasswodBinding;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.login.LogoutHelper;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.util.LoginConfigHelper;
import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil;
import com.ixdevo.util.EnableButtonWatcher;

/**
 * 修改密码页
 */

public class ModifyPasswordActivity extends BaseBindingActivity<ActivityModifyPasswodBinding, BasePresenter> {

    /**
     * Held so that a later failure message is dropped while one failure dialog is still on screen.
     */
    private ManagerDialog failureDialog;
    /**
     * Kept so the success dialog is never stacked twice, and so its dismiss listener can be
     * attached once it is shown.
     */
    private ManagerDialog successDialog;
    private LoginClient loginManager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created once in initData; submitPasswordChange depends on it being set before the first
        // click.
        loginManager = LoginConfigHelper.createLogin(this);
        // Registers the submit button with the org field and both new-password fields.
        EnableButtonWatcher.create(binding.nextBtn, binding.org, binding.password1, binding.password2);

        binding.nextBtn.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view){
        YkAutoTrackHelper.trackViewOnClick(view);
        submitPasswordChange();
    }

    private void submitPasswordChange() {
        String password1 = binding.password1.getRealText();
        String password2 = binding.password2.getRealText();
        // The mismatch check comes before the strength check, so for "abc12345" and "abc12346"
        // only the mismatch dialog appears and strength is never evaluated.
        if (!TextUtils.equals(password1, password2)) {
            showScreenshotTip("新密码两次输入不一致");
        }
        else if (!PasswordStrengthUtil.isValidPassword(password1, 8, 20)) {
            showScreenshotTip(getString(R.string.illegal_password));
        } else {
            KeyboardUtils.hideSoftInput(this);

            String orgPassword = binding.org.getRealText();
            // password2 equals password1 at this point, so reading either field sends the same
            // value.
            String password = binding.password2.getRealText();
            showMessageDialog(getString(R.string.status_loading));
            // The response arrives asynchronously, so each of the three callbacks must call
            // dismissLoading or the loading message shown above stays up.
            loginManager.modifyPassword(UserInfoCache.getInstance().getUserName(), orgPassword, password, new ModifyPwdCallback() {
                @Override
                public void onSuccess(ModifyPwdBean modifyPwdBean) {
                    dismissLoading();
                    showSuccessDialog();
                }

                @Override
                public void showErrorToast(LoginThrowable throwable) {
                    dismissLoading();
                    showToast(throwable.getErrorMsg());
                }

                @Override
                public void onError(LoginThrowable throwable) {
                    dismissLoading();
                    showScreenshotTip(throwable.getErrorMsg());
                }
            });
        }
    }

    /**
     * 错误提醒
     */
    private void showScreenshotTip(String message) {
        // If a failure dialog is already visible, the new message is discarded rather than queued.
        if (failureDialog != null && failureDialog.isShowing()) return;

        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        builder.setCancelable(false)
                .setLayoutId(R.layout.dialog_modify_password_result)
                .setTitle("密码修改失败")
                .setContent(message)
                .setPositiveText("知道了")
                .setNegativeVisibility(false);
        failureDialog = builder.show();
    }

    private void showSuccessDialog() {
        if (successDialog != null && successDialog.isShowing()) return;

        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        builder.setCancelable(false)
                .setTitle("密码修改成功，请重新登录")
                .setPositiveText("知道了")
                .setContentVisibility(false)
                .setLayoutId(R.layout.dialog_modify_password_result)
                .setNegativeVisibility(false);
        successDialog = builder.show();
        // The listener is attached to the dialog returned by show, so closing it in any way runs
        // logout.
        successDialog.setOnDismissListener(this::navigateToLogin);
    }

    private void navigateToLogin(DialogInterface dialog) {
        LogoutHelper.INSTANCE.logout(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_passwod;
    }
}
