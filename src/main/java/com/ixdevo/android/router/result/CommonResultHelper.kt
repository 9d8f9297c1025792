/*
 * Wraps an activity-result round trip that carries Bundles. Contract copies an input Bundle into a
 * fixed Intent as extras and turns the returned result code and Intent into a non-null Bundle.
 * CommonResultHelper holds an optional launcher and a result callback; callers set the callback
 * with setCallback and start a request with launch.
 */
package com.ixdevo.android.router.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * 通用结果帮助类，通过[setCallback]设置结果回调，调用[launch]发起请求
 */
class CommonResultHelper {
    companion object

    private var launcher: ActivityResultLauncher<Bundle>? = null
    private var callback: ((Bundle) -> Unit)? = null

    fun launch(bundle: Bundle?) {
        // When no launcher is held, the call does nothing.
        launcher?.launch(bundle)
    }

    fun setCallback(callback: ((Bundle) -> Unit)?) {
        this.callback = callback
    }

    class Contract(private val intent: Intent) : ActivityResultContract<Bundle?, Bundle>() {

        override fun createIntent(context: Context, input: Bundle?): Intent {
            return buildIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Bundle {
            return parseBundle(resultCode, intent)
        }

        /**
         * Returns the Intent given to the constructor every time, so extras put by earlier calls
         * stay on it and a key in input overwrites the same key there.
         */
        fun buildIntent(context: Context, input: Bundle?): Intent {

            if (input != null) {
                intent.putExtras(input)
            }

            return intent
        }

        // 仅当结果码为200且带有extras时返回这些数据，否则返回空Bundle
        fun parseBundle(resultCode: Int, intent: Intent?): Bundle {
            // A null intent or any other code, such as Activity.RESULT_OK (-1), yields a new empty
            // Bundle, so callers never receive null.
            return if (resultCode == 200 && intent != null) {
                intent.extras ?: Bundle()
            } else Bundle()
        }
    }
}
