/*
 * Resolves a route string into a request and runs it through an interceptor chain. Each public
 * entry point first checks a redirect table on the RouterManager instance: the module table for
 * the application and owner paths, the group table for the controller path. prepareOptions then
 * validates the route, applies the caller's block and binds query arguments.
 * navigateWithInterceptors last builds the chain with the query-stripped route and proceeds it.
 */
package com.ixdevo.android.router.utils

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.ixdevo.android.router.RouterManager
import com.ixdevo.android.router.core.ActivityRequest
import com.ixdevo.android.router.core.RouteRequest
import com.ixdevo.android.router.core.RouterConfig
import com.ixdevo.android.router.interceptor.Interceptor
import com.ixdevo.android.router.interceptor.InterceptorChain
import com.ixdevo.android.router.interceptor.activityInterceptor
import com.ixdevo.android.router.interceptor.applicationInterceptor
import com.ixdevo.android.router.interceptor.navigationInterceptor

object RouteDispatcher {

    fun buildRouteKey(any: Any, route: String): String {
        return "${System.identityHashCode(any)}_$route"
    }

    /**
     * 从Application跳转(非Activity页面跳转)
     */
    fun navigateFromApplication(application: Application, route: String, options: ActivityRequest, block: (ActivityRequest.() -> Unit)?) {
        var tmpRoute = route

        //moduleRoutes
        RouterManager.getInstance().run {
            if (moduleRoutes.containsKey(tmpRoute)) {
                moduleRoutes[tmpRoute]?.run {
                    // A one-time entry is removed before the route is rewritten, so the next call
                    // with the same route is not redirected. Only one hop is taken: the target
                    // itself is not looked up again.
                    if (once) moduleRoutes.remove(tmpRoute)
                    tmpRoute = target
                }
            }
        }

        // A null result means the route failed validation; it was logged and nothing is navigated.
        prepareOptions(tmpRoute, options, block)?.run {
            navigateWithInterceptors(null, RouteParser.stripQuery(tmpRoute), applicationInterceptor {
                this.application = application
                this.mRoute = RouteParser.stripQuery(tmpRoute)
            }, this)
        }
    }

    /**
     * 核心跳转方法
     */
    private fun navigateWithInterceptors(owner: LifecycleOwner?, route: String, interceptor: Interceptor, options: RouteRequest) {
        // Interceptors are added in this order: global ones from RouterConfig, then the request's
        // own, then the path-specific terminal interceptor, which is always added last.
        InterceptorChain.create(owner, route, options).apply {

            //global
            RouterConfig.getOrCreate().interceptors?.run {
                addInterceptors(this)
            }

            //options
            options.interceptors?.run {
                addInterceptors(this)
            }

            addInterceptor(interceptor)
        }.proceed()
    }

    /**
     * 从Activity跳转
     */
    fun <T : RouteRequest> navigateWithOwner(lifecycleOwner: LifecycleOwner, route: String, options: T, block: (T.() -> Unit)?) {
        var tmpRoute = route

        //moduleRoutes
        RouterManager.getInstance().run {
            if (moduleRoutes.containsKey(tmpRoute)) {
                moduleRoutes[tmpRoute]?.run {
                    // Same one-time removal and single-hop rewrite as the application path, using
                    // the module table.
                    if (once) moduleRoutes.remove(tmpRoute)
                    tmpRoute = target
                }
            }
        }

        prepareOptions(tmpRoute, options, block)?.run {
            navigateWithInterceptors(lifecycleOwner, RouteParser.stripQuery(tmpRoute), activityInterceptor {
                this.mRoute = RouteParser.stripQuery(tmpRoute)
            }, this)
        }

    }

    /**
     * 从fragment跳转
     */
    fun <T : RouteRequest> navigateWithController(lifecycleOwner: LifecycleOwner, navController: NavController, route: String, options: T, block: (T.() -> Unit)?) {
        var tmpRoute = route
        RouterManager.getInstance().run {
            //groupRoutes
            if (groupRoutes.containsKey(tmpRoute)) {
                groupRoutes[tmpRoute]?.run {
                    if (once) groupRoutes.remove(tmpRoute)
                    tmpRoute = target
                }
            }
        }

        prepareOptions(tmpRoute, options, block)?.run {
            navigateWithInterceptors(lifecycleOwner, RouteParser.stripQuery(tmpRoute), navigationInterceptor {
                // The owner must be a Fragment here; any other LifecycleOwner makes this cast
                // throw.
                this.context = (lifecycleOwner as Fragment).requireContext()
                this.navController = navController
                this.mRoute = RouteParser.stripQuery(tmpRoute)
            }, this)
        }
    }

    /**
     * The block runs before binding, so arguments it sets on the request are the ones matched
     * against the route's query.
     */
    private fun <T : RouteRequest> prepareOptions(route: String, options: T, block: (T.() -> Unit)?): T? {
        //route 安全校验
        if (!RouteParser.isValidRoute(route)) {
            RouterLog.logError("route 「$route」 不符合规范!")
            return null
        }

        //先进行配置
        block?.invoke(options)

        //再封装参数值（仅当route带有参数时）
        val bundle = options.bundle
        // The bundle is replaced only when the route carries a query; a failed bind yields null,
        // which then becomes the request's bundle.
        options.bundle = if (route.contains("?")) RouteParser.bindParams(bundle, route, options.args) else bundle

        return options
    }
}
