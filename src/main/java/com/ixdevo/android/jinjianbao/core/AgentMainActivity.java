/*
 * Main screen for an agent, built on BaseActivity. onCreate loads HomeMenuFragment into layoutMain
 * as the root fragment; initData runs the overdue certificate popup's check, registers the agent
 * id for error upload in one environment, and shows a password reset dialog while the
 * UserInfoCache flag is set. Back presses on the home fragment open a logout dialog instead of
 * leaving, and on destroy the loading dialog is released before base teardown.
 */
package com.ixdevo.android.jinjianbao.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.HomeMenuFragment;
import com.ixdevo.android.jinjian.overdue.OverdueCertificatePopup;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.libuploaderror.net.ErrorUploadManager;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.DialogCommonOneButtonBinding;
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog;
import com.ixdevo.shouyintongagent.password.modify.ModifyPasswordActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class AgentMainActivity extends BaseActivity {

    private OverdueCertificatePopup overdueCertificatePopup;

    /**
     * Builds the one-button dialog; its titleText view carries the click that leads to the
     * password change.
     */
    private void showPasswordResetDialog() {
        DataBindingDialog<DialogCommonOneButtonBinding> dialog = new DataBindingDialog<>(this, R.layout.dialog_common_one_button);
        DialogCommonOneButtonBinding binding = dialog.getBinding();
        binding.contentText.setText("为保证您的业务安全，\n请修改初始密码后重新登录。");
        binding.titleText.setOnClickListener(v -> onModifyPasswordClick(dialog, v));
        dialog.show();
    }

    /**
     * Clears the cache flag first so a later initData won't show the dialog again, opens
     * ModifyPasswordActivity, then closes the dialog.
     */
    private void onModifyPasswordClick(DataBindingDialog<DialogCommonOneButtonBinding> dialog, View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        UserInfoCache.getInstance().setModifyPasswordDialogShown(false);
        openActivity(ModifyPasswordActivity.class);
        dialog.dismiss();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_main_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        overdueCertificatePopup = new OverdueCertificatePopup(this);
        overdueCertificatePopup.checkExpiredMerchants(this);

        // Only when ServerConfig.environment equals 1 is the agent id handed to ErrorUploadManager
        // as the merchant id; otherwise nothing is set here.
        if (ServerConfig.environment == 1) {
            ErrorUploadManager.setMerchantId(UserInfoCache.getInstance().getAgentId());
        }
        if (UserInfoCache.getInstance().isModifyPasswordDialogShown()) {
            showPasswordResetDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores fragments itself, so loading the root again
        // would add a second HomeMenuFragment; R.id.layoutMain must exist in the content view.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.layoutMain, HomeMenuFragment.newInstance());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Home fragment on top: confirm logout rather than close; deeper stack: pop one; one entry
        // or fewer with a non-home top: the press does nothing.
        Fragment fragment = (Fragment) getTopFragment();
        if (fragment instanceof HomeMenuFragment) {
            GeneralUtils.showLogoutDialog(this);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            popFragment();
        }
    }

    @Override
    protected void onDestroy() {
        releaseResources();

        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
