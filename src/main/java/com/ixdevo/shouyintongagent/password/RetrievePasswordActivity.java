/*
 * Forgot-password screen that binds its layout with data binding, hands field text to the
 * presenter, and blocks the code and submit buttons until the privacy checkbox is ticked. initData
 * styles the hints, wires the submit-enable watcher and builds the clickable policy text.
 * onViewClicked routes clicks to the presenter or to the call dialog. initPresenterAndRefresh
 * marks the window secure and pre-fills the user name. After a successful reset the presenter
 * calls onResetSuccess, which closes the screen.
 */
package com.ixdevo.shouyintongagent.password;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.ActivityRetrievePasswordBinding;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;
import com.ixdevo.shouyintongagent.util.LoginConfigHelper;
import com.ixdevo.shouyintongagent.web.WebActivity;
import com.ixdevo.util.EnableButtonWatcher;

/**
 * Forgot-password screen. It exposes raw field text through the View getters and leaves all
 * validation and network calls to the presenter.
 */
public class RetrievePasswordActivity extends BaseCompatActivity<PasswordContract.Presenter> implements PasswordContract.View {

    /**
     * All view access goes through this binding, so it is null until setContentLayout has run.
     */
    private ActivityRetrievePasswordBinding binding;

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void setContentLayout() {
        AppMethodBeat.i(457);
        // Inflates the layout and sets it as the content in one step; getLayoutId names the same
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_password);
        AppMethodBeat.o(457);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(455);
        applyHintFonts();

        // 按钮监听
        new EnableButtonWatcher(
                binding.submitButton,
                binding.userNameEdit,
                binding.passwordEdit,
                binding.confirmPasswordEdit,
                binding.verifyCodeEdit);

        // Indexes 7 to 13 cover the bracketed policy title. 《 is char 7 and 》 is char 12, the last
        // of 13 chars, so the end bound equals the string length.
        SpannableString spana = new SpannableString("我已阅读并同意《隐私政策》" );
        spana.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                AppMethodBeat.i(507);
                YkAutoTrackHelper.trackViewOnClick(widget);
                WebActivity.start(RetrievePasswordActivity.this, "https://agent-portal.example/help/privacy-agreement.html");
                AppMethodBeat.o(507);
            }
            // Left empty so the span adds no default link colour or underline; the
            // ForegroundColorSpan below supplies the colour instead.
            @Override public void updateDrawState(TextPaint ds) {
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spana.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.protocolCheckBox.setText(spana);
        // Without LinkMovementMethod the ClickableSpan never receives touches. The transparent
        // highlight hides the press background on the link.
        binding.protocolCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolCheckBox.setHighlightColor(Color.TRANSPARENT);
        AppMethodBeat.o(455);
    }

    /**
     * Each of the five edits gets its hint rewrapped with a default TypefaceSpan over its full
     * length, so the hint draws in the default font. new SpannableString needs a non-null hint, so
     * each of these edits must define one.
     */
    private void applyHintFonts() {
        AppMethodBeat.i(456);
        CharSequence hintText = binding.userNameEdit.getHint();
        SpannableString styledHintText = new SpannableString(hintText);
        styledHintText.setSpan(new TypefaceSpan("default"), 0, styledHintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.userNameEdit.setHint(new SpannedString(styledHintText));

        CharSequence hintText2 = binding.phoneEdit.getHint();
        SpannableString styledHintText2 = new SpannableString(hintText2);
        styledHintText2.setSpan(new TypefaceSpan("default"), 0, styledHintText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.phoneEdit.setHint(new SpannedString(styledHintText2));

        CharSequence hintText3 = binding.verifyCodeEdit.getHint();
        SpannableString styledHintText3 = new SpannableString(hintText3);
        styledHintText3.setSpan(new TypefaceSpan("default"), 0, styledHintText3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.verifyCodeEdit.setHint(new SpannedString(styledHintText3));

        CharSequence hintText4 = binding.passwordEdit.getHint();
        SpannableString styledHintText4 = new SpannableString(hintText4);
        styledHintText4.setSpan(new TypefaceSpan("default"), 0, styledHintText4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.passwordEdit.setHint(new SpannedString(styledHintText4));

        CharSequence hintText5 = binding.confirmPasswordEdit.getHint();
        SpannableString styledHintText5 = new SpannableString(hintText5);
        styledHintText5.setSpan(new TypefaceSpan("default"), 0, styledHintText5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.confirmPasswordEdit.setHint(new SpannedString(styledHintText5));
        AppMethodBeat.o(456);
    }

    /**
     * Both network actions require the checkbox to be ticked; the phone link does not.
     */
    @OnClick ({R.id.submit_button, R.id.send_verify_button, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        AppMethodBeat.i(460);
        switch (view.getId()) {
            case R.id.send_verify_button:
                if (!binding.protocolCheckBox.isChecked()) {
                    showText("请同意《隐私政策》");
                    AppMethodBeat.o(460);
                    return;
                }
                presenter.sendVerifyCode();
                break;
            case R.id.submit_button:
                if (!binding.protocolCheckBox.isChecked()) {
                    showText("请同意《隐私政策》");
                    AppMethodBeat.o(460);
                    return;
                }
                presenter.submitReset();
                break;
            case R.id.tv_call_phone:
                showCallDialog();
                break;
        }
        AppMethodBeat.o(460);
    }

    // 拨打电话
    private CommonChooseDialog callDialog;

    private void showCallDialog() {
        AppMethodBeat.i(461);
        // A new dialog is built unless one is already showing; in that case the dialog already on
        // screen is shown again.
        if (callDialog == null || !callDialog.isShowing()) {
            callDialog = new CommonChooseDialog(this, new Handler(this::callDialogCallback), "", getString(R.string.contact_number), "拨打", "取消");
        }
        callDialog.show();
        AppMethodBeat.o(461);
    }

    // 拨打电话回调
    private boolean callDialogCallback(Message msg) {
        AppMethodBeat.i(471);
        if (msg.what == 1) {
            String number = getString(R.string.contact_number);
            PhoneUtils.dial(number);
        }
        AppMethodBeat.o(471);
        return true;
    }

    @Override
    public String getPhone() {
        AppMethodBeat.i(462);
        String phone = binding.phoneEdit.getText().toString();
        AppMethodBeat.o(462);
        return phone;
    }

    @Override
    public String getVerifyCode() {
        AppMethodBeat.i(463);
        String verifyCode = binding.verifyCodeEdit.getText().toString();
        AppMethodBeat.o(463);
        return verifyCode;
    }

    @Override
    public String getNewPassword() {
        AppMethodBeat.i(464);
        String newPassword = binding.passwordEdit.getRealText();
        AppMethodBeat.o(464);
        return newPassword;
    }

    @Override
    public String getAccount() {
        AppMethodBeat.i(465);
        String account = binding.userNameEdit.getText().toString();
        AppMethodBeat.o(465);
        return account;
    }

    @Override
    public void onResetSuccess() {
        AppMethodBeat.i(466);
        // The success text is shown before finish, so it appears as the screen closes.
        showTextRes(R.string.retreve_password_success);
        finish();
        AppMethodBeat.o(466);
    }

    @Override
    public String getConfirmPassword() {
        AppMethodBeat.i(467);
        String confirmPassword = binding.confirmPasswordEdit.getRealText();
        AppMethodBeat.o(467);
        return confirmPassword;
    }

    @Override
    public TextView getSendVerifyButton() {
        return binding.sendVerifyButton;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to AppMethodBeat after the super call.
        AppMethodBeat.at(this, hasFocus);
    }

    public PasswordContract.Presenter buildPresenter() {
        AppMethodBeat.i(468);
        // The presenter's constructor registers its triggers on this builder and then builds the
        // login client from it.
        final PasswordResetPresenter presenter = new PasswordResetPresenter(LoginConfigHelper.createLoginBuilder(this));
        presenter.attachView(this, this);
        PasswordContract.Presenter result = super.createPresenter();
        AppMethodBeat.o(468);
        return result;
    }

    @Override
    public PasswordContract.Presenter createPresenter() {
        AppMethodBeat.i(469);
        PasswordContract.Presenter result = buildPresenter();
        AppMethodBeat.o(469);
        return result;
    }

    @Override
    protected void initPresenterAndRefresh() {
        AppMethodBeat.i(454);
        // The super call runs first. The window is then flagged secure, which keeps its content
        // out of screenshots and non-secure displays.
        super.initPresenterAndRefresh();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The extra fills the user name only when the field is empty, so text already present is
        // kept; a missing extra leaves the field empty.
        if (TextUtils.isEmpty(binding.userNameEdit.getText())) {
            binding.userNameEdit.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
        }
        AppMethodBeat.o(454);
    }
}
