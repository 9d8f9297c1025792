/*
 * Base class with empty hooks for route replacement and route-info changes; subclasses override
 * only what they need.
 */
package com.ixdevo.mix.stack.listener

abstract class RouteListener {
    open fun onRouteReplaced(newRoute: String?, oldRoute: String?) {}

    open fun onRouteInfoChanged(info: ArrayList<ArrayList<String>>) {}
}
