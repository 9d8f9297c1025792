/*
 * Runs a splash screen that first shows a privacy dialog once the presenter exists. Agreeing
 * starts the presenter's version check, and choosing exit closes the app. The presenter answers
 * through the SplashContract.View callbacks, which either show an optional or a forced update
 * dialog or navigate onward. Navigation to the main or the login screen is posted on a Handler so
 * that about two seconds pass from onCreate before the next screen opens. Pending posts are
 * cleared in onDestroy.
 */
package com.ixdevo.shouyintongagent.ui.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.router.ext.RouterExtKt;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.web.WebActivity;

/**
 * Acts as the SplashContract.View. Its presenter comes from createPresenter, which delegates to
 * createPresenter32.
 */
@Deprecated
public class SplashActivityOld extends BaseCompatActivity<SplashContract.Presenter> implements SplashContract.View {
    /**
     * Held so that a second update prompt is not stacked while one is already showing.
     */
    private Dialog updateDialog;

    private Handler handler;
    /**
     * Set in onCreate and used by both navigate methods to work out how much of the two-second
     * splash time is left.
     */
    private long startTime;


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void showScreenshotTip(String updateTip) {
        if (updateDialog != null && updateDialog.isShowing()) return;
        // Optional update: the dialog has no close view and cannot be cancelled. The negative
        // button continues through proceedToApp, and the positive button starts downloadApk.
        updateDialog = new ManagerDialog.Builder(this)
                .setTitle("新版本")
                .setContent(updateTip)
                .setNegativeText("下次再说")
                .setPositiveText("立即更新")
                .setOnNegativeListener((dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    presenter.proceedToApp();
                })
                .setOnPositiveListener((dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    presenter.downloadApk();
                })
                .setShowCloseView(false)
                .setCancelable(false)
                .setContentGravity(Gravity.LEFT)
                .show();
    }

    @Override
    public void navigateToMain() {
        SPUtils.getInstance().put("switch_home_page_ad", false);
        // The delay is startTime plus 2000 minus now. With startTime at 0 and a call at 1500 ms,
        // the launch waits 500 ms; if more than 2000 ms have passed, the delay is negative and the
        // launch runs without waiting.
        handler.postDelayed(this::launchMainActivity, startTime + 2000 - System.currentTimeMillis());
    }

    @Override
    public void showScreenshotDialog(String updateTip) {
        if (updateDialog != null && updateDialog.isShowing()) return;
        // Forced update: the only choices are exiting the app or downloading, so there is no path
        // onward from this dialog.
        updateDialog = new ManagerDialog.Builder(this)
                .setTitle("新版本")
                .setContent(updateTip)
                .setNegativeText("退出程序")
                .setPositiveText("立即下载")
                .setOnNegativeListener((dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    AppUtils.exitApp();
                })
                .setOnPositiveListener((dialog, which) -> {
                    YkAutoTrackHelper.trackDialog(dialog, which);
                    presenter.downloadApk();
                })
                .setShowCloseView(false)
                .setCancelable(false)
                .setContentGravity(Gravity.LEFT)
                .show();
    }

    @Override
    public void navigateToLogin() {
        SPUtils.getInstance().put("switch_home_page_ad", false);
        handler.postDelayed(this::launchLoginActivity, startTime + 2000 - System.currentTimeMillis());
    }

    public void launchLoginActivity() {
        // The splash is finished after routing to login so that it is not left behind the next
        // screen.
        RouterExtKt.startActivityNoResult(this, "syt_agent://app/activity/login", r -> null);
        finishSplash();
    }

    public SplashContract.Presenter createPresenter32() {
        return new SplashPresenter();
    }

    public void finishSplash() {
        finish();
    }

    /**
     * Left empty on purpose, because the status bar is set up in onCreate by initStatusBar
     * instead.
     */
    @Override
    protected void initImmersionBar() {
        // do nothing
    }

    private void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler and the start time must exist before any navigate callback runs, since both
        // navigate methods use them.
        handler = new Handler();
        startTime = System.currentTimeMillis();

        this.initStatusBar();
    }

    private void startVersionCheck() {
        presenter.checkVersion();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed launch so that no screen is opened after the splash has been
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    private void launchMainActivity() {
        openActivity(AgentMainActivity.class);
        finishSplash();
    }

    @Override
    public SplashContract.Presenter createPresenter() {
        return createPresenter32();
    }

    @Override
    protected void initPresenterAndRefresh() {
        // The privacy dialog is shown only after the base class has set up the presenter. The
        // version check starts only when the user agrees.
        super.initPresenterAndRefresh();


        int color = getResources().getColor(R.color.colorPrimary);
        // Both color arguments use the same primary color. The privacy text and the privacy link
        // open the same page.
        new PrivacyAndPermissionHelper(this,
                "示例应用",
                color,
                color,
                true,
                null,
                (dialog, which) -> onAgreeDialogClicked(dialog, which),
                (dialog, which) -> onExitDialogClicked(dialog, which),
                (view) -> onPrivacyTextClicked(view),
                (view) -> onPrivacyLinkClicked(view)
        ).show(true);
    }

    private void onAgreeDialogClicked(DialogInterface dialog, int which) {
        YkAutoTrackHelper.trackDialog(dialog, which);
        startVersionCheck();
    }

    private void onPrivacyTextClicked(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        WebActivity.start(this, "https://h5.example/help/privacy.html");
    }

    private void onPrivacyLinkClicked(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        WebActivity.start(this, "https://h5.example/help/privacy.html");
    }

    private static void onExitDialogClicked(DialogInterface dialog, int which) {
        YkAutoTrackHelper.trackDialog(dialog, which);
        AppUtils.exitApp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes to Matrix's AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }
}
