/*
 * Each helper makes a fresh Calendar or SimpleDateFormat per call, so no formatter or calendar is
 * shared between threads. The bounds are built from one another: start of day feeds start of
 * month, and each end is the next start minus one millisecond.
 */
package app.update;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates in the default time zone. Months given or returned as numbers are 1-based (1 = January).
 * A month runs from its first day at 00:00:00.000 to its last day at 23:59:59.999, and a day the
 * same way, so both bounds can be passed to an inclusive between().
 */
public class DateUtils {

    /**
     * Sunday comes first because Calendar.DAY_OF_WEEK counts 1 for Sunday up to 7 for Saturday.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String format(Date date, String pattern) {
        // A new formatter per call uses the device's default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    /**
     * Text that does not match the pattern gives null. "2024-3" matches "yyyy-MM".
     */
    public static Date parse(String text, String pattern) {
        try {
            // parse reads from the start of the text and ignores any trailing text, and the
            // default lenient mode rolls over out-of-range fields, so "2024-13" becomes January
            // 2025.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getEndOfDay(Date date) {
        // Adding a calendar day rather than 24 hours keeps the end right on days whose clock
        // shifts for daylight saving.
        return new Date(addDays(getStartOfDay(date), 1).getTime() - 1);
    }

    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDay(date));
        // The time is zeroed first, so the result is midnight on the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getMonthEnd(Date date) {
        // 15 March gives 1 March; one month later is 1 April 00:00, and one millisecond less is 31
        // March 23:59:59.999.
        return new Date(addMonths(getMonthStart(date), 1).getTime() - 1);
    }

    /**
     * The days a calendar page shows figures for: the month of the date.
     */
    public static Date getRangeStart(Date date) {
        return getMonthStart(date);
    }

    public static Date getRangeEnd(Date date) {
        return getMonthEnd(date);
    }

    /**
     * 31 January plus one month gives the last day of February.
     */
    public static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String getWeekDay(Date date) {
        return WEEK_DAYS[get(date, Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH is 0-based, so January's 0 becomes 1.
        return get(date, Calendar.MONTH) + 1;
    }

    /**
     * The day of the month, which is the number of days of the month up to and including the date.
     */
    public static int getDayCount(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    public static String currentYear() {
        return String.valueOf(getYear(new Date()));
    }

    public static int currentMonth() {
        return getMonth(new Date());
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
