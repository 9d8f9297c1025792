/*
 * Holds one route request and an ordered list of interceptors, and offers the request to each
 * interceptor in turn until one returns true.
 */
package com.ixdevo.android.router.interceptor

import androidx.lifecycle.LifecycleOwner
import com.ixdevo.android.router.core.RouteRequest
import java.util.LinkedList

class InterceptorChain private constructor(
    private val owner: LifecycleOwner?,
    private val route: String,
    private val options: RouteRequest
) {

    companion object {
        fun create(
            owner: LifecycleOwner?,
            route: String,
            options: RouteRequest
        ): InterceptorChain {
            return InterceptorChain(owner, route, options)
        }
    }

    private val interceptors by lazy { LinkedList<Interceptor>() }

    /**
     * If no interceptor returns true, every one runs and the loop simply ends.
     */
    fun proceed() {
        for (interceptor in interceptors) {
            if (interceptor.intercept(owner, route, options)) {
                break
            }
        }
    }


    fun addInterceptor(interceptor: Interceptor) {
        this.interceptors.add(interceptor)
    }

    /**
     * Inserts the list at the front in its own order, so with [A] present, adding [B, C] gives [B,
     * C, A].
     */
    fun addInterceptors(list: LinkedList<Interceptor>) {
        interceptors.addAll(0, list)
    }
}
