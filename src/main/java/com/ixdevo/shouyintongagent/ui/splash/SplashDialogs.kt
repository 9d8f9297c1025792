/*
 * Splash-screen dialogs built as SplashActivity extensions: a version-update prompt and the
 * first-launch privacy agreement. The update prompt either exits the app, hands off to
 * setAgreementAccepted(force), or, when the update is not forced, resumes startSplashTimer(). The
 * privacy prompt continues startup through initServices() on consent, exits through
 * onPrivacyRefused on refusal, and opens either agreement page in a web view route. Every button
 * and link handler reports the click to YkAutoTrackHelper before acting.
 */
package com.ixdevo.shouyintongagent.ui.splash

import android.content.DialogInterface
import com.blankj.utilcode.util.AppUtils
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.module.privacydialog.PrivacyAndPermissionHelper
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.main.R

/**
 * 版本更新弹窗
 *
 * @param tips 更新日志 / 说明文案
 * @param force 是否强制更新（true → 不可跳过；false → 可下次再说）
 */
fun SplashActivity.showVersionUpdateDialog(tips: String, force: Boolean) {
    // Titles, texts and listeners are all set inside apply, and the dialog appears only at the
    // show() call at the end, after one branch has configured both buttons.
    val dialogBuilder = ManagerDialog.Builder(this).apply {
        setTitle("新版本")
        setContent(tips)

        // Forced mode offers no way to skip: each button either runs AppUtils.exitApp() or starts the update,
        // and neither one reaches startSplashTimer().
        if (force) {
            setNegativeText("退出程序")
            setOnNegativeListener { dialog, which ->
                com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
                AppUtils.exitApp()
            }

            //立即下载
            setPositiveText("立即下载")
            setOnPositiveListener { dialog, which ->
                com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
                // force is always true on this branch, so the update is started as forced.
                this@showVersionUpdateDialog.setAgreementAccepted(force)
            }
        } else {//普通更新
            //正常模式
            setNegativeText("下次再说")
            setOnNegativeListener { dialog, which ->
                com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
                // The optional-update path dismisses the dialog and then resumes the splash
                // countdown.
                this@showVersionUpdateDialog.startSplashTimer()
            }

            setPositiveText("立即更新")
            setOnPositiveListener { dialog, which ->
                com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
                dialog.dismiss()
                // Here force is false, so setAgreementAccepted receives false and the update is
                // started as non-forced.
                this@showVersionUpdateDialog.setAgreementAccepted(force)
            }
        }
    }

    dialogBuilder.show()
}

/**
 * 隐私协议弹窗（首屏）
 *
 * 包装 [PrivacyAndPermissionHelper]：同意后回调 [SplashActivity.initServices]，
 * 拒绝则由 [onPrivacyRefused] 处理。
 */
fun SplashActivity.showPrivacyDialog() {
    // The same colorPrimary value is passed for both color arguments of the helper.
    val themeColor = androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary)

    PrivacyAndPermissionHelper(
        this,
        "示例商户助手",
        themeColor,
        themeColor,
        null,
        { dialog, which ->
            com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
            // Consent continues startup here, while refusal goes to onPrivacyRefused, which ends
            // the app.
            this@showPrivacyDialog.initServices()
        },
        { dialog, which -> onPrivacyRefused(dialog, which) },
        { view ->
            com.ixdevo.apm.useraction.YkAutoTrackHelper.trackViewOnClick(view)
            // Both link handlers open the same simpleWebView route and differ only in the
            // EXTRA_URL they put in the bundle: the service agreement here, the privacy agreement
            // below.
            this@showPrivacyDialog.startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.merchant.example/service_agreement.html")
                }
            }
        },
        { view ->
            com.ixdevo.apm.useraction.YkAutoTrackHelper.trackViewOnClick(view)
            this@showPrivacyDialog.startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.merchant.example/privacy_agreement.html")
                }
            }
        }
    ).show(true)
}

/**
 * 用户拒绝隐私协议时直接退出程序。
 */
private fun onPrivacyRefused(dialog: DialogInterface, which: Int) {
    // The refusal is tracked before AppUtils.exitApp() runs, so the event is recorded first.
    com.ixdevo.apm.useraction.YkAutoTrackHelper.trackDialog(dialog, which)
    // Unlike the update dialog's exit button, no dismiss() is called before exitApp() here.
    AppUtils.exitApp()
}
