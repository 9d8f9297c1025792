/*
 * Builds keys from a NavController's identity hash and two destination ids. Stores a result
 * callback under such a key and attaches a destination listener that drops the callback and itself
 * once navigation goes from preDestId to destId.
 */
package com.ixdevo.android.router.result

import android.os.Bundle
import androidx.navigation.NavController

fun NavCallbackRegistry.getCallback(
    navController: NavController,
    destId: Int,
    preDestId: Int,
): ((Bundle) -> Unit)? {
    // Example: identity hash 12345, destId 7 and preDestId 9 give "12345_7_9", the same key
    // registerCallback builds.
    return getCallback("${System.identityHashCode(navController)}_${destId}_$preDestId")
}

//监听导航栈变化，在到达[destId]界面且上一界面是[preDestId]时移除回调
fun NavCallbackRegistry.registerCallback(
    navController: NavController,
    destId: Int,
    preDestId: Int,
    callback: (Bundle) -> Unit
) {

    val navControllerHash = System.identityHashCode(navController)
    val key = "${navControllerHash}_${destId}_$preDestId"

    NavCallbackRegistry.getInstance().putCallback(key, callback)

    // addOnDestinationChangedListener reports the current destination at once, so this soon holds
    // the starting screen's id.
    var lastDestinationId = 0
    val listener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            if (lastDestinationId == preDestId && destination.id == destId) {
                // Example: preDestId 9 and destId 7; moving 7 to 9 records 9, and returning to 7
                // matches, removing the listener, its map entry and the callback.
                getListeners()[key]?.let { listener ->
                    controller.removeOnDestinationChangedListener(listener)
                    getListeners().remove(key)
                    removeCallback(key)
                }
            } else {
                // Only non-matching changes update the recorded id.
                lastDestinationId = destination.id
            }

        }
    // Stored so the listener can find and remove itself by key.
    getListeners()[key] = listener
    navController.addOnDestinationChangedListener(listener)
}
