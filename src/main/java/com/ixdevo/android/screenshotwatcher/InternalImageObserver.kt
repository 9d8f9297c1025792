/*
 * Reports new screenshots from the internal image store. On each change the base class reads the
 * newest row using the four columns listed here. onResult unpacks them by position, and the
 * callback fires only if isScreenshot accepts the row's time, size and path. Subclasses reuse
 * these checks by overriding only the URI.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore

import java.util.Locale

open class InternalImageObserver(
    private val context: Context,
    uiHandler: Handler,
    private val onScreenShot: (path: String) -> Unit
) : MediaStoreObserver(context, uiHandler) {

    /**
     * Millisecond time of the latest register call; rows taken before it never fire.
     */
    private var lastRegisterTime = 0L

    override fun getContentUri(): Uri {
        return MediaStore.Images.Media.INTERNAL_CONTENT_URI
    }

    override fun onError(errorMsg: String) {
    }

    /**
     * Indexes 0 to 3 rely on the column order returned by getColumns.
     */
    override fun onResult(content: Array<Any?>) {
        val path = content[0] as String
        val timestamp = content[1] as Long
        val width = content[2] as Int
        val height = content[3] as Int

        if (isScreenshot(path, timestamp, width, height)) {
            onScreenShot(path)
        }
    }

    override fun getColumns(): Array<Pair<String, Class<*>>>? {
        return arrayOf(
            Pair("_data", String::class.java),
            Pair("datetaken", Long::class.javaPrimitiveType!!),
            Pair("width", Int::class.javaPrimitiveType!!),
            Pair("height", Int::class.javaPrimitiveType!!)
        )
    }

    override fun getSortOrder(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "date_added desc" else "date_added desc limit 1"
    }


    private fun isScreenshot(path: String, timestamp: Long, width: Int, height: Int): Boolean {
        if (timestamp < lastRegisterTime) {
            return false
        }

        if (System.currentTimeMillis() - timestamp > 10 * 1000) {
            return false
        }
        // The image must fit on the screen and exceed it in the swapped orientation
        if (!(width <= ScreenSizeHelper.getScreenWidth(context) && height <= ScreenSizeHelper.getScreenHeight(
                context
            ) && (height > ScreenSizeHelper.getScreenWidth(context) || width > ScreenSizeHelper.getScreenHeight(
                context
            )))
        ) {
            // On a 1080x2400 screen, a 1080x2400 image passes because 2400 exceeds 1080. A
            // 2400x1080 image fails because its width exceeds the screen width.
            return false
        }
        if (path.isEmpty()) return false
        val matchSource = path.lowercase(Locale.getDefault())
        // The keywords are lowercase, so matching them against the lowercased path ignores case.
        for (keyWord: String in ScreenSizeHelper.getScreenshotKeywords()) {
            if (matchSource.contains(keyWord)) {
                return true
            }
        }
        return false
    }

    override fun register() {
        super.register()
        lastRegisterTime = System.currentTimeMillis()
    }
}
