/*
 * Starts the Activity mapped to mRoute from the Application context, ignoring the owner and route
 * arguments, and always returns true so the chain ends here.
 */
package com.ixdevo.android.router.interceptor

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.ixdevo.android.router.RouterManager
import com.ixdevo.android.router.core.RouteRequest
import com.ixdevo.android.router.utils.RouterLog

class ApplicationInterceptor : Interceptor {

    /**
     * Both fields must be assigned before intercept is called.
     */
    lateinit var application: Application
    lateinit var mRoute: String

    override fun intercept(
        owner: LifecycleOwner?,
        route: String,
        options: RouteRequest
    ): Boolean {
        val activityName = RouterManager.getInstance().resolveRoute(mRoute)
        if (activityName == null) {
            RouterLog.logError(
                String.format(
                    "通过路由[%s]获取Activity路径失败!",
                    mRoute
                )
            )
            return true
        }
        try {
            val c = Class.forName(activityName)
            val intent = Intent(application, c)
            // An Activity started from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            options.bundle?.apply {
                intent.putExtras(this)
            }
            application.startActivity(intent)
        } catch (e: Exception) {
            // Start failures are shown as a short toast with the exception message rather than
            // logged.
            Toast.makeText(com.ixdevo.basic.koin.application, e.message, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
