/*
 * A navigation graph: its id, start destination and fragment list.
 */
package com.ixdevo.android.router.navigation

data class Xml2CNavigation(
    val id: Int,
    val startDestination: Int,
    var fragments: List<Xml2CFragment>
)
