/*
 * Supplies the path keywords and display size that the media observers use to judge whether new
 * media is a screenshot or a recording.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object ScreenSizeHelper {

    /**
     * Every entry is lowercase because callers match them against lowercased paths with contains.
     */
    private val SCREENSHOT_KEYWORDS = arrayOf(
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap"
    )

    fun getScreenshotKeywords(): Array<String> {
        return SCREENSHOT_KEYWORDS
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // From API 17 the real display size is used, which includes areas such as system bars.
        // Older versions fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(point)
        } else {
            windowManager.defaultDisplay.getSize(point)
        }
        // The value follows the current rotation, so width and height swap when the device turns.
        return point.x
    }

    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(point)
        } else {
            windowManager.defaultDisplay.getSize(point)
        }
        return point.y
    }
}
