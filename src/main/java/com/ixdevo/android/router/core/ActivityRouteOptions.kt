/*
 * A RouteRequest that also carries a Bundle callback, which stays null until a caller sets it.
 */
package com.ixdevo.android.router.core

import android.os.Bundle

/**
 * 打开Activity并接收其结果的请求。
 */
class ActivityRouteOptions : RouteRequest() {

    var callback: ((Bundle) -> Unit)? = null
}
