/*
 * Starts the activity registered under a router path without expecting a result. It attaches the
 * given bundle to the launch request inside the router's builder lambda, and the paired
 * AppMethodBeat calls bracket both calls for tracing.
 */
package com.ixdevo.shouyintongagent.business.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult

object RouteNavigator {
    @JvmStatic
    fun navigateWithBundle(activity: FragmentActivity, router: String, bundle: Bundle) {
        AppMethodBeat.i(47881)
        activity.startActivityNoResult(router) {
            AppMethodBeat.i(47879)
            setBundle(bundle)
            AppMethodBeat.o(47879)
        }
        AppMethodBeat.o(47881)
    }
}
