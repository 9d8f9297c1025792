/*
 * Startup task that registers Retrofit's RxJava2 call adapter factory with HttpFactory so service
 * methods can return RxJava types. It runs on, and blocks, the main thread.
 */
package com.ixdevo.android.module.httpfactory.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.ixdevo.android.module.httpfactory.HttpFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxStartup: AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        HttpFactory.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }
}
