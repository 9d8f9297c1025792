/*
 * Formats and parses "yyyy-MM-dd" day texts and the half-hour fault-time ranges built on them.
 * Every method builds its own SimpleDateFormat with Locale.CHINA, so no formatter is shared
 * between calls. parseDate is the one parsing path. parseDateTimeNow, compareDates and getDayLabel
 * go through it and treat its null as bad input. Day offsets use Calendar.getInstance, so "today"
 * follows the device's default time zone.
 */
package com.ixdevo.shouyintongagent.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：日期一律是 "yyyy-MM-dd" 文本；故障发生时间是 "yyyy-MM-dd HH:mm-HH:mm"（半小时时段）
 */
public class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DATE_TIME_PATTERN = "yyyyMMddHHmmss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtil() {
    }

    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
    }

    public static String formatDate(Date date) {
        return dayFormat().format(date);
    }

    /** "yyyy-MM-dd" 解析为日期，格式不对时为 null */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // The formatter is lenient and stops reading after the pattern. A February 30 rolls
            // into March 1, and a day text followed by a time still parses to that day.
            return dayFormat().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 同 parseDate，但空或格式不对时取当前时间 */
    public static Date parseDateTimeNow(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? new Date() : parsed;
    }

    /** 今天加 offset 天，offset 为 0 是今天，-1 是昨天 */
    public static String getDateByOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return formatDate(calendar.getTime());
    }

    /** 当前时间 "yyyyMMddHHmmss"，可作文件名 */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    public static String getYesterday() {
        return getDateByOffset(-1);
    }

    /** 一年前的今天 */
    public static String getLastYearDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return formatDate(calendar.getTime());
    }

    /** 比较两个 "yyyy-MM-dd"：a 在 b 之后为正，相同为 0，之前为负 */
    public static int compareDates(String a, String b) {
        Date dateA = parseDate(a);
        Date dateB = parseDate(b);
        // When either side fails to parse, empty text sorts first and two empties are equal. Two
        // non-empty texts compare as plain strings, so "abc" against a valid day gives a positive
        // value.
        if (dateA == null || dateB == null) {
            return TextUtils.isEmpty(a) ? (TextUtils.isEmpty(b) ? 0 : -1) : (TextUtils.isEmpty(b) ? 1 : a.compareTo(b));
        }
        return dateA.compareTo(dateB);
    }

    /** 日期的说明：今天、昨天，其余为星期几 */
    public static String getDayLabel(String date) {
        if (TextUtils.equals(date, getDateByOffset(0))) {
            return "今天";
        }
        if (TextUtils.equals(date, getYesterday())) {
            return "昨天";
        }
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEK_DAYS
        // from its Sunday entry.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "yyyy-MM-dd HH:mm-HH:mm" 截到开始的分钟："yyyy-MM-dd HH:mm" */
    public static String truncateToMinute(String timeRange) {
        // MINUTE_PATTERN is 16 characters, and texts of that length or shorter come back
        // unchanged. "<day> 10:00-10:30" becomes "<day> 10:00".
        if (timeRange == null || timeRange.length() <= MINUTE_PATTERN.length()) {
            return timeRange;
        }
        return timeRange.substring(0, MINUTE_PATTERN.length());
    }

    /** "yyyy-MM-dd HH:mm[:ss]" 还原为所在的半小时时段 "yyyy-MM-dd HH:mm-HH:mm" */
    public static String getTimeRange(String time) {
        if (time == null || time.length() < MINUTE_PATTERN.length()) {
            return time;
        }
        String start = time.substring(0, MINUTE_PATTERN.length());
        try {
            Date date = new SimpleDateFormat(MINUTE_PATTERN, Locale.CHINA).parse(start);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The end is the start plus 30 minutes, not the next half-hour boundary. "<day>
            // 10:17:45" gives "<day> 10:17-10:47", and a 23:45 start ends at "00:15". Unparsable
            // input comes back as given.
            calendar.add(Calendar.MINUTE, 30);
            return start + "-" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime());
        } catch (ParseException e) {
            return time;
        }
    }
}
