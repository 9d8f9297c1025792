/*
 * Extension functions that make up the router's public calls: filling request bundles, animation
 * and result options, creating fragments by route, and starting activities or fragments through
 * RouteDispatcher. When RouterManager reports ready, each start call is also timed and its
 * duration logged. initYkRouter must run first, because it sets that ready flag and configures the
 * shared RouterConfig. The Navigation-component helpers pop the back stack, and they deliver
 * results to the previous destination through NavCallbackRegistry.
 */
@file:JvmName("RouterExtKt")

package com.ixdevo.android.router.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixdevo.android.router.RouterManager
import com.ixdevo.android.router.core.ActivityRequest
import com.ixdevo.android.router.core.AnimRouteOptions
import com.ixdevo.android.router.core.CallbackRouteOptions
import com.ixdevo.android.router.core.RouteRequest
import com.ixdevo.android.router.core.RouterConfig
import com.ixdevo.android.router.result.NavCallbackRegistry
import com.ixdevo.android.router.result.getCallback
import com.ixdevo.android.router.utils.RouteDispatcher
import com.ixdevo.android.router.utils.RouterLog
import com.ixdevo.util.task.TaskRunner

/**
 * The Bundle is created only on first use, so several calls add keys to the same Bundle; the
 * Bundle is returned so the caller can keep using it.
 */
fun RouteRequest.setBundle(block: Bundle.() -> Unit): Bundle {
    if (null == bundle) bundle = Bundle()
    bundle!!.apply(block)
    return bundle!!
}

/**
 * Replaces any bundle built by the block overload.
 */
fun RouteRequest.setBundle(bundle: Bundle) {
    this.bundle = bundle
}


/**
 * A new AnimOptions is built on every call, so values from an earlier setAnim call are not merged
 * in.
 */
fun AnimRouteOptions.setAnim( block: AnimRouteOptions.AnimOptions.() -> Unit) {
    val newOptions = AnimRouteOptions.AnimOptions()
    newOptions.apply(block)
    this.setOptions(newOptions)
}


fun CallbackRouteOptions.onResult(callback: Bundle.() -> Unit) {
    this.setCallback(callback)
}

/**
 * Only fragments and activities yield a context; requireContext throws when the fragment is not
 * attached.
 */
internal fun LifecycleOwner.getOwnerContext(): Context? = when (this) {
    is Fragment -> requireContext()
    is Activity -> this
    else -> null
}

/**
 * 创建Fragment
 */
public fun getFragment(route: String, block: Bundle.() -> Unit = {}): Fragment? {
    // Returns null when no class name is found for the route; a class that fails to load,
    // instantiate or cast is logged and also yields null.
    val fragmentName = RouterManager.getInstance().findRouteName(route) ?: return null
    try {
        // newInstance needs a public no-argument constructor.
        val fragment = Class.forName(fragmentName).newInstance() as Fragment
        // Arguments are always set, even when the block adds nothing.
        val bundle = Bundle().apply(block)
        fragment.arguments = bundle
        return fragment
    } catch (e: Exception) {
        RouterLog.logException(e)
    }
    return null
}

public fun Application.startActivityNoResult(route: String, block: ActivityRequest.() -> Unit) {
    // isReady only decides whether the call is timed and logged; both branches dispatch the same
    // request.
    if (RouterManager.isReady()) {
        val startTime = System.currentTimeMillis()
        RouteDispatcher.navigateFromApplication(this, route, ActivityRequest(), block)
        val endTime = System.currentTimeMillis()
        RouterLog.logDebug("startActivityNoResult执行完毕，目标「$route」,共耗时：${endTime - startTime} ms")
    } else {
        RouteDispatcher.navigateFromApplication(this, route, ActivityRequest(), block)
    }
}

/**
 * Order matters: the ready flag is set first, then the optional block configures the shared
 * instance, then the exception lambda is handed to TaskRunner.
 */
public fun initYkRouter(application: Application, isBuilderMode: Boolean, block: (RouterConfig.() -> Unit)?) {
    RouterManager.setReady(isBuilderMode)
    block?.invoke(RouterConfig.getOrCreate())
    TaskRunner.run("YkRouter") {
        // The exception is passed to the configured handler first. When the config is enabled, the
        // error page route is also opened from the application, with the exception message
        // attached.
        RouterConfig.getOrCreate().exceptionHandler?.invoke(it)
        if (RouterConfig.getOrCreate().isEnabled) {
            // Inside this block, it still means the outer exception, because a lambda with an
            // ActivityRequest receiver declares no parameter of its own.
            val optionsBlock: (ActivityRequest.() -> Unit) = {
                setErrorMessage(it.message)
            }
            application.startActivityNoResult("route://router_api/activity/errorPage?errorMessage=String!", optionsBlock)
        }
    }
}

public fun Fragment.startFragmentNoResult(route: String, block: AnimRouteOptions.() -> Unit = {}) {
    // Same pattern as the activity calls: dispatching happens either way, and timing happens only
    // when ready.
    if (RouterManager.isReady()) {
        val startTime = System.currentTimeMillis()
        RouteDispatcher.navigateWithController(this, findNavController(), route, AnimRouteOptions(), block)
        RouterLog.logDebug("startFragmentNoResult执行完毕，目标「$route」,共耗时：${System.currentTimeMillis() - startTime} ms")
    } else {
        RouteDispatcher.navigateWithController(this, findNavController(), route, AnimRouteOptions(), block)
    }
}

public fun LifecycleOwner.startActivityNoResult(route: String, block: ActivityRequest.() -> Unit = {}) {
    if (RouterManager.isReady()) {
        val startTime = System.currentTimeMillis()
        RouteDispatcher.navigateWithOwner(this, route, ActivityRequest(), block)
        val endTime = System.currentTimeMillis()
        RouterLog.logDebug("startActivityNoResult执行完毕，目标「$route」,共耗时：${endTime - startTime} ms")
    } else {
        RouteDispatcher.navigateWithOwner(this, route, ActivityRequest(), block)
    }
}

public fun Fragment.startFragmentForResult(route: String, block: CallbackRouteOptions.() -> Unit) {
    if (RouterManager.isReady()) {
        val startTime = System.currentTimeMillis()
        RouteDispatcher.navigateWithController(this, findNavController(), route, CallbackRouteOptions(), block)
        RouterLog.logDebug("startFragmentForResult执行完毕，目标「$route」,共耗时：${System.currentTimeMillis() - startTime} ms")
    } else {
        RouteDispatcher.navigateWithController(this, findNavController(), route, CallbackRouteOptions(), block)
    }
}

/**
 * navigateUp returns false when nothing can be popped, and in that case the hosting activity is
 * finished instead.
 */
public fun Fragment.popOnly() {
    if (!findNavController().navigateUp()) {
        requireActivity().finish()
    }
}

public fun NavController.navRelease() {
    RouterManager.getInstance().removeGraph(this)
}

/**
 * 初始化
 */
public fun NavController.navInit(initRoute: String, block: ((Boolean) -> Unit)? = null) {
    // The initial route is sent with force set to true. The optional block gets true when a route
    // comes back and false otherwise, and on failure the error message is logged too.
    RouterManager.getInstance().navigate(this, initRoute, force = true, block = { route, errorMsg ->
        if (route != null) {
            block?.invoke(true)
        } else {
            block?.invoke(false)
            RouterLog.logError(errorMsg.toString())
        }
    })
}

/**
 * 回退到指定路由
 */
public fun Fragment.popWithRoute(path: String, inclusive: Boolean = false) {
    // On success, the resolved fragment's id becomes the popBackStack target; inclusive set to
    // true also removes that destination itself.
    RouterManager.getInstance().navigate(findNavController(), path, block = { routeFragment, errorMsg ->
        if (routeFragment != null) {
            findNavController().popBackStack(routeFragment.id, inclusive)
        } else {
            RouterLog.logError(errorMsg.toString())
        }
    })
}

/**
 * 返回数据回调
 */
public fun Fragment.popWithResult(block: Bundle.() -> Unit) {
    val result = Bundle().apply(block)
    val navController = findNavController()
    // Both destination ids are read before navigateUp, because afterwards the current destination
    // has changed.
    val currentDestinationId = navController.currentDestination!!.id
    val previousBackStackEntry = navController.previousBackStackEntry
    // With no previous entry there is no caller to receive the result, so the built bundle is
    // dropped.
    if (previousBackStackEntry == null) {
        navController.navigateUp()
    } else {
        val previousDestinationId = previousBackStackEntry.destination.id
        // The callback is looked up by the controller together with the previous and current
        // destination ids.
        val callback = NavCallbackRegistry.getInstance().getCallback(
            navController,
            previousDestinationId,
            currentDestinationId
        )
        // The callback runs only after navigating up, so the caller is already the current
        // destination when it receives the bundle; a null callback discards the result.
        navController.navigateUp()
        callback?.invoke(result)
    }
}
