/*
 * Reports Compose navigation changes as screen views: attach adds a fresh listener to a
 * NavController, and each destination change logs a label built from the destination's display
 * name and passes it to YkAutoTrackHelper.trackViewScreen.
 */
package com.ixdevo.apm.compose

import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ixdevo.apm.useraction.YkAutoTrackHelper

class YApmDestinationChangedListener :
    NavController.OnDestinationChangedListener {

    companion object {
        fun attach(controller: NavController) {
            controller.addOnDestinationChangedListener(YApmDestinationChangedListener())
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any Throwable from building, logging or tracking the label is caught and printed, so it
        // never reaches the NavController that dispatched the change.
        try {
            "compose route：${destination.displayName}".also { s ->
                Log.d("destinationChanged", s)
                YkAutoTrackHelper.trackViewScreen(s)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
