package com.ixdevo.android.router

import com.ixdevo.android.router.navigation.RouteNavigation

/**
 * 模块路由表，由各模块的START_UP以模块名为限定符注册到koin中。
 */
interface RouteProvider {

    /**
     * Activity路由，键为路由地址(不含参数)，值为Activity的完整类名。
     */
    val routeMap: Map<String, String>

    /**
     * 模块的NavGraph及其中的Fragment路由。
     */
    val navigations: List<RouteNavigation>
}
