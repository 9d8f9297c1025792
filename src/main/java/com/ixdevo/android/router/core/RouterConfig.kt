/*
 * Holds process-wide router settings in one lazily created instance: default interceptors, default
 * fragment animation options, an exception handler and an enabled flag. Each setting is filled
 * through a builder-style block, and the extension functions read the handler and flag back when
 * the router starts.
 */
package com.ixdevo.android.router.core

import android.annotation.SuppressLint
import com.ixdevo.android.router.interceptor.Interceptor
import java.util.LinkedList

class RouterConfig private constructor() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: RouterConfig? = null

        /**
         * The outer null test skips the lock once the instance exists, and the inner test stops
         * two threads that both passed the outer test from each creating an instance.
         */
        internal fun getOrCreate(): RouterConfig {

            if (null == instance) {
                synchronized(RouterConfig::class) {
                    if (null == instance) {
                        instance = RouterConfig()
                    }
                }
            }
            return instance!!
        }
    }
    private var enabled: Boolean =  false
    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var interceptors: LinkedList<Interceptor>? = null
        private set
    var animOptions: AnimRouteOptions.AnimOptions? = null
        private set
    var exceptionHandler: ((e: Exception) -> Unit)? = null
        private set


    /**
     * The list is created only once, so repeated calls append to the same interceptors rather than
     * replacing them.
     */
    fun defaultInterceptors(block: LinkedList<Interceptor>.() -> Unit) {
        if (null == interceptors) {
            interceptors = LinkedList()
        }
        interceptors!!.apply(block)
    }

    /**
     * Each call discards earlier animation options and builds fresh ones from the block alone.
     */
    fun defaultFragmentAnim(block: AnimRouteOptions.AnimOptions.() -> Unit) {
        animOptions = AnimRouteOptions.AnimOptions()
        animOptions!!.apply(block)
    }

    /**
     * The lambda with an Exception receiver is stored as a plain handler that takes the exception
     * as its argument.
     */
    fun errorCallback(block: Exception.() -> Unit) {
        this.exceptionHandler = block
    }
}
