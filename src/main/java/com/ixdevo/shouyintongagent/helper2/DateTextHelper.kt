/*
 * Opens an expiry date picker for a TextView and writes the chosen date back to it. showDatePicker
 * seeds the picker from the view's current text: the literal 长期 turns on the label, and any other
 * text is parsed as a day. The callback formats the picked Date as a day string. It passes that
 * string and the picker's flag to the string overload, which shows 长期 only for a forever date with
 * the flag set.
 */
package com.ixdevo.shouyintongagent.helper2

import android.text.TextUtils
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.component.datepicker.DatePickerConfig
import com.ixdevo.shouyintongagent.component.datepicker.ExpiryDatePicker
import com.ixdevo.shouyintongagent.component.datepicker.OnTimeSelectListener
import com.ixdevo.shouyintongagent.ext.hideKeyboard
import com.ixdevo.shouyintongagent.utils.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * 有效期显示逻辑：长期显示为长期，其他显示为具体日期
 */
object DateTextHelper {

    private fun setDateText(view: TextView, s: String, z: Boolean) {
        AppMethodBeat.i(56653)
        // An empty string leaves both the text and the tag untouched.
        if (TextUtils.isEmpty(s)) {
            AppMethodBeat.o(56653)
            return
        }
        if (DateUtils.isForeverDateString(s) && z) {
            view.text = "长期"
        } else {
            view.text = s
        }
        // The tag keeps the real date string even when the text shows 长期.
        view.tag = s
        AppMethodBeat.o(56653)
    }

    private fun setDateText(view: TextView, d: Date, z: Boolean) {
        AppMethodBeat.i(56655)
        setDateText(view, DateUtils.formatDay(d), z)
        AppMethodBeat.o(56655)
    }

    fun showDatePicker(expiryDateLong: Boolean, textDate: TextView) {
        AppMethodBeat.i(56651)
        textDate.hideKeyboard()
        val config = DatePickerConfig(textDate.context)
        // The picker's title is its long-term choice; like the identity form, it is shown when
        // expiryDateLong is false.
        config.showTitle = !expiryDateLong
        val expiryDate = textDate.text.toString()
        if (TextUtils.equals(expiryDate, "长期")) {
            config.showLabel = true
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.parseDay(expiryDate)
            config.date = calendar
        }
        config.callback = OnTimeSelectListener { date, z -> setDateText(textDate, date, z) }
        ExpiryDatePicker(config).show()
        AppMethodBeat.o(56651)
    }

}
