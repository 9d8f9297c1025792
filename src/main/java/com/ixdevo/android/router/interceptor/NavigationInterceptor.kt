/*
 * Navigates a NavController from its current destination to the fragment destination that
 * RouterManager resolves for mRoute. The NavOptions come from the request's animation and pop-up
 * settings, falling back to the RouterConfig animations. A supplied result callback is registered
 * against the source and target destination ids before navigating. The method returns true in
 * every case, so no later interceptor runs.
 */
package com.ixdevo.android.router.interceptor

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ixdevo.android.router.RouterManager
import com.ixdevo.android.router.core.CallbackRouteOptions
import com.ixdevo.android.router.core.NavigationRouteOptions
import com.ixdevo.android.router.core.RouteRequest
import com.ixdevo.android.router.core.RouterConfig
import com.ixdevo.android.router.result.NavCallbackRegistry
import com.ixdevo.android.router.result.registerCallback
import com.ixdevo.android.router.utils.RouterLog

/**
 * RouteFragment拦截器
 */
class NavigationInterceptor : Interceptor {

    /**
     * These fields keep values from earlier calls, and each is replaced only when the request has
     * the matching options type, or when a null animation is filled from the default.
     */
    private var animOptions: NavigationRouteOptions.AnimOptions? = null
    private var popOptions: NavigationRouteOptions.PopUpOptions? = null

    private var mCallback: ((Bundle) -> Unit)? = null

    lateinit var context: Context

    lateinit var navController: NavController
    /**
     * navController and mRoute must be assigned before intercept is called.
     */
    lateinit var mRoute: String


    override fun intercept(
        owner: LifecycleOwner?,
        route: String,
        options: RouteRequest
    ): Boolean {
        if (navController.currentDestination == null) {
            RouterLog.logError("当前Fragment为空？这种情况应该是不存在的。")
        } else {
            navController.currentDestination?.also {
                val builder = NavOptions.Builder()
                if (options is NavigationRouteOptions) {
                    animOptions = options.animOptions
                    popOptions = options.popUpOptions
                }
                if (options is CallbackRouteOptions) {
                    mCallback = options.callback
                }
                // A request without its own animations uses the globally configured ones, and any
                // animation id that is null is simply left unset on the builder.
                if (animOptions == null) {
                    animOptions = RouterConfig.getOrCreate().animOptions
                }
                animOptions?.let { animOption ->
                    animOption.enterAnim?.also { anim -> builder.setEnterAnim(anim) }
                    animOption.exitAnim?.also { anim -> builder.setExitAnim(anim) }
                    animOption.popEnterAnim?.also { anim -> builder.setPopEnterAnim(anim) }
                    animOption.popExitAnim?.also { anim -> builder.setPopExitAnim(anim) }
                }

                // The source destination id is captured here because it is both the popUpTo target
                // and part of the callback registration key.
                val currentFragmentId = it.id
                // The second argument is the inclusive flag, so a true popUpTo also removes the
                // current destination from the back stack.
                popOptions?.let { option ->
                    builder.setPopUpTo(currentFragmentId, option.popUpTo)
                }
                RouterManager.getInstance().navigate(
                    navController,
                    mRoute) { fragment, routeName ->
                    if (fragment != null) {
                        if (mCallback != null) {
                            // The callback is registered before navigate is called, keyed by the
                            // controller, the source id and the target fragment id.
                            NavCallbackRegistry.getInstance().registerCallback(
                                navController,
                                currentFragmentId,
                                fragment.id,
                                mCallback!!
                            )
                        }
                        // Navigation failures are only logged by their message, and the callback
                        // registered above is not removed.
                        try {
                            navController.navigate(
                                fragment.id, options.bundle, builder.build())
                        } catch (e: Exception) {
                            RouterLog.logError(e.message.toString())
                        }
                    } else {
                        // A non-null routeName is logged as the error text; otherwise a default
                        // message naming mRoute is logged.
                        val message = routeName
                            ?: "「$mRoute」不存在，请查看是否有试用@YkFragment声明过该注解！"
                        RouterLog.logError(message)
                    }
                }
            }
        }
        return true
    }
}
