/*
 * Base request that carries an optional Bundle and vararg arguments; setParams replaces args
 * wholesale with the passed array.
 */
package com.ixdevo.android.router.core

import android.os.Bundle
import com.ixdevo.android.router.interceptor.Interceptor
import java.util.LinkedList

abstract class RouteRequest {
    var bundle: Bundle? = null
        internal set
    open var args: Array<out Any?>? = null
        internal set
    var interceptors: LinkedList<Interceptor>? = null
        private set

    fun setParams(vararg params: Any?) {
        this.args = params
    }

}
