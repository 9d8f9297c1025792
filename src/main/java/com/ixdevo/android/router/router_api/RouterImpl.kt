package com.ixdevo.android.router.router_api

import com.ixdevo.android.router.RouteProvider
import com.ixdevo.android.router.navigation.RouteNavigation

class RouterImpl : RouteProvider {
    /**
     * Built once, on first access of routes.
     */
    private val routeMap by lazy {
        buildDefaultRoutes()
    }
    /**
     * Starts empty; exposed as a List though backed by a mutable ArrayList.
     */
    private val interceptorList by lazy {
        arrayListOf<RouteNavigation>()
    }

    override val routes: Map<String, String>
        get() = routeMap

    override val interceptors: List<RouteNavigation>
        get() = interceptorList

    /**
     * Keys are route URIs; values are fully qualified activity class names to open.
     */
    private fun buildDefaultRoutes(): Map<String, String> {
        return hashMapOf(
            "route://router_api/activity/errorPage" to "com.ixdevo.android.router.ui.RouterErrorActivity"
        )
    }
}
