package com.ixdevo.android.router.ext

import android.os.Bundle
import com.ixdevo.android.router.core.AnimRouteOptions
import com.ixdevo.android.router.core.CallbackRouteOptions
import com.ixdevo.android.router.core.RouteRequest

/**
 * Reuses an existing bundle, so repeated calls merge into it; returns the stored bundle.
 */
fun RouteRequest.setBundle(block: Bundle.() -> Unit): Bundle {
    if (null == bundle) bundle = Bundle()
    bundle!!.apply(block)
    return bundle!!
}

fun RouteRequest.setBundle(bundle: Bundle) {
    this.bundle = bundle
}


/**
 * Options start fresh each call; earlier anim settings are not kept.
 */
fun AnimRouteOptions.setAnim( block: AnimRouteOptions.AnimOptions.() -> Unit) {
    val newOptions = AnimRouteOptions.AnimOptions()
    newOptions.apply(block)
    this.setOptions(newOptions)
}


fun CallbackRouteOptions.onResult(callback: Bundle.() -> Unit) {
    this.setCallback(callback)
}
