/*
 * Login screen built on a data-bound layout: setContentLayout creates binding, then initData wires
 * the fields, the privacy checkbox link, the developer entry and the password visibility toggle.
 * The login button sends account and password to the presenter only while the privacy box is
 * checked. The presenter is built from LoginConfigHelper.createLogin(this) and answers through the
 * LoginView callbacks here, which open the next screen and finish this one, or show a version
 * dialog. Both version dialogs share the dialog field, so no new one opens while another is
 * showing. One lets the user put the update off, and the other offers only the download or exiting
 * the app.
 */
package com.ixdevo.shouyintongagent.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.DeveloperActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.LoginActivityBinding;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.password.RetrievePasswordActivity;
import com.ixdevo.shouyintongagent.privacy.PrivacyReporter;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.util.LoginConfigHelper;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.shouyintongagent.web.WebActivity;
import com.ixdevo.util.EnableButtonWatcher;

public class LoginActivity extends BaseCompatActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    /**
     * Set in setContentLayout; initData and every view callback below dereference it.
     */
    private LoginActivityBinding binding;
    /**
     * Holds the most recent version dialog from either prompt method; each prompt checks it to
     * avoid stacking a second dialog.
     */
    private Dialog dialog;

    @Override
    protected boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4438);
        setHintTypeface();
        new EnableButtonWatcher(binding.btnLogin, binding.etAccount, binding.etPassword);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        // Prefills the account field with the account from UserInfoCache, so the user usually
        // types only the password.
        binding.etAccount.setText(UserInfoCache.getInstance().getAccount());
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(4416);
                YkAutoTrackHelper.trackViewOnClick(v);
                // The forget-password link goes through the presenter instead of opening a screen
                // itself; navigateHome below is the callback that opens RetrievePasswordActivity.
                presenter.enterHome();
                AppMethodBeat.o(4416);
            }
        });
        //设置按钮点击事件和文本颜色
        SpannableString spannableString = new SpannableString("我已阅读并同意《隐私政策》");
        // Offsets 7 to 13 cover 《隐私政策》: the seven characters of 我已阅读并同意 take indices 0 to 6, the
        // bracketed title takes 7 to 12, and the end is exclusive. Editing the text means changing
        // both spans' offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                AppMethodBeat.i(4409);
                YkAutoTrackHelper.trackViewOnClick(widget);
                WebActivity.start(LoginActivity.this,"https://h5.example/help/privacyAgreement.html");
                AppMethodBeat.o(4409);
            }
        },7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.cbPrivacy.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps, and tapping anywhere
        // just toggles the checkbox.
        binding.cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background the framework draws over a pressed link.
        binding.cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        binding.hiddenView.setVisibility(View.GONE);
        binding.tvDeveloper.setOnClickListener(this::onDeveloperClick);
        binding.ivPasswordVisibility.setOnClickListener(this::onPasswordVisibilityClick);
        AppMethodBeat.o(4438);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void setContentLayout() {
        AppMethodBeat.i(4437);
        // Replaces the base class's content setup so the binding returned by DataBindingUtil can
        // be kept.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        AppMethodBeat.o(4437);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public LoginContract.LoginPresenter buildPresenter() {
        AppMethodBeat.i(4440);
        // createPresenter delegates here; the presenter receives the login configuration built for
        // this activity.
        LoginContract.LoginPresenter loginPresenter = new LoginPresenterImpl(LoginConfigHelper.createLogin(this));
        AppMethodBeat.o(4440);
        return loginPresenter;
    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        AppMethodBeat.i(4446);
        LoginContract.LoginPresenter loginPresenter = buildPresenter();
        AppMethodBeat.o(4446);
        return loginPresenter;
    }

    @Override
    public void navigateHome() {
        AppMethodBeat.i(4441);
        // Opens RetrievePasswordActivity, whatever the method name suggests.
        openActivity(RetrievePasswordActivity.class);
        AppMethodBeat.o(4441);
    }

    @Override
    public void showMerchantHome() {
        AppMethodBeat.i(4442);
        final String account = binding.etAccount.getText().toString();
        // The privacy report is sent only for a non-empty account.
        if(!TextUtils.isEmpty(account)) {
            PrivacyReporter.reportPrivacy(account);
        }

        KeyboardUtils.hideSoftInput(LoginActivity.this);
        openActivity(AgentMainActivity.class);
        showText((CharSequence) "登录成功");
        // Saves has_agree_privacy_protocol as true before this screen finishes.
        SPUtils.getInstance().put("has_agree_privacy_protocol", true);
        // Finishing removes the login screen, so Back from the main screen does not return here.
        finish();
        AppMethodBeat.o(4442);
    }

    @Override
    public void showAgentHome() {
        AppMethodBeat.i(4443);
        UserInfoCache userInfo = UserInfoCache.getInstance();
        // For agentId 42 and a platform agent the URL ends in ?agentId=42&type=0; for any other
        // agent the type is 1. The id goes in without URL encoding.
        BaseWebActivity.openUrl(
                LoginActivity.this,
                H5Urls.registerIdentifyUrl + "?agentId=" + userInfo.getAgentId() + "&type=" + (userInfo.isPlatformAgent() ? "0" : "1"));
        finish();
        AppMethodBeat.o(4443);
    }

    @Override
    public void showScreenshotTip(String version) {
        AppMethodBeat.i(4444);
        // Shared guard: while either version dialog is up, a second request returns without
        // changing anything.
        if (dialog != null && dialog.isShowing()) {
            AppMethodBeat.o(4444);
            return;
        }

        dialog = new ManagerDialog.Builder(this)
                .setTitle("新版本")
                .setContent(version)
                .setNegativeText("下次再说")
                .setPositiveText("立即更新")
                .setOnNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(4403);
                        YkAutoTrackHelper.trackDialog(dialog, which);
                        // Dismisses through the field, which holds this dialog once show() has
                        // returned.
                        LoginActivity.this.dialog.dismiss();
                       AppMethodBeat.o(4403);
                    }
                })
                .setOnPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(4426);
                        YkAutoTrackHelper.trackDialog(dialog, which);
                        // Only starts the download through the presenter; this listener does not
                        // dismiss the dialog.
                        presenter.downloadApk();
                        AppMethodBeat.o(4426);
                    }
                })
                .setShowCloseView(false)
                .setCancelable(false)
                .setContentGravity(Gravity.LEFT)
                .show();
        AppMethodBeat.o(4444);
    }

    @Override
    public void showScreenshotDialog(String version) {
        AppMethodBeat.i(4445);
        if (dialog != null && dialog.isShowing()) {
            AppMethodBeat.o(4445);
            return;
        }

        dialog = new ManagerDialog.Builder(this)
                .setTitle("新版本")
                .setContent(version)
                .setNegativeText("退出程序")
                .setPositiveText("立即下载")
                .setOnNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(4407);
                        YkAutoTrackHelper.trackDialog(dialog, which);
                        // Here the negative choice exits the app instead of just dismissing, so
                        // this dialog cannot simply be closed.
                        AppUtils.exitApp();
                        AppMethodBeat.o(4407);
                    }
                })
                .setOnPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(4415);
                        YkAutoTrackHelper.trackDialog(dialog, which);
                        // As in the other prompt, the download starts through the presenter and
                        // the dialog is not dismissed here.
                        presenter.downloadApk();
                        AppMethodBeat.o(4415);
                    }
                })
                .setShowCloseView(false)
                .setCancelable(false)
                .setContentGravity(Gravity.LEFT)
                .show();
        AppMethodBeat.o(4445);
    }


    private void setHintTypeface() {
        AppMethodBeat.i(4439);
        CharSequence userNameHint = binding.etAccount.getHint();
        SpannableString userNameHintText = new SpannableString(userNameHint);
        // The span covers the whole hint, so the hint is drawn in the default typeface even if the
        // field's own typeface differs.
        userNameHintText.setSpan(new TypefaceSpan("default"), 0, userNameHintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.etAccount.setHint(new SpannedString(userNameHintText));
        CharSequence passwordHint = binding.etPassword.getHint();
        SpannableString passwordHintText = new SpannableString(passwordHint);
        // Same treatment for the password hint.
        passwordHintText.setSpan(new TypefaceSpan("default"), 0, passwordHintText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.etPassword.setHint(new SpannedString(passwordHintText));
        AppMethodBeat.o(4439);
    }

    private void onLoginClick(View view) {
        AppMethodBeat.i(4449);
        YkAutoTrackHelper.trackViewOnClick(view);
        KeyboardUtils.hideSoftInput(this);
        // An unchecked privacy box blocks login and shows a prompt instead, so the presenter is
        // never called without consent.
        if(binding.cbPrivacy.isChecked()) {
            // The password is read with getRealText instead of getText, while the account is read
            // from getText.
            presenter.login(binding.etAccount.getText().toString(), binding.etPassword.getRealText());
        } else {
            showText((CharSequence) "请同意《隐私政策》");
        }
        AppMethodBeat.o(4449);
    }

    private void onDeveloperClick(View view) {
        AppMethodBeat.i(4448);
        YkAutoTrackHelper.trackViewOnClick(view);
        DeveloperActivity.start(this);
        AppMethodBeat.o(4448);
    }

    private void onPasswordVisibilityClick(View view) {
        AppMethodBeat.i(4447);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Switches between plain and masked display and sets the icon to match the new state.
        if (binding.etPassword.isPasswordMasked()) {
            binding.etPassword.showPlainText();
            binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility);
        } else {
            binding.etPassword.showMaskedText();
            binding.ivPasswordVisibility.setImageResource(R.drawable.ic_visibility_off);
        }
        // Moves the cursor to the end of the password after the switch.
        binding.etPassword.setSelection(binding.etPassword.length());
        AppMethodBeat.o(4447);
    }
}
