/*
 * Describes one route parameter: its key, type name and whether it may be null.
 */
package com.ixdevo.android.router.navigation

data class RouteParam(
    val key: String,
    val type: String,
    val nullable: Boolean
)
