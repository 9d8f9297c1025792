/*
 * Builds and parses the day-level date strings used for query ranges. Each range method reads the
 * current time from a Calendar, formats the end as that day's 23:59:59 with formatDayEnd, then
 * shifts or sets the calendar and formats the start as 00:00:00 with formatDayBegin. All
 * formatting goes through formatDate, which makes a fresh SimpleDateFormat per call, while
 * parseDay uses the single shared static formatter. Both parsers return the current time instead
 * of throwing, and every method brackets its work with AppMethodBeat.i and AppMethodBeat.o under
 * one id, calling o before each return.
 */
package com.ixdevo.shouyintongagent.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
    /**
     * Shared "yyyy-MM-dd" formatter with Locale.CHINA; only parseDay reads through it, and the
     * formatting methods build their own.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static Pair<String, String> getTodayRange()
    {
        AppMethodBeat.i(47555);
        Calendar calendar = Calendar.getInstance();
        // End and start both read the same unmodified calendar, so the pair covers one day, from
        // "D 00:00:00" to "D 23:59:59".
        String end = formatDayEnd(calendar.getTime());
        String start = formatDayBegin(calendar.getTime());
        Pair<String, String> pair = new Pair<>(start, end);
        AppMethodBeat.o(47555);
        return pair;
    }

    public static String formatDay(Date date)
    {
        AppMethodBeat.i(47527);
        String format = formatDate("yyyy-MM-dd", date);
        AppMethodBeat.o(47527);
        return format;
    }

    public static String formatDayString(Date date)
    {
        AppMethodBeat.i(47528);
        String format = formatDate("yyyy-MM-dd", date);
        AppMethodBeat.o(47528);
        return format;
    }

    public static String formatDayBegin(Date date)
    {
        AppMethodBeat.i(47529);
        String day = formatDate("yyyy-MM-dd", date);
        // Appends a fixed midnight time and ignores the time part of date, so any moment of a day
        // gives the same start string.
        String format = day + " 00:00:00";
        AppMethodBeat.o(47529);
        return format;
    }

    public static Date parseDateTime(String datetime)
    {
        AppMethodBeat.i(47530);
        // New formatter per call; the text must begin with yyyy-MM-dd HH:mm:ss, and
        // DateFormat.parse ignores any characters after the matched part.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            Date result = fmt.parse(datetime);
            AppMethodBeat.o(47530);
            return result;
        }
        catch (ParseException ignored)
        {
            // Unparseable input yields the current time rather than an exception, so callers can't
            // tell a failed parse from a real "now".
            Date date = new Date();
            AppMethodBeat.o(47530);
            return date;
        }
    }

    public static Date parseDay(String dayStr)
    {
        AppMethodBeat.i(47532);
        try
        {
            // Goes through the shared static formatter; a string that fails to parse gives the
            // current time, as in parseDateTime.
            Date date = dateFormat.parse(dayStr);
            AppMethodBeat.o(47532);
            return date;
        }
        catch (ParseException ignored)
        {
            Date date = new Date();
            AppMethodBeat.o(47532);
            return date;
        }
    }

    public static boolean isForeverDateString(String dateString)
    {
        AppMethodBeat.i(47537);
        // Null or empty strings short-circuit to false before parsing; an unparseable string
        // becomes the current time through parseDay, so it is false unless today is the matched
        // day.
        boolean result = !TextUtils.isEmpty(dateString) && isForeverDate(parseDay(dateString));
        AppMethodBeat.o(47537);
        return result;
    }

    public static boolean isForeverDate(Date date)
    {
        AppMethodBeat.i(47534);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // True only for year 2099, December, day 30 in the default time zone, at any time of that
        // day; MONTH is zero-based, hence the DECEMBER constant rather than 12.
        boolean result = calendar.get(Calendar.YEAR) == 2099 &&
                calendar.get(Calendar.MONTH) == Calendar.DECEMBER &&
                calendar.get(Calendar.DAY_OF_MONTH) == 30;
        AppMethodBeat.o(47534);
        return result;
    }

    public static String formatDayStart(Date date)
    {
        AppMethodBeat.i(47551);
        String result = formatDayStart(date, false);
        AppMethodBeat.o(47551);
        return result;
    }

    public static String formatDayStart(Date date, boolean forNext)
    {
        AppMethodBeat.i(47549);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (forNext)
        {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Only yyyy-MM-dd survives formatting, so the zeroed time fields never show; with forNext
        // the added day rolls over months and years, so the last day of a month gives the first of
        // the next.
        String result = formatDate("yyyy-MM-dd", calendar.getTime());
        AppMethodBeat.o(47549);
        return result;
    }

    public static String formatDayEnd(Date date)
    {
        AppMethodBeat.i(47553);
        // Pairs with formatDayBegin to give an inclusive range whose end is the last second of the
        // day.
        String dayEnd = formatDate("yyyy-MM-dd", date) + " 23:59:59";
        AppMethodBeat.o(47553);
        return dayEnd;
    }


    public static String formatDate(String pattern, Date date)
    {
        AppMethodBeat.i(47554);
        // A new formatter per call with Locale.CHINA; pattern can be any SimpleDateFormat pattern,
        // and an invalid one throws IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        String result = format.format(date);
        AppMethodBeat.o(47554);
        return result;
    }

    public static Pair<String, String> getLastWeekRange()
    {
        AppMethodBeat.i(47556);
        Calendar calendar = Calendar.getInstance();
        String end = formatDayEnd(calendar.getTime());
        // Going back one WEEK_OF_YEAR moves seven days, so counting today the range spans eight
        // calendar days.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        String start = formatDayBegin(calendar.getTime());
        Pair<String, String> pair = new Pair<>(start, end);
        AppMethodBeat.o(47556);
        return pair;
    }

    public static Pair<String, String> getLastMonthRange()
    {
        AppMethodBeat.i(47557);
        Calendar calendar = Calendar.getInstance();
        String end = formatDayEnd(calendar.getTime());
        // Calendar.add clamps the day when the earlier month is shorter, so starting from the 31st
        // into a 30-day month lands on the 30th.
        calendar.add(Calendar.MONTH, -1);
        String start = formatDayBegin(calendar.getTime());
        Pair<String, String> pair = new Pair<>(start, end);
        AppMethodBeat.o(47557);
        return pair;
    }

    public static Pair<String, String> getMonthToDateRange()
    {
        AppMethodBeat.i(47564);
        Calendar calendar = Calendar.getInstance();
        String end = formatDayEnd(calendar.getTime());
        // Setting day 1 keeps month and year, so on the first of a month start and end fall on the
        // same day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String start = formatDayBegin(calendar.getTime());
        Pair<String, String> pair = new Pair<>(start, end);
        AppMethodBeat.o(47564);
        return pair;
    }
}
