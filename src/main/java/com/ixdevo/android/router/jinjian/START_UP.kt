/*
 * Runs at app startup through android-startup and registers this module's JinJianRouteProvider in
 * Koin, under the "jinjian" qualifier, as a singleton.
 */
package com.ixdevo.android.router.jinjian

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.RouteProvider
import com.ixdevo.basic.koin.koinApplication
import com.ixdevo.basic.koin.koinSingle
import org.koin.dsl.module

class START_UP : AndroidStartup<String>() {

    override fun create(context: Context): String {
        AppMethodBeat.i(36923)
        val register = register(context)
        AppMethodBeat.o(36923)
        return register
    }

    /**
     * With both overrides returning true, create runs on the main thread, and the main thread
     * waits for the registration to finish.
     */
    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = true

    private fun register(context: Context) : String {
        AppMethodBeat.i(36918)
        // Registers this module's route provider as a singleton tagged "jinjian"
        koinApplication.modules(module {
            // The lambda runs only when Koin first resolves this singleton, so the provider is not
            // built during startup.
            koinSingle<RouteProvider>("jinjian") {
                JinJianRouteProvider()
            }
        })
        AppMethodBeat.o(36918)
        // Returns the same "jinjian" tag that is used as the Koin qualifier, and create passes it
        // on as its result.
        return "jinjian"
    }
}
