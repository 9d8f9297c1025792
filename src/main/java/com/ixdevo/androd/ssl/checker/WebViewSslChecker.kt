package com.ixdevo.androd.ssl.checker

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.net.ssl.SSLException
import okhttp3.Request

/**
 * For a WebViewClient: GET requests over https are fetched through the pinned client of
 * CertificatePinConfig. A failed certificate check blocks the resource and is reported through
 * onSslCheckFailed; any other case falls back to the client's own handling (the super methods).
 */
interface WebViewSslChecker {

    fun superShouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?

    fun superShouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse?

    fun onSslCheckFailed(ex: java.lang.Exception)

    fun onSslLog(msg: String)

    fun interceptWithSslCheck(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString()
        if (request == null || !"GET".equals(request.method, true) || !isHttps(url)) {
            return superShouldInterceptRequest(view, request)
        }
        return fetchChecked(url!!, request.requestHeaders) ?: superShouldInterceptRequest(view, request)
    }

    fun interceptWithSslCheck(view: WebView?, url: String?): WebResourceResponse? {
        if (!isHttps(url)) {
            return superShouldInterceptRequest(view, url)
        }
        return fetchChecked(url!!, null) ?: superShouldInterceptRequest(view, url)
    }

    private fun isHttps(url: String?): Boolean {
        return CertificatePinConfig.pinningEnabled.get() && url != null && url.startsWith("https://", true)
    }

    /**
     * null when the resource should be loaded the usual way; an empty response when the check
     * failed, so nothing of the resource reaches the page.
     */
    private fun fetchChecked(url: String, headers: Map<String, String>?): WebResourceResponse? {
        val builder = Request.Builder().url(url)
        headers?.forEach { (name, value) -> builder.header(name, value) }
        return try {
            CertificatePinConfig.client.newCall(builder.build()).execute().use { response ->
                val body = response.body() ?: return null
                val contentType = response.header("Content-Type")
                val responseHeaders = HashMap<String, String>()
                for (name in response.headers().names()) {
                    responseHeaders[name] = response.header(name) ?: ""
                }
                onSslLog("ssl checked: $url")
                WebResourceResponse(
                    MediaTypeHelper.stripParams(contentType),
                    MediaTypeHelper.parseCharset(contentType),
                    response.code(),
                    response.message().ifEmpty { "OK" },
                    responseHeaders,
                    ByteArrayInputStream(body.bytes())
                )
            }
        } catch (e: SSLException) {
            onSslCheckFailed(YkCheckException("ssl check failed: " + url + " " + e.message))
            WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
        } catch (e: IOException) {
            onSslLog("ssl check skipped: " + url + " " + e.message)
            null
        }
    }
}
