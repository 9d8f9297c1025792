/*
 * Compares each DateType period with start and end dates built separately through java.time from
 * the same clock, then checks one label from DateTypeLabels.
 */
package com.ixdevo.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * The periods the trade and ranking lists ask the server for: yyyy-MM-dd, weeks from Monday, the
 * current week and month up to today.
 */
public class DateTypeTest {

    @Test
    public void eachPeriodGivesItsFirstAndLastDay() {
        LocalDate today = LocalDate.now();
        // previousOrSame maps a Monday to itself, so on a Monday THIS_WEEK runs from that day to
        // that day and LAST_WEEK ends on the Sunday before.
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate firstOfMonth = today.withDayOfMonth(1);

        assertPeriod(DateType.TODAY, today, today);
        assertPeriod(DateType.YESTERDAY, today.minusDays(1), today.minusDays(1));
        assertPeriod(DateType.THIS_WEEK, monday, today);
        assertPeriod(DateType.LAST_WEEK, monday.minusWeeks(1), monday.minusDays(1));
        assertPeriod(DateType.THIS_MONTH, firstOfMonth, today);
        // Last month ends the day before this month's first, so a 28, 29, 30 or 31-day month comes
        // out right with no month-length table.
        assertPeriod(DateType.LAST_MONTH, firstOfMonth.minusMonths(1), firstOfMonth.minusDays(1));

        assertEquals("上周", DateTypeLabels.getLabel(DateType.LAST_WEEK));
    }

    /**
     * LocalDate.toString() gives ISO yyyy-MM-dd, the form the getters are compared against; the
     * enum name prefixes each failure message.
     */
    private static void assertPeriod(DateType type, LocalDate start, LocalDate end) {
        assertEquals(type + " start", start.toString(), type.getStartDate());
        assertEquals(type + " end", end.toString(), type.getEndDate());
    }
}
