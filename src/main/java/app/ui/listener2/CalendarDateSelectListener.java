package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentCalendar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.update.DateUtils;

/**
 * On selection it stores the date, marks the day, refreshes the bills, then sets year and month
 * from the date.
 */
public class CalendarDateSelectListener implements e.l.a.x{

    public final FragmentCalendar calendar;

    public CalendarDateSelectListener(FragmentCalendar fc)
    {
        this.calendar=fc;
    }

    @Override
    public void a(MaterialCalendarView widget, CalendarDay date) {
        FragmentCalendar.setYearMonth(calendar,date.e(),date.d());
        FragmentCalendar.setDate(calendar,date.b());
//                动态更新当前日期
        calendar.mCalendarView.setSelectedDate(DateUtils.addDays(date.b(),0));
        FragmentCalendar.setSelectedDay(calendar,date.c());
        FragmentCalendar.refreshBills(calendar);
        calendar.mCalendarView.g();
        // This second call overrides the year and month set at the start. They are now derived
        // from the date through DateUtils.
        FragmentCalendar.setYearMonth(calendar,DateUtils.getYear(date.b()),DateUtils.getMonth(date.b()));
    }
}
