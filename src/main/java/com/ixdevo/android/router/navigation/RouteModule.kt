package com.ixdevo.android.router.navigation

/**
 * 路由重定向：把一个路由转到[target]，[once]为true时只转一次。
 */
data class RouteModule(
    val target: String,
    val once: Boolean
)
