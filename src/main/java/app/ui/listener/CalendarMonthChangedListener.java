/*
 * Keeps the calendar screen in step with the month the calendar view moves to. The day it reports
 * becomes the screen's stored year, month, date and day, and is also marked selected. The list and
 * decorators are then refreshed, and bills for a range around that day are loaded.
 */
package app.ui.listener;

import app.update.DateUtils;
import com.jy.account.ui.avtivity.CalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * For the day a month change reports, stores year, month and date on the activity, marks it selected,
 * refreshes the list and reloads the surrounding range.
 */
public class CalendarMonthChangedListener implements com.prolificinteractive.materialcalendarview.OnMonthChangedListener {
    public final CalendarActivity activity;

    public CalendarMonthChangedListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView view, CalendarDay calendarDay) {
        CalendarActivity.setYearMonth(this.activity, calendarDay.getYear(), calendarDay.getMonth());
        CalendarActivity.setCurrentDate(this.activity, calendarDay.getDate());
        // addDays with an offset of zero gives the same day, so the selection matches the date
        // stored just above.
        activity.mCalendarView.setSelectedDate(DateUtils.addDays(calendarDay.getDate(), 0));
        CalendarActivity.setCurrentDay(this.activity, calendarDay.getDay());
        // The list is refreshed only after the year, month, date and day are stored, so it reads
        // the new values.
        CalendarActivity.refreshList(this.activity);
        activity.mCalendarView.invalidateDecorators();
        // Both range bounds are derived from that day.
        CalendarActivity.loadRange(this.activity, DateUtils.getRangeStart(calendarDay.getDate()), DateUtils.getRangeEnd(calendarDay.getDate()));
    }
}
