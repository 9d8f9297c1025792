/*
 * Stores one process-wide style set for the permission settings page. Callers fill a Builder with
 * title and description styles, then pass it with the granted and denied styles to setup, which
 * builds a new immutable config. get returns whichever config was installed last.
 */
package com.ixdevo.permission.setting

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 权限设置页的全局样式：权限名称、说明、已允许/去设置状态的文字样式与跳转图标。
 * 未配置的项为 null，页面保留布局里的样式与默认颜色。
 */
class YkPermissionConfig private constructor(
    val nameAppearance: TextAppearance?,
    val descAppearance: TextAppearance?,
    val grantedAppearance: TextAppearance?,
    val deniedAppearance: TextAppearance?,
    @DrawableRes val actionIconRes: Int?
) {

    companion object {
        /**
         * Volatile so a config installed on one thread is seen by readers on others; setup swaps
         * the whole object, so no reader sees old and new fields mixed.
         */
        @Volatile
        private var config: YkPermissionConfig = YkPermissionConfig(null, null, null, null, null)

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * @param builder 名称与说明的样式
         * @param granted 已允许状态的样式
         * @param denied 去设置状态的样式
         */
        @JvmStatic
        fun setup(builder: Builder, granted: TextConfig?, denied: TextConfig?) {
            // Reads the builder's fields now, so changing the builder later leaves the installed
            // config as it is.
            config = YkPermissionConfig(builder.titleStyle, builder.descStyle, granted, denied, null)
        }

        @JvmStatic
        fun get(): YkPermissionConfig {
            return config
        }
    }

    /**
     * The internal constructor keeps other modules on builder().
     */
    class Builder internal constructor() {
        internal var titleStyle: TextAppearance? = null
        internal var descStyle: TextAppearance? = null

        fun titleStyle(config: TextConfig): Builder {
            titleStyle = config
            return this
        }

        fun descStyle(config: TextConfig): Builder {
            descStyle = config
            return this
        }
    }

    /**
     * Each value carries the matching Typeface style constant, ready to pass to setTypeface.
     */
    enum class TextStyle(val typeface: Int) {
        NORMAL(Typeface.NORMAL),
        BOLD(Typeface.BOLD),
        ITALIC(Typeface.ITALIC),
        BOLD_ITALIC(Typeface.BOLD_ITALIC)
    }

    /**
     * 文字样式；为 null 的字段不修改控件原有的属性。字号单位为 sp。
     */
    open class TextAppearance(
        val textSize: Float?,
        @ColorRes val textColorRes: Int?,
        val textStyle: TextStyle?
    )

    /**
     * Requires all three values, so unlike a bare TextAppearance a TextConfig never leaves an
     * attribute unchanged.
     */
    class TextConfig(textSize: Float, @ColorRes textColorRes: Int, textStyle: TextStyle) :
        TextAppearance(textSize, textColorRes, textStyle)
}
