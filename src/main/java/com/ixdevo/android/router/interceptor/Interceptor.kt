/*
 * One step in a route interception chain, given the optional lifecycle owner, the route string and
 * its request.
 */
package com.ixdevo.android.router.interceptor

import androidx.lifecycle.LifecycleOwner
import com.ixdevo.android.router.core.RouteRequest

/**
 * 路由拦截器。返回true表示已处理，拦截链到此结束；返回false交给下一个拦截器。
 */
interface Interceptor {

    fun intercept(owner: LifecycleOwner?, route: String, options: RouteRequest): Boolean
}
