/*
 * Holds the one argument the router error screen needs, its message text.
 */
package com.ixdevo.android.router.ui

data class RouterErrorActivitySafeArgs(
    val errorMessage: String,
) {
}
