/*
 * Disposes a ResponseObserver's subscription when the observed lifecycle reaches ON_DESTROY, which
 * cancels its request.
 */
package com.ixdevo.android.module.httpfactory.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevo.android.module.httpfactory.ssl.Logger

internal class DisposeOnDestroy(private val responseObserver: ResponseObserver<*>) :
        LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Nothing happens if onSubscribe has not yet stored a disposable, or if it is already
        // disposed.
        responseObserver.disposable?.apply {
            if (!isDisposed) {
                Logger.debug("Retrofit Rxjava request is canceled!")
                dispose()
            }
        }
    }
}
