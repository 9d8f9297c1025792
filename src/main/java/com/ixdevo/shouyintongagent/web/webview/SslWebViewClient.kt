/*
 * WebView client that sends both shouldInterceptRequest overloads through the checker's
 * interceptWithSslCheck, and exposes the base WebPageClient behaviour to it through the
 * superShouldInterceptRequest pair. A failed check prints the stack trace and shows a short toast.
 * Checker messages go to logcat at error level.
 */
package com.ixdevo.shouyintongagent.web.webview

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.androd.ssl.checker.WebViewSslChecker

class SslWebViewClient(webView: YkBaseWebView) : YkBaseWebView.WebPageClient(webView), WebViewSslChecker {

    // Lets the checker fall back to the regular client handling.
    override fun superShouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * This is the URL-only variant, matching the request-based one above for the older callback.
     */
    override fun superShouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, url)
    }

    override fun onSslCheckFailed(ex: java.lang.Exception) {
        ex.printStackTrace()
        ToastUtils.showShort("WebView SSL校验未通过")
    }

    override fun onSslLog(msg: String) {
        Log.e("YkBaseWebView", msg)
    }

    /**
     * Overriding these two methods is what makes every request pass through the checker instead of
     * going straight to the base client.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return interceptWithSslCheck(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return interceptWithSslCheck(view, url)
    }
}
