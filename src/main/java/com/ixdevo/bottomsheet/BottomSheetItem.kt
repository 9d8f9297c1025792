package com.ixdevo.bottomsheet

/**
 * 单选底部弹窗 [SingleChooseBottomSheetDialogFragment] 的一项
 */
interface BottomSheetItem {
    /**
     * 列表中显示的文字
     */
    fun displayText(): String
}
