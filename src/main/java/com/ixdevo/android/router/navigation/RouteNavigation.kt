package com.ixdevo.android.router.navigation

/**
 * 模块的一个NavGraph及其Fragment路由目标。
 */
typealias RouteNavigation = Xml2CNavigation
