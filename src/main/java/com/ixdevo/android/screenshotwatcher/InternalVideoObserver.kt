/*
 * Reports new screen recordings from the internal video store by reading the newest row's path,
 * taken time and size, then passing the path on when isScreenRecord accepts it. Unlike the image
 * observer, it reads size and age but never checks them. Only the register time and a screenshot
 * keyword in the path decide.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore

import java.util.Locale

open class InternalVideoObserver(
        context: Context,
        uiHandler: Handler,
        private val onScreenRecord: (path: String) -> Unit
) : MediaStoreObserver(context, uiHandler) {

    /**
     * Millisecond time of the latest register call; videos taken before it are skipped.
     */
    private var lastRegisterTime = 0L

    override fun getContentUri(): Uri {
        return MediaStore.Video.Media.INTERNAL_CONTENT_URI
    }

    override fun onError(errorMsg: String) {
    }

    override fun onResult(content: Array<Any?>) {
        val path = content[0] as String
        val timestamp = content[1] as Long
        val width = content[2] as Int
        val height = content[3] as Int

        if (isScreenRecord(path, timestamp, width, height)) {
            onScreenRecord(path)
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
        // From Android R the plain descending sort is used, and older versions also add a one-row
        // limit. Either way onChange reads only the first, newest row.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "date_added desc" else "date_added desc limit 1"
    }

    private fun isScreenRecord(path: String, timestamp: Long, width: Int, height: Int): Boolean {
        if (timestamp < lastRegisterTime) {
            return false
        }
        if (path.isEmpty()) return false
        val matchSource = path.lowercase(Locale.getDefault())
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
