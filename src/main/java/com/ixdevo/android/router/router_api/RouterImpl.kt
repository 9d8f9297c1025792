/*
 * Implements RouteProvider with a route table and an interceptor list, each created lazily on
 * first read; the table's only entry maps the error page route to RouterErrorActivity's class
 * name.
 */
package com.ixdevo.android.router.router_api

import com.ixdevo.android.router.RouteProvider
import com.ixdevo.android.router.navigation.RouteNavigation

class RouterImpl : RouteProvider {
    /**
     * Built once, on first access of routeMap.
     */
    private val routeMapCache by lazy {
        buildDefaultRoutes()
    }
    /**
     * Starts empty, and callers see it only as a read-only List.
     */
    private val interceptorList by lazy {
        arrayListOf<RouteNavigation>()
    }

    override val routeMap: Map<String, String>
        get() = routeMapCache

    override val navigations: List<RouteNavigation>
        get() = interceptorList

    private fun buildDefaultRoutes(): Map<String, String> {
        return hashMapOf(
            "route://router_api/activity/errorPage" to "com.ixdevo.android.router.ui.RouterErrorActivity"
        )
    }
}
