/*
 * Lets callers fill the four transition animations under open and close names. openEnter and
 * openExit set enterAnim and exitAnim, closeEnter and closeExit set popEnterAnim and popExitAnim,
 * and setOptions stores the set in the inherited animOptions.
 */
package com.ixdevo.android.router.core

/**
 * 可设置转场动画的Fragment跳转请求。
 */
open class AnimRouteOptions : NavigationRouteOptions() {

    class AnimOptions : NavigationRouteOptions.AnimOptions() {

        fun openEnter(anim: Int) {
            enterAnim = anim
        }

        fun openExit(anim: Int) {
            exitAnim = anim
        }

        fun closeEnter(anim: Int) {
            popEnterAnim = anim
        }

        fun closeExit(anim: Int) {
            popExitAnim = anim
        }
    }

    fun setOptions(options: AnimOptions) {
        animOptions = options
    }
}
