/*
 * Each builder creates an interceptor and runs the block on it; the block must assign its lateinit
 * fields, such as mRoute, before it intercepts.
 */
package com.ixdevo.android.router.interceptor

fun navigationInterceptor(block: NavigationInterceptor.() -> Unit): NavigationInterceptor {
    return NavigationInterceptor().also(block)
}


fun activityInterceptor(block: ActivityInterceptor.() -> Unit): ActivityInterceptor {
    return ActivityInterceptor().also(block)
}


fun applicationInterceptor(block: ApplicationInterceptor.() -> Unit): ApplicationInterceptor {
    return ApplicationInterceptor().also(block)
}
