/*
 * Startup task that stores the application context on HttpFactory; both flags make it run on, and
 * block, the main thread.
 */
package com.ixdevo.android.module.httpfactory.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.ixdevo.android.module.httpfactory.HttpFactory

class CoreStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        // The application context outlives any Activity passed in.
        HttpFactory.mApplicationContext = context.applicationContext
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }
}
