/*
 * Startup task that registers a RouterImpl in the Koin application as the RouteProvider single
 * tagged "router_api", then returns that tag as the task's result.
 */
package com.ixdevo.android.router.router_api

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.ixdevo.android.router.RouteProvider
import com.ixdevo.basic.koin.koinApplication
import com.ixdevo.basic.koin.koinSingle

class START_UP : AndroidStartup<String>() {

    override fun create(context: Context): String {
        return createRouterApi(context)
    }

    /**
     * Runs create on the main thread, and the main thread waits for it, so the provider is
     * registered before startup moves on.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    private fun createRouterApi(context: Context): String {
        // Registers the router implementation as a singleton under the "router_api" tag
        koinApplication.modules(koinSingle<RouteProvider>("router_api", false) {
            RouterImpl()
        })
        // Must match the tag passed to koinSingle above.
        return "router_api"
    }
}
