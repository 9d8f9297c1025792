/*
 * Builds the shared HTTP client configuration once, on first access. It shows non-empty error
 * messages as short toasts. It then adds an interceptor that rewrites every request before it is
 * sent, followed by an error-upload interceptor.
 */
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
     * The Kotlin lazy delegate is synchronized by default, so concurrent first callers all get the
     * same instance.
     */
    val client: HttpConfig by lazy {
       HttpConfig.Builder("10134", "224002").setErrorToast(object : com.ixdevo.android.module.httpfactory.callback.ResultCallback {
            override fun onResult(errorInfo: com.ixdevo.android.module.httpfactory.ErrorInfo) {
                if (!TextUtils.isEmpty(errorInfo.message)) {
                    ToastUtils.showShort(errorInfo.message)
                }
            }

        }).setDebug(false).addInterceptor {
            // Sets the User-Agent header and keeps the original method and body.
            val oldRequest = it.request()
            val newRequestBuilder = oldRequest.newBuilder()
                    .header("User-Agent", ServerConfig.userAgent)
                    .method(oldRequest.method(), oldRequest.body())
                    .build()
            // The agent id, session id, channel and version are read again on every request, so a
            // change in the stored prefs affects later calls without rebuilding the client.
            val builder = oldRequest.url().newBuilder()
                    .addQueryParameter("loginAgentId", PrefsHelper.get("agent_id", ""))
                    .addQueryParameter("jjbSessionId", PrefsHelper.get("session_id_2", ""))
                    .addQueryParameter("appType", EnvConfig.channelId.toString())
                    .addQueryParameter("version", trimSignature(AppUtils.getAppVersionName()))

            val url = builder.build()
            // Starts from the request that already carries the header and swaps in the URL with
            // the added parameters.
            val transformerRequest = newRequestBuilder.newBuilder()
                    .url(url)
                    .build()
            it.proceed(transformerRequest)

        }.addInterceptor( ErrorUploadInterceptor()).build()
    }


    /**
     * Keeps the text before the first '(', so "2.3.1(45)" becomes "2.3.1".
     */
    private fun trimSignature(url: String) = url.substring(0, url.indexOf('('))
}
