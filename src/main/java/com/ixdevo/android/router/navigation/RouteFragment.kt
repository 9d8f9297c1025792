package com.ixdevo.android.router.navigation

/**
 * NavGraph中的一个Fragment路由目标。
 */
typealias RouteFragment = Xml2CFragment
