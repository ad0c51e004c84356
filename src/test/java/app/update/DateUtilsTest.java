/*
 * Checks DateUtils month arithmetic against dates built in the default time zone. A month runs
 * from its first millisecond to 23:59:59.999 on its last day, so leap February 2024 ends on the
 * 29th. Parsing with the yyyy-MM pattern accepts an unpadded month, and getMonth counts months
 * from 1.
 */
package app.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

    /**
     * The month is 1-based and shifted for Calendar; clear() leaves every field that is not set at
     * zero.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millis);
        return calendar.getTime();
    }

    @Test
    public void aMonthRunsFromItsFirstMillisecondToItsLast() {
        Date leapFebruary = date(2024, 2, 15, 10, 30, 0, 0);
        assertEquals(date(2024, 2, 1, 0, 0, 0, 0), DateUtils.getMonthStart(leapFebruary));
        assertEquals(date(2024, 2, 29, 23, 59, 59, 999), DateUtils.getMonthEnd(leapFebruary));
        assertEquals(29, DateUtils.getDayCount(DateUtils.getMonthEnd(leapFebruary)));
        // "2023-12" parses to December 1, and its month end stays in December instead of running
        // into the next year.
        assertEquals(date(2023, 12, 31, 23, 59, 59, 999), DateUtils.getMonthEnd(DateUtils.parse("2023-12", "yyyy-MM")));
    }

    @Test
    public void anUnpaddedMonthParsesAndMonthsCountFromOne() {
        Date march = DateUtils.parseDate("2024-3", "yyyy-MM");
        assertEquals(date(2024, 3, 1, 0, 0, 0, 0), march);
        assertEquals(3, DateUtils.getMonth(march));
        // One month back from March 1 gives February 1.
        assertEquals(date(2024, 2, 1, 0, 0, 0, 0), DateUtils.addMonths(march, -1));
    }
}
