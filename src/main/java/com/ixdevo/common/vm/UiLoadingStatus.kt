package com.ixdevo.common.vm

/**
 * @param isShow 是否显示loading
 * @param showMsg 要显示的内容
 * @param cancelable 该条loading 能否被手动取消
 */
data class UiLoadingStatus(val isShow: Boolean, val showMsg: String? = null, val cancelable: Boolean = true)
