/*
 * Holds a Bundle callback behind a read-only property; only setCallback writes it, and it takes a
 * non-null function, so the callback cannot be cleared to null.
 */
package com.ixdevo.android.router.core

import android.os.Bundle

/**
 * 跳转到Fragment并在其返回时接收结果的请求。
 */
class CallbackRouteOptions : RouteRequest() {

    private var mCallback: ((Bundle) -> Unit)? = null

    val callback: ((Bundle) -> Unit)?
        get() = mCallback

    fun setCallback(callback: (Bundle) -> Unit) {
        this.mCallback = callback
    }
}
