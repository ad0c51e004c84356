/*
 * Keeps FragmentCalendar in step with MaterialCalendarView paging. Each month change pushes the
 * new year, month, date and day into the fragment through its static setters, reloads the bills
 * and redraws the decorators.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentCalendar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.update.DateUtils;

/**
 * When the calendar turns to another month it stores the date, marks the day, refreshes the bills,
 * then sets year and month from the date.
 */
public class CalendarMonthChangeListener implements com.prolificinteractive.materialcalendarview.OnMonthChangedListener{

    public final FragmentCalendar calendar;

    public CalendarMonthChangeListener(FragmentCalendar calendar)
    {
        this.calendar=calendar;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // This first pass uses the CalendarDay fields directly. refreshBills below runs while
        // these values are in place.
        FragmentCalendar.setYearMonth(calendar,date.getYear(),date.getMonth());
        FragmentCalendar.setDate(calendar,date.getDate());
//                动态更新当前日期
        calendar.mCalendarView.setSelectedDate(DateUtils.addDays(date.getDate(),0));
        FragmentCalendar.setSelectedDay(calendar,date.getDay());
        FragmentCalendar.refreshBills(calendar);
        // invalidateDecorators makes the widget re-run its decorators now that the selection and
        // the fragment state have changed.
        calendar.mCalendarView.invalidateDecorators();
        // This second call overrides the year and month set at the start. They are now derived
        // from the date through DateUtils.
        FragmentCalendar.setYearMonth(calendar,DateUtils.getYear(date.getDate()),DateUtils.getMonth(date.getDate()));
    }
}
