/*
 * Parses a yyyy-MM-dd date string and counts whole days from that date's local midnight to a
 * millisecond timestamp.
 */
package com.ixdevo.android.apm.logger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object DateUtil {

    val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    @Throws(ParseException::class)
    fun daysBetween(targetDate: String, now: Long) : Long{
        val date = formatter.parse(targetDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val endTime = now
        val beginTime = calendar.timeInMillis
        // Integer division truncates, so 36 hours gives 1, and a target date after now gives zero
        // or negative.
        val between_days = (endTime - beginTime) / (1000 * 60 * 60 * 24)
        return between_days
    }
}
