/*
 * Reacts to a date picked in the calendar widget by pushing the new day, year and month into the
 * owning fragment. The day is stored and the decorators are redrawn before the year and month are
 * set, so the redraw happens with the new day already in place.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentCalendar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.update.DateUtils;

public class CalendarDateChangeListener implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
    public final FragmentCalendar calendar;

    public CalendarDateChangeListener(FragmentCalendar calendar) {
        this.calendar=calendar;
    }


    @Override
    public void onDateSelected(@androidx.annotation.NonNull MaterialCalendarView widget, @androidx.annotation.NonNull CalendarDay date, boolean selected) {
        // getDay gives only the day of the month; the year and month are taken separately from the
        // Date below.
        FragmentCalendar.setSelectedDay(calendar, date.getDay());
        calendar.mCalendarView.invalidateDecorators();
        FragmentCalendar.setYearMonth(calendar, DateUtils.getYear(date.getDate()), DateUtils.getMonth(date.getDate()));
    }
}
