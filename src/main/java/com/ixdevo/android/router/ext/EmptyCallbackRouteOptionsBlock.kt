/*
 * A file-private singleton function accepting CallbackRouteOptions; invoking it does nothing.
 */
package com.ixdevo.android.router.ext

import com.ixdevo.android.router.core.CallbackRouteOptions

private object EmptyCallbackRouteOptionsBlock : (CallbackRouteOptions) -> Unit {

    override fun invoke(options: CallbackRouteOptions) {
    }

}
