/*
 * Runs the app's startup work in two phases over one Application, taken from
 * MyApplication.getInstance(). initPrimary sets up storage, dependency injection, startup
 * components, logging, routing, loading dialogs, toasts and image loading, then applies the stored
 * environment and pre-initializes analytics. initSecondary then sets up monitoring, Fragmentation,
 * Fresco, crash reporting, full analytics, video compression and the hot-fix patch query. Logging
 * is configured twice: once in initLogUtils and again after initEnvironment, because the
 * environment decides whether logs are on.
 */
package com.ixdevo.shouyintongagent

import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.rousetime.android_startup.StartupInitializer
import com.squareup.picasso.Picasso
import com.taobao.sophix.SophixManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.ixdevo.Counters
import com.ixdevo.android.jinjianbao.MyApplication
import com.ixdevo.android.router.ext.initYkRouter
import com.ixdevo.android.sm4.SmSdkInitializer
import com.ixdevo.apm.utils.CrashReporter
import com.ixdevo.basic.koin.initKoin
import com.ixdevo.goodbusiness.merchant.service.ServerConfig
import com.ixdevo.shouyintongagent.dialog.LoadingDialog
import com.ixdevo.shouyintongagent.foundation.kvstore.StoreManager
import com.ixdevo.shouyintongagent.session.PrefsHelper
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.util.CacheDirUtil
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.video.compress.VideoCompressor
import com.ixdevo.util.log.LogInitializer
import com.ixdevo.util.formatter.ObjectStringifier
import com.ixdevo.ykcrashguard.CrashGuard
import com.ixdevo.ykcrashguard.CrashGuardHandler
import io.reactivex.plugins.RxJavaPlugins
import me.yokeyword.fragmentation.Fragmentation

object AppInitializer {

    /**
     * Looked up again on every access, so MyApplication's instance must exist before either init
     * phase runs.
     */
    private val application: Application
        get() = MyApplication.getInstance()

    // 初始化日志库
    private fun initLogUtils() {
        val config = LogUtils.getConfig()
        // 环境为1时关闭日志
        config.setLogSwitch(ServerConfig.environment != 1)
        config.setGlobalTag("Manager")
    }

    // 初始化环境
    private fun initEnvironment() {
        // A saved "environment" value overrides buildType. If nothing is saved, the current
        // buildType is kept as the default.
        MyApplication.buildType = SPUtils.getInstance().getInt("environment", MyApplication.buildType)
        LogUtils.w("environment:${MyApplication.buildType}")
        ServerConfig.switchEnvironment(MyApplication.buildType)
        // Applied again here because the switch set in initLogUtils used the environment from
        // before the stored value was loaded.
        LogUtils.getConfig().setLogSwitch(ServerConfig.environment != 1)
    }

    // 初始化框架Fragmentation
    private fun initFragmentation() {
        Fragmentation.builder()
            // 不显示栈视图
            .stackViewMode(0)
            .debug(false)
            .install()
    }

    // 初始化bugly 异常上报
    private fun initCrashReport() {
        // The crash guard is installed before Bugly, so RxJava errors and uncaught exceptions
        // already reach CrashReportHandler while Bugly is still starting.
        initCrashGuard()
        // 参数2 : Bugly的appId
        val strategy = CrashReport.UserStrategy(application)
        CrashReport.initCrashReport(
            application, "YOUR_BUGLY_APP_ID", false,
            strategy
        )
        CrashReport.enableBugly(true)
    }

    private fun initCrashGuard() {
        val handler = CrashReportHandler()
        // RxJava 未处理的异常交给崩溃守护处理
        RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
            handler.handleException(
                Thread.currentThread(),
                throwable!!
            )
        }
        // The guard gets the same handler instance that the RxJava error hook uses, so both paths
        // report through CrashReportHandler.
        CrashGuard.instance.init(application, handler)
    }

    //友盟自定义事件统计
    private fun initAnalytics() {
        UMConfigure.init(
            application,
            "YOUR_UMENG_APP_KEY",
            getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    //获取渠道号
    private fun getChannel(): String? {
        // The channel comes from the MTA_CHANNEL meta-data entry. Missing meta-data, a missing
        // key, an empty value or NameNotFoundException all fall back to "official", so the result
        // is never empty.
        var channel: String? = null
        try {
            val appInfo = application.packageManager?.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            if (appInfo?.metaData != null) {
                channel = appInfo.metaData["MTA_CHANNEL"]?.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "official" //默认渠道
        }
        return channel
    }

    private fun initVideoCompress() {
        VideoCompressor.init(CacheDirUtil.getCompressVideoDir(application).absolutePath)
    }

    private fun initRouter() {
        initYkRouter(application, false) {
            defaultFragmentAnim {
                openEnter(R.anim.anim_open_enter)
                openExit(R.anim.anim_open_exit)
                closeEnter(R.anim.anim_close_enter)
                closeExit(R.anim.anim_close_exit)
            }
            defaultInterceptors {

            }
            // Inside this block the receiver carries the routing error: its message is both shown
            // to the user and logged.
            errorCallback {
                ToastUtils.showLong(this.message)
                LogUtils.e("YkRouterHelper onError!  " + this.message)
            }
        }
    }

    private fun initLoading() {
        // This factory is called with a context and lifecycle owner to build each LoadingDialog,
        // tying the dialog to that owner.
        com.ixdevo.common.loading.initLoading { context, lifecycleOwner ->
            LoadingDialog(context, lifecycleOwner)
        }
    }

    private fun initYApm() {
        com.ixdevo.apm.initYApm {
            // This is a lambda, so agentId is read each time it is called and reflects the current
            // user, not the user present at startup.
            userIdRepository = { UserInfoCache.getInstance().agentId }
        }
    }

    fun initPrimary() {
        // 初始化工具类, 全局持有context用到的地方
        Utils.init(application)
        MMKV.initialize(application)
        StoreManager.getInstance().init(null)
        PrefsHelper.init(application)

        application.initKoin(isDebug = false)
        // android_startup 组件
        StartupInitializer.instance.discoverAndInitialize(application)
        // androidx.startup 组件
        androidx.startup.AppInitializer.getInstance(application).initializeComponent(SmSdkInitializer::class.java)

        // 日志组件初始化, 传入对象序列化器
        LogInitializer.init(application, false, "\u6536\u94f6\u901a", JsonSerializer(), null)

        // 初始化路由框架
        initRouter()
        initLoading()

        //初始化吐司库
        ToastHelper.init(application)
        //图片加载库
        Picasso.setSingletonInstance(Picasso.Builder(application).build())

        //日志库
        initLogUtils()
        // 计数
        Counters.count = 1

        //必须放到initLogUtils后面, 因为initEnvironment有输出日志
        initEnvironment()
        // 友盟sdk预初始化
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", getChannel())
    }

    fun initSecondary() {
        // Meant to run after initPrimary, since initAnalytics completes the UMConfigure
        // pre-initialization done there.
        initYApm()

        initFragmentation()

        // 初始化Fresco
        Fresco.initialize(application)
        // 初始化bugly 异常上报
        initCrashReport()
        // 初始化友盟SDK
        initAnalytics()

        // 视频压缩 初始化
        initVideoCompress()

        //阿里云热修复
        SophixManager.getInstance().queryAndLoadNewPatch()
    }


    class CrashReportHandler : CrashGuardHandler() {
        /**
         * Uncaught exceptions go to both CrashReporter and Bugly, while onException reports caught
         * errors to Bugly only.
         */
        override fun onUncaughtException(thread: Thread, throwable: Throwable) {
            CrashReporter.reportCrash(thread, throwable)
            CrashReport.postCatchedException(throwable)
        }

        override fun onException(e: Throwable) {
            CrashReport.postCatchedException(e)
        }
    }

    class JsonSerializer : ObjectStringifier {
        /**
         * Used by LogInitializer to turn logged objects into JSON text through GsonUtils.
         */
        override fun stringify(any: Any): String {
            return GsonUtils.toJson(any)
        }
    }
}
