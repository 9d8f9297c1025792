/*
 * A file-private singleton function that accepts ActivityRouteOptions and leaves them unchanged.
 */
package com.ixdevo.android.router.ext

import com.ixdevo.android.router.core.ActivityRouteOptions

private object EmptyActivityRouteOptionsBlock : (ActivityRouteOptions) -> Unit {

    override fun invoke(options: ActivityRouteOptions) {
    }

}
