/*
 * Keeps process-wide maps from string keys to destination-change listeners and to Bundle
 * callbacks, shared through one lazily created instance. The extension functions in
 * NavResultCallbacks fill and clear both maps under the same key. getListeners hands out the
 * listener map itself, so entries are changed in place.
 */
package com.ixdevo.android.router.result

import android.os.Bundle
import androidx.navigation.NavController

class NavCallbackRegistry private constructor() {

    /**
     * Keys look like "<identity hash>_<destId>_<preDestId>", matching the callback keys.
     */
    private val listenerMap by lazy {
        HashMap<String, NavController.OnDestinationChangedListener>()
    }

    private val callbacks by lazy {
        HashMap<String, (Bundle) -> Unit>()
    }

    companion object {
        private var instance: NavCallbackRegistry? = null

        fun getInstance(): NavCallbackRegistry {
            if(instance == null) {
                synchronized(ResultHelperRegistry::class) {
                    if(instance == null) {
                        instance = NavCallbackRegistry()
                    }
                }
            }

            return instance!!
        }
    }

    fun getListeners(): HashMap<String, NavController.OnDestinationChangedListener> {
        return listenerMap
    }

    fun getCallback(key: String): ((Bundle) -> Unit)? {
        return callbacks[key]
    }

    /**
     * A second put under the same key replaces the earlier callback.
     */
    fun putCallback(key: String, callback: (Bundle) -> Unit) {
        callbacks[key] = callback
    }

    /**
     * An absent key leaves the map unchanged.
     */
    fun removeCallback(key: String) {
        if(callbacks.containsKey(key)) {
            callbacks.remove(key)
        }
    }
}
