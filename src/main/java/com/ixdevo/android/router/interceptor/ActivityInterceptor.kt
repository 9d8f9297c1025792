/*
 * Starts the Activity mapped to mRoute for a lifecycle owner. Without a result callback it calls
 * startActivity directly; with one it goes through a result helper registered for that owner and
 * route. Returning false lets the chain try the next interceptor. Returning true ends the chain,
 * and that also happens after the null-owner error and after a start that threw.
 */
package com.ixdevo.android.router.interceptor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ixdevo.android.router.RouterManager
import com.ixdevo.android.router.core.ActivityRouteOptions
import com.ixdevo.android.router.core.RouteRequest
import com.ixdevo.android.router.result.ResultHelperRegistry
import com.ixdevo.android.router.utils.RouteDispatcher
import com.ixdevo.android.router.utils.RouterLog

class ActivityInterceptor : Interceptor {

    /**
     * This is kept between calls and only overwritten when the request is ActivityRouteOptions, so
     * otherwise a callback from an earlier request stays set and selects the result path.
     */
    private var mCallback: ((Bundle) -> Unit)? = null

    /**
     * This must be assigned before intercept runs, because the route lookup uses this value, not
     * the route argument.
     */
    lateinit var mRoute: String

    override fun intercept(owner: LifecycleOwner?, route: String, options: RouteRequest): Boolean {
        if (owner == null) {
            RouterLog.logError("LifecycleOwner 为空，请检查！")
            return true
        }
        if (options is ActivityRouteOptions) {
            mCallback = options.callback
        }
        // Without a callback the Activity is started from the owner's Context, and an owner that
        // is neither an Activity nor a Fragment is rejected with false.
        if (mCallback == null) {
            val context: Context =
                if (owner is Activity) owner
                else if (owner is Fragment) owner.requireContext()
                else {
                    RouterLog.logError(
                        String.format(
                            "在[%s]中获取Context失败，无法打开[%s]所映射的Activity!",
                            owner.javaClass.simpleName,
                            mRoute
                        )
                    )
                    return false
                }
            val activityName = RouterManager.getInstance().resolveRoute(mRoute)
            if (activityName == null) {
                RouterLog.logError(
                    String.format(
                        "通过路由[%s]获取Activity路径失败!",
                        mRoute
                    )
                )
                return false
            }
            // Failures in the class lookup, in building the Intent or in startActivity are only
            // logged, and the method still returns true.
            try {
                val c = Class.forName(activityName)
                val intent = Intent(context, c)
                val bundle = options.bundle
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                RouterLog.logException(e)
            }
        } else {
            // The helper is looked up by a key built from both owner and mRoute, so it must have
            // been registered for this exact pair, in onCreate for an Activity or in onAttach for
            // a Fragment.
            val routeKey = RouteDispatcher.buildRouteKey(owner, mRoute)
            val helper =
                ResultHelperRegistry.getInstance().getHelper(routeKey)
            if (helper == null) {
                if (owner is Activity)
                    RouterLog.logError(
                        String.format(
                            "使用startActivityForResult需要在[%s]的[%s]方法中使用registerForResult方法对[%s]进行注册!",
                            owner.javaClass.simpleName, "onCreate", mRoute
                        )
                    )
                else if (owner is Fragment)
                    RouterLog.logError(
                        String.format(
                            "使用startActivityForResult需要在[%s]的[%s]方法中使用registerForResult方法对[%s]进行注册!",
                            owner.javaClass.simpleName, "onAttach", mRoute
                        )
                    )
                return false
            }
            // The callback is handed to the helper before launch, so the helper already holds it
            // when launch is called.
            helper.setCallback(mCallback)
            helper.launch(options.bundle)
        }
        return true
    }
}
