/*
 * Keeps OkHttp interceptors from failing on network errors: proceedOrOffline forwards the request
 * down the chain and, when anything is thrown, returns a locally built response instead, with code
 * 444, an empty body and the current receive time. copyRequest rebuilds a request with added
 * headers, a replacement header set, a POST body or custom builder changes.
 */
package com.ixdevo.apm.json

import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.Util

fun proceedOrOffline(chain: Interceptor.Chain, request: Request): Response =
    try {
        chain.proceed(request)
    } catch (e: Throwable) {
        e.ignoreCancelError()
        offlineResponse(request)
    }

/** 断网情况下，返回自定义响应 */
fun offlineResponse(request: Request): Response = Response.Builder()
    .request(request.copyRequest())
    .protocol(Protocol.HTTP_1_1)
    .code(444)                //自定义状态码
    .message("connection closed").body(Util.EMPTY_RESPONSE).sentRequestAtMillis(-1L)
    .receivedResponseAtMillis(System.currentTimeMillis()).build()

fun Request.copyRequest(
    allHeaders: Headers? = null,
    body: RequestBody? = null,
    vararg headers: Pair<String, String>,
    block: (Request.Builder.() -> Unit)? = null,
): Request = newBuilder().apply {
    for (pair in headers)
        this.addHeader(pair.first, pair.second)
    // This runs after the vararg pairs are added, so a non-null allHeaders discards those pairs
    // along with the original headers.
    allHeaders?.let { this.headers(it) }
    body?.let { this.post(it) }
    block?.invoke(this)
}.build()

private fun Throwable.ignoreCancelError() {
    when (this) {
        is CancellationException -> return
        is IOException -> if ("Canceled" == localizedMessage) return
    }
}
