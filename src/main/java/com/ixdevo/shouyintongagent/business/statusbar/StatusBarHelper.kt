/*
 * Adds a BaseActivity extension that sets the status bar colour, the view padded below the bar and
 * the font shade through ImmersionBar.
 */
package com.ixdevo.shouyintongagent.business.statusbar

import android.graphics.Color
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ixdevo.common.app.activity.BaseActivity

/**
 * 状态栏显示的通用辅助类
 */

fun BaseActivity.applyStatusBar(bgColor: Int = Color.WHITE, fitView: View? = null, darkFont:Boolean = true) {

    ImmersionBar.with(this)
        .apply {
            // 状态栏颜色
            if (bgColor != Color.WHITE) {
                // White is the default, so the colour call is skipped when white is passed.
                statusBarColorInt(bgColor)
            }
            // 设置自动适应的view
            if (fitView != null) {
                titleBar(fitView)
            }
            // 是否为深色字体
            statusBarDarkFont(darkFont)
        }.init()

}
