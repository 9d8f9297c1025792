/*
 * Appends the config's common parameters as query parameters to every request, except requests
 * whose Retrofit method is annotated with NetworkMethod, which pass through unchanged.
 */
package com.ixdevo.android.module.httpfactory.interceptor

import com.ixdevo.android.module.httpfactory.HttpConfig
import com.ixdevo.android.module.httpfactory.annotation.NetworkMethod
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/*
 * 请求参数拦截器
 *
 */

class ParamInterceptor(private val httpConfig: HttpConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val method = chain.request().tag(Invocation::class.java)?.method()
        val networkMethod = method?.getAnnotation(NetworkMethod::class.java)
        return if(networkMethod != null) {
            chain.proceed(chain.request())
        }else{
            val httpUrlBuilder = chain.request().url().newBuilder()
            // addQueryParameter appends without replacing, so a name already in the URL ends up
            // twice. Values go through toString, so key v with value 3 becomes v=3.
            httpConfig.params?.entries?.forEach {
                // 将公共参数追加到请求地址
                httpUrlBuilder.addQueryParameter(it.key, it.value.toString())
            }
            chain.proceed(chain.request().newBuilder().url(httpUrlBuilder.build()).build())
        }

    }

}
