package com.ixdevo.shouyintongagent.business.net

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.module.httpfactory.HttpConfig
import com.ixdevo.goodbusiness.merchant.service.ServerConfig
import com.ixdevo.libuploaderror.ErrorUploadInterceptor
import com.ixdevo.shouyintongagent.business.a.EnvConfig
import com.ixdevo.shouyintongagent.session.PrefsHelper

object ApiClientHolder {

    /**
     * Built once on first access, so every request through this client passes the interceptor
     * below.
     */
    val client: HttpConfig by lazy {
       HttpConfig.Builder("10134", "224002").setErrorToast(object : com.ixdevo.android.module.httpfactory.callback.ResultCallback {
            override fun onResult(errorInfo: com.ixdevo.android.module.httpfactory.ErrorInfo) {
                // Empty messages are skipped so no blank toast appears.
                if (!TextUtils.isEmpty(errorInfo.message)) {
                    ToastUtils.a(errorInfo.message)
                }
            }

        }).setDebug(false).addInterceptor {
            val oldRequest = it.request()
            val newRequestBuilder = oldRequest.newBuilder()
                    .a("User-Agent", ServerConfig.USER_AGENT)
                    .method(oldRequest.method(), oldRequest.body())
                    .build()
            // Session values are read on every request, so a new login takes effect without
            // rebuilding; missing values are sent as empty strings.
            val builder = oldRequest.url().newBuilder()
                    .a("loginAgentId", PrefsHelper.getString("agent_id", ""))
                    .a("jjbSessionId", PrefsHelper.getString("session_id_2", ""))
                    .a("appType", EnvConfig.CHANNEL_ID.toString())
                    .a("version", trimSignature(AppUtils.getAppVersionName()))

            val url = builder.build()
            val transformerRequest = newRequestBuilder.newBuilder()
                    .url(url)
                    .build()
            it.proceed(transformerRequest)

        }.addInterceptor( ErrorUploadInterceptor()).build()
    }


    /**
     * Keeps the text before the first '(', e.g. "1.2.0(5)" becomes "1.2.0".
     */
    private fun trimSignature(url: String) = url.substring(0, url.indexOf('('))
}
