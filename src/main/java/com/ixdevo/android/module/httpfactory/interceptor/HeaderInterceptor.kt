/*
 * Adds headers to each outgoing request. A request whose Retrofit method carries ApiMethod gets
 * only the User-Agent, and any other request gets every configured header plus that User-Agent.
 */
package com.ixdevo.android.module.httpfactory.interceptor

import android.os.Build
import com.ixdevo.android.module.httpfactory.HttpConfig
import com.ixdevo.android.module.httpfactory.annotation.ApiMethod
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HeaderInterceptor(private val httpConfig: HttpConfig) : Interceptor {
    companion object

    private var userAgent: String

    init {
        // Characters outside printable ASCII become '?', because OkHttp rejects such header
        // values; a model name of two Chinese characters turns into '??'.
        userAgent = "Android_${httpConfig.appType}_${httpConfig.appVersion}_${Build.VERSION.RELEASE}_${Build.MODEL}".replace(Regex("[^\\x20-\\x7E]"), "?")
    }

    /**
     * When the config supplies a map, this is the same instance, so the User-Agent put below also
     * lands in httpConfig.headers.
     */
    private var headers: HashMap<String, String>? = httpConfig.headers?: hashMapOf()

    init {
        headers?.put("User-Agent", userAgent)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Only requests made through Retrofit carry an Invocation tag; for any other request
        // method is null and the full header set is used.
        val method = chain.request().tag(Invocation::class.java)?.method()
        val userAgent = method?.getAnnotation(ApiMethod::class.java)
        if (userAgent != null) {
            requestBuilder.addHeader("User-Agent", this.userAgent)
        }else {
            headers?.entries?.forEach {
                requestBuilder.addHeader(it.key, it.value)
            }
        }
        return chain.proceed(requestBuilder.build())
    }


}
