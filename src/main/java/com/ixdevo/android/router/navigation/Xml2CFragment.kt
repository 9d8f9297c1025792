/*
 * One fragment destination: resource ids, class name, route and actions.
 */
package com.ixdevo.android.router.navigation

data class Xml2CFragment(
    val id: Int,
    val name: String,
    val navId: Int,
    val route: String,
    val actions: List<Any>
)
