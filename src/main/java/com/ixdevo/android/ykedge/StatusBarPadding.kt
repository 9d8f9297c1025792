/*
 * Registers one insets listener per view, which recomputes the view's top padding and, for fixed
 * heights, its height each time insets arrive.
 */
package com.ixdevo.android.ykedge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 给状态栏下方的 View 加上状态栏高度的顶部内边距，随 insets 变化更新。
 * 固定高度的 View（如高度为 0 的状态栏占位 View）同时加高同样的高度。
 */
object StatusBarPadding {

    @JvmStatic
    fun padding(view: View) {
        // Base values are captured once, so later insets replace the added amount instead of
        // stacking; calling this twice on one view captures the already-padded values.
        val basePaddingTop = view.paddingTop
        // Negative heights such as MATCH_PARENT or WRAP_CONTENT, and missing layout params, leave
        // the height unchanged.
        val baseHeight = view.layoutParams?.height ?: -1
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, basePaddingTop + top, v.paddingRight, v.paddingBottom)
            val params = v.layoutParams
            if (params != null && baseHeight >= 0) {
                params.height = baseHeight + top
                v.layoutParams = params
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for insets now, so the listener also runs when the window has already dispatched
        // them.
        ViewCompat.requestApplyInsets(view)
    }
}
