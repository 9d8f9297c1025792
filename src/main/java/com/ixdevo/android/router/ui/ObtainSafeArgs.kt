/*
 * When invoked as a function, builds RouterErrorActivitySafeArgs from the activity's intent
 * extras, throwing if the extras are absent.
 */
package com.ixdevo.android.router.ui

/**
 * Reads the error page arguments from the activity's intent extras.
 */
private class ObtainSafeArgs(private val activity: RouterErrorActivity) :
    () -> RouterErrorActivitySafeArgs {
    override fun invoke(): RouterErrorActivitySafeArgs {
        if (activity.intent.extras == null) throw Exception("com.ixdevo.android.router.ui.RouterErrorActivity 获取Bundle为空！")
        val errorMessage = activity.intent.extras?.getString("errorMessage")
        // Rejects a missing message instead of defaulting, unlike RouterErrorActivity, which shows
        // placeholder text.
        if (errorMessage == null) throw Exception("参数「errorMessage」不支持为空，但从Bundle中获取到空值，请检查代码！")
        return RouterErrorActivitySafeArgs(
            errorMessage = errorMessage,
        )
    }
}
