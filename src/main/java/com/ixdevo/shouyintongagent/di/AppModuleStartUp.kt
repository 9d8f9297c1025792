/*
 * Registers the app's ServiceInitializer binding in the shared Koin application during startup, so
 * later lookups of ServiceInitializer receive an AppNavigatorImpl.
 */
package com.ixdevo.shouyintongagent.di

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.basic.koin.koinApplication
import com.ixdevo.basic.koin.koinSingle
import org.koin.dsl.module

class AppModuleStartUp : AndroidStartup<Boolean>() {

    /**
     * Runs on the main thread and makes it wait, so the binding exists before startup moves on.
     */
    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = true

    override fun create(context: Context): Boolean {
        AppMethodBeat.i(6062)
        val appModule = module {
            koinSingle<ServiceInitializer> { AppNavigatorImpl() }
        }
        koinApplication.modules(appModule)
        AppMethodBeat.o(6062)
        return true
    }

}
