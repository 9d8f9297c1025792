/*
 * Drives app startup from the splash screen. initView shows the privacy dialog. Acceptance reaches
 * the view model through setAgreementAccepted, and initServices initialises libraries and starts
 * the version check. The version observer either shows an update dialog or calls startSplashTimer.
 * The download observer also falls back to startSplashTimer after a failed optional update.
 * startSplashTimer records the start time and begins auto-login. The login observer then opens the
 * main or login route once at least minSplashDuration has passed. A true certification status
 * opens the identity page through ServiceInitializer and closes the splash.
 */
package com.ixdevo.shouyintongagent.ui.splash

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.BaseApplication
import com.ixdevo.basic.koin.KoinOwner
import com.ixdevo.common.app.activity.BaseVMActivity
import com.ixdevo.goodbusiness.merchant.service.ServerConfig
import com.ixdevo.goodbusiness.merchant.support.ApkDownloader
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.business.statusbar.applyStatusBar
import com.ixdevo.shouyintongagent.di.ServiceInitializer
import com.ixdevo.shouyintongagent.main.R
import com.ixdevo.shouyintongagent.session.UserInfoCache
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * @desc: 闪屏页
 */
class SplashActivity : BaseVMActivity<SplashViewModel>(R.layout.activity_splash_new) {

    // 从 Koin 作用域中获取服务
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val appService: ServiceInitializer by lazy {
        // Resolved lazily, on first use in the certification observer. The activity itself is used
        // if it is a KoinComponent, otherwise a new KoinOwner. A scoped component supplies its own
        // scope, otherwise the root scope is used.
        val owner: Any = this
        val component: KoinComponent = if (owner is KoinComponent) owner else KoinOwner()
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get<ServiceInitializer>(null, null)
    }

    /**
     * Stays 0 until startSplashTimer runs. A login result arriving before that gives an elapsed
     * time of the whole epoch in milliseconds, so there is no delay.
     */
    private var startTime: Long = 0

    private val minSplashDuration = 2000L



    override fun initView() {
        // 设置窗口背景为白色
        try {
            // A failure here is only printed, so the status bar setup and the privacy dialog still
            // run.
            window.decorView.setBackgroundColor(resources.getColor(R.color.white))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        applyStatusBar()
        // 显示隐私协议弹窗
        showPrivacyDialog()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    fun setAgreementAccepted(accepted: Boolean) {
        mViewModel.updateApp(accepted)
    }

    fun initServices() {
        (application as BaseApplication).initLibraries()
        // 验证app版本
        mViewModel.checkVersion()
        // 线上环境时上报上传失败的数据
        if (ServerConfig.environment == 1) {
            // Runs only when ServerConfig.environment is 1.
            mViewModel.reportUploadError()
        }
    }

    fun startSplashTimer() {
        // Recorded before doAutoLogin, so the elapsed time below includes the login request.
        startTime = System.currentTimeMillis()
        mViewModel.doAutoLogin()
    }

    override fun createObserver() = mViewModel.run {

        // 检查版本
        updateVersionModel.observe(this@SplashActivity) { updateData ->
            val appVersionCode = AppUtils.getAppVersionCode()
            LogUtils.i(this@SplashActivity.TAG, "currentVersion = $appVersionCode")
            LogUtils.i(this@SplashActivity.TAG, "updateVersion = ${GsonUtils.toJson(updateData)}")
            // Example: with current version 10, minVersion 12 gives a forced dialog. With
            // minVersion 8 and maxVersion 12, the dialog is optional. At maxVersion or above, the
            // app goes straight to the timer.
            if (appVersionCode < updateData.minVersion) {// 强更
                showVersionUpdateDialog(updateData.updateTip.toString(), true)
            } else if (appVersionCode < updateData.maxVersion) {
                showVersionUpdateDialog(updateData.updateTip.toString(), false)

            } else {
                startSplashTimer()
            }
        }

        // 自动登录
        userLoginInfoModel.observe(this@SplashActivity) {
            // Example: if login answers after 600 ms, remainingTime is 1400 and the coroutine
            // waits that long. If it answers after 2500 ms, remainingTime is -500 and the app
            // navigates at once.
            val elapsedTime = System.currentTimeMillis() - startTime
            val remainingTime = minSplashDuration - elapsedTime
            // Any non-null login value counts as logged in.
            val isLoggedIn = it != null
            // 在协程中等待并执行跳转
            lifecycleScope.launch {
                if (remainingTime > 0) {
                    delay(remainingTime)
                }
                if (isLoggedIn) {
                    this@SplashActivity.startActivityNoResult("syt_agent://app/activity/main")
                } else {
                    this@SplashActivity.startActivityNoResult("syt_agent://app/activity/login")
                }
                // Calling finish after navigating removes the splash from the back stack.
                finish()
            }
        }

        // 升级事件
        appDownloadModel.observe(this@SplashActivity) {
            if (it.isSucceed) {
                ApkDownloader(this@SplashActivity).startDownload(it.url)
            } else {
                ToastUtils.showShort(it.message)
                // A failed forced update calls AppUtils.exitApp(). A failed optional one carries on to the
                // splash timer.
                if (it.isFocus) {
                    AppUtils.exitApp()
                } else {
                    startSplashTimer()
                }
            }
        }

        // 认证状态
        certificationStatusModel.observe(this@SplashActivity) {
            // A false status does nothing. When true, type is "0" for a platform agent and "1"
            // otherwise, and the splash closes after appService.init.
            if (it) {
                val session = UserInfoCache.getInstance()
                val urlValue =
                    "${H5Urls.registerIdentifyUrl}?agentId=${session.agentId}&type=${if (session.isPlatformAgent) "0" else "1"}"

                appService.init(this@SplashActivity, urlValue)

                finish()
            }
        }
    }

}
