/*
 * Opens Flutter pages in a mixed native and Flutter stack, each carrying a query string of
 * session, device and build data. Each public open method hands a block to runWhenEngineReady.
 * That block builds the string with buildUrl and passes it to openFlutter as "commonParams". If
 * the engine is not yet initialised, runWhenEngineReady first wires route logging and a handler
 * for native routes that Flutter requests, starts the engine, and runs the block only once the
 * engine reports ALREADY or DONE; the loading callback tracks that wait.
 */
package com.ixdevo.payment.flutter.adapter.utils

import android.content.Context
import android.os.Build
import android.util.ArrayMap
import java.net.URLEncoder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.mix.stack.FlutterStackManager
import com.ixdevo.mix.stack.bean.EngineStatus
import com.ixdevo.mix.stack.isInitFinish
import com.ixdevo.mix.stack.listener.RouteListener
import com.ixdevo.mix.stack.openFlutter
import com.ixdevo.shouyintongagent.business.a.EnvConfig
import com.ixdevo.shouyintongagent.session.UserInfoCache

object RouteLauncher {

    @JvmStatic
    fun buildUrl(url: String, appType: Int, versionCode: Int, params: Map<String, Any>?): String {
        val map = ArrayMap<String, Any?>()
        val buildVersionRelease = Build.VERSION.RELEASE
        val buildModel = Build.MODEL
        // Session fields are read from UserInfoCache at call time, so a page opened after a login
        // change gets the new values.
        val sessionId = UserInfoCache.getInstance().sessionId
        val username = UserInfoCache.getInstance().userName
        val agentId = UserInfoCache.getInstance().agentId
        val agentRole = UserInfoCache.getInstance().agentRole
        val level = UserInfoCache.getInstance().level
        map["environment"] = EnvConfig.environment
        map["appType"] = appType
        map["versionCode"] = versionCode
        map["buildVersionRelease"] = buildVersionRelease
        map["buildModel"] = buildModel
        map["sessionId"] = sessionId
        map["username"] = username
        map["agentId"] = agentId
        map["userRole"] = agentRole
        map["userLevel"] = level
        // Caller params are added after the fixed keys, so a caller key such as "appType" replaces
        // the built value.
        params?.let {
            map.putAll(it)
        }
        val sb = StringBuilder()
        sb.append(url).append("?")
        for ((key, value) in map) {
            // Values go through toString, so a null session field is sent as the text "null", and
            // nested maps or lists become their toString form.
            sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                .append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
        }
        // Drops the trailing '&'; the ten fixed keys guarantee at least one pair, so the last
        // character is always '&'.
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    /**
     * 营销管理集合页
     */
    @JvmStatic
    fun openActivityManage(context: Context, appType: Int, versionCode: Int, _params: Map<String, Any>?, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/activityManage", appType, versionCode, _params)
            // The route is used both as the Flutter route to open and as the path inside
            // commonParams.
            FlutterStackManager.getOrCreateInstance().openFlutter(context, "/activityManage", hashMapOf("commonParams" to url))
        }
    }

    /**
     * 设备管理首页
     */
    @JvmStatic
    fun openDeviceManage(context: Context, appType: Int, versionCode: Int, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/deviceManage", appType, versionCode, null)
            FlutterStackManager.getOrCreateInstance().openFlutter(context, "/deviceManage", hashMapOf("commonParams" to url))
        }
    }

    /**
     * 子代理
     */
    @JvmStatic
    fun openChildAgentManage(context: Context, appType: Int, versionCode: Int, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/childAgentManage", appType, versionCode, null)
            FlutterStackManager.getOrCreateInstance().openFlutter(context, "/childAgentManage", hashMapOf("commonParams" to url))
        }
    }

    /**
     * 子代理确费
     */
    @JvmStatic
    fun openChildConfirmCost(context: Context, appType: Int, versionCode: Int, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/childConfirmCost", appType, versionCode, null)
            FlutterStackManager.getOrCreateInstance().openFlutter(context, "/childConfirmCost", hashMapOf("commonParams" to url))
        }
    }

    /**
     * 附加产品列表
     */
    @JvmStatic
    fun openListAttached(context: Context, appType: Int, versionCode: Int, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/listAttached", appType, versionCode, null)
            FlutterStackManager.getOrCreateInstance().openFlutter(context, "/listAttached", hashMapOf("commonParams" to url))
        }
    }

    /**
     * 打开设备详情 (需要详情id:sn)
     */
    fun openDeviceDetail(context: Context, appType: Int, versionCode: Int, sn: String, loading: ((Boolean) -> Unit)) {
        runWhenEngineReady(context, loading) {
            val url = buildUrl("/deviceManage/deviceDetail", appType, versionCode, null)
            // The device id travels as its own "deviceId" argument, not inside the encoded
            // commonParams string.
            FlutterStackManager.getOrCreateInstance().openFlutter(
                context,
                "/deviceManage/deviceDetail",
                hashMapOf(
                    "commonParams" to url,
                    "deviceId" to sn
                )
            )
        }
    }

    /**
     * 引擎未初始化时先注册路由监听并初始化引擎，就绪后执行 execute
     */
    private fun runWhenEngineReady(context: Context, loading: ((Boolean) -> Unit), execute: () -> Unit) {
        // Listeners are registered only on this uninitialised path; when the engine is already
        // ready, no handler is set here.
        if (!FlutterStackManager.getOrCreateInstance().isInitFinish()) {
            FlutterStackManager.getOrCreateInstance().setRouteObserver(object : RouteListener() {
                override fun onRouteReplaced(pushRoute: String?, popRoute: String?) {
                    LogUtils.e("YkChannel", "pushRoute = $pushRoute  popRoute = $popRoute")
                }

                override fun onRouteInfoChanged(info: ArrayList<ArrayList<String>>) {
                    LogUtils.e("YkChannel", "pushRoute = ${GsonUtils.toJson(info)}")
                }
            })
                .setRouteChangeListener { host, route, argument, resultCode ->
                    when (route) {
                        // flutter界面打开java界面通用逻辑
                        "/signDiningRoom" -> {//先选择图片发部分参数到flutter
                            // The arguments go to the image picker, and resultCode is used here as
                            // the upload URL, not as a result code.
                            val imagePickerHelper = ImagePickerHelper(host)
                            imagePickerHelper.setParams(argument)
                            imagePickerHelper.setUploadUrl(resultCode)
                            // Image selection runs only when host is a Context; otherwise the
                            // helper is set up but nothing is shown.
                            if (host is Context) {
                                imagePickerHelper.selectImage(host)
                            }
                        }
                        "/unionActivity" -> {
                            // 银联活动 跳转到银行手续费补贴
                            host.startActivityNoResult("syt_agent://app/activity/bankFeeSubsidy")
                        }
                        else -> {
                            // Any other route string is opened as a native route, with each
                            // argument entry copied as a string extra.
                            host.startActivityNoResult(route) {
                                setBundle {
                                    argument?.let {
                                        for (entry in argument) {
                                            putString(entry.key, entry.value)
                                        }
                                    }
                                    // resultCode is added under the "resultCode" key only when it
                                    // is non-null.
                                    resultCode?.let {
                                        putString("resultCode", it)
                                    }
                                }
                            }
                        }
                    }
                }
                .initEngine(context) {
                    // On DOING only the loading state is shown, and execute waits for a later
                    // ALREADY or DONE report. Any other status does nothing, so loading stays as
                    // last set and the page is not opened.
                    when (it) {
                        EngineStatus.ALREADY,
                        EngineStatus.DONE -> {
                            loading.invoke(false)
                            execute()
                        }
                        EngineStatus.DOING -> {
                            loading.invoke(true)
                        }
                        else -> {
                        }
                    }
                }
        } else {
            // Engine already initialised: clears loading and opens the page at once, without
            // re-registering listeners.
            loading.invoke(false)
            execute()
        }
    }


}
