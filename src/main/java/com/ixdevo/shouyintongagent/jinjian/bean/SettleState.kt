/*
 * Wraps one settlement-state label as a parcelable bottom-sheet option.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import android.os.Parcelable

import com.ixdevo.bottomsheet.BottomSheetItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettleState(private val text: String) : Parcelable, BottomSheetItem {
    /**
     * The sheet shows the text as given; data-class equality compares only this text.
     */
    override fun displayText() = text
}
