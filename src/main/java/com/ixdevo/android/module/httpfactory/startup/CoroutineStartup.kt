/*
 * Startup task that registers CoroutineCallAdapterFactory with HttpFactory, so service methods
 * returning SuspendCall get adapted. It runs on the main thread, which waits for it to finish.
 */
package com.ixdevo.android.module.httpfactory.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.android.module.httpfactory.suspend.CoroutineCallAdapterFactory

class CoroutineStartup: AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        HttpFactory.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return true
    }
    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }
}
