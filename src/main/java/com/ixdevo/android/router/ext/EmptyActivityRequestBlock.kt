/*
 * A file-private singleton function that accepts an ActivityRequest and does nothing.
 */
package com.ixdevo.android.router.ext

import com.ixdevo.android.router.core.ActivityRequest

private object EmptyActivityRequestBlock : (ActivityRequest) -> Unit {

    override fun invoke(request: ActivityRequest) {
    }

}
