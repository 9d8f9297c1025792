/*
 * Base request for fragment navigation, carrying optional animation and pop-up settings that are
 * both null until set.
 */
package com.ixdevo.android.router.core

/**
 * Fragment跳转的请求：转场动画和出栈设置。
 */
open class NavigationRouteOptions : RouteRequest() {

    /**
     * Writable only inside this module; AnimRouteOptions.setOptions is the shown writer.
     */
    var animOptions: AnimOptions? = null
        internal set
    var popUpOptions: PopUpOptions? = null
        internal set

    /**
     * 转场动画的资源id，为null时不设置。
     */
    open class AnimOptions {
        var enterAnim: Int? = null
        var exitAnim: Int? = null
        var popEnterAnim: Int? = null
        var popExitAnim: Int? = null
    }

    /**
     * 跳转时出栈到当前页面，[popUpTo]为true时当前页面也出栈。
     */
    class PopUpOptions {
        var popUpTo: Boolean = false
    }
}
