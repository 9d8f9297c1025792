package com.ixdevo.apm.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * APM 上报用的日期格式，例如 "2024-01-31" 与 "2024-01-31 08:05:09"（默认时区）。
 */
object DateUtil {

    /**
     * Each call builds a new SimpleDateFormat, so the non-thread-safe formatter is never shared.
     * The time is epoch milliseconds in the device's default zone.
     */
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))

    fun formatDateTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(time))
}
