/*
 * Lifecycle observer that, on ON_DESTROY of its owner, logs a debug message and removes the
 * CommonResultHelper stored under its key from ResultHelperRegistry.
 */
package com.ixdevo.android.router.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevo.android.router.utils.RouterLog

@Suppress("DEPRECATION")
class RegistryCleanupObserver(private val key: String) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        RouterLog.logDebug("Fragment被销毁了，清除注册缓存")
        ResultHelperRegistry.getInstance().removeHelper(key)
    }
}
