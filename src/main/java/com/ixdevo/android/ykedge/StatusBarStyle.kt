package com.ixdevo.android.ykedge

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat

/**
 * 状态栏样式：图标深浅与背景。页面内容延伸到状态栏下方，由 [StatusBarPadding] 留出状态栏高度。
 */
object StatusBarStyle {

    /**
     * darkMode true gives dark status bar icons, for a light page background.
     */
    @JvmStatic
    fun setDarkMode(activity: Activity, darkMode: Boolean) {
        InsetsHelper.setStatusBarLightAppearance(activity.window, darkMode)
    }

    /**
     * Draws the page behind a transparent status bar. Before Android 6 the icons cannot turn dark,
     * so with darken the bar gets a translucent black background instead.
     */
    @JvmStatic
    fun darkenStatusBarBackground(activity: Activity, darken: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = if (darken && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Color.argb(0x33, 0, 0, 0)
        } else {
            Color.TRANSPARENT
        }
    }
}
