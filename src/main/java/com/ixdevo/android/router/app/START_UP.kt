/*
 * Startup task that registers AppRouteProvider with Koin under the "app" tag, running on the main
 * thread while startup waits for it.
 */
package com.ixdevo.android.router.app

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.ixdevo.android.router.RouteProvider
import com.ixdevo.basic.koin.TagQualifier
import com.ixdevo.basic.koin.koinApplication
import org.koin.dsl.module

class START_UP : AndroidStartup<String>() {

    override fun create(context: Context): String {
        koinApplication.modules(
            module {
                // With single, Koin creates one AppRouteProvider on first resolve and reuses it
                // after that.
                single<RouteProvider>(TagQualifier("app")) {
                    AppRouteProvider()
                }
            }
        )
        return "app"
    }

    override fun waitOnMainThread(): Boolean = true
    override fun callCreateOnMainThread(): Boolean = true

}
