/*
 * An OkHttp interceptor that starts a timer just before chain.proceed and hands the outcome to
 * NetInfoReporter. A response goes to onResponse, and an exception goes to onRequestFailed and is
 * then rethrown, so the caller still sees it.
 */
package com.ixdevo.apm.service

import com.tencent.matrix.trace.core.AppMethodBeat
import okhttp3.Interceptor
import okhttp3.Response

class ApmInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(8661)
        val request = chain.request()
        val url = request.url()
        val host = url.host()
        val httpPath = url.encodedPath()
        val method = request.method()
        val reqBody = request.body()
        // A request without a body counts as 0. OkHttp's contentLength returns -1 when the length
        // is unknown.
        val requestSize = reqBody?.contentLength() ?: 0L
        val startNanos = System.nanoTime()

        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            NetInfoReporter.onRequestFailed(httpPath, host, method, startNanos, requestSize, e)
            AppMethodBeat.o(8661)
            throw e
        }

        NetInfoReporter.onResponse(httpPath, host, method, startNanos, requestSize, response)
        AppMethodBeat.o(8661)
        return response
    }

}
