package app.ui.listener;

import app.update.DateUtils;
import com.jy.account.ui.avtivity.CalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * For a tapped date, stores year, month and date on the activity, marks the date selected,
 * refreshes the list and reloads the surrounding range.
 */
public class CalendarDateSelectedListener implements e.l.a.x {
    public final CalendarActivity activity;

    public CalendarDateSelectedListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(MaterialCalendarView view, CalendarDay calendarDay) {
        CalendarActivity.setYearMonth(this.activity, calendarDay.e(), calendarDay.d());
        CalendarActivity.setCurrentDate(this.activity, calendarDay.b());
        activity.mCalendarView.setSelectedDate(DateUtils.offsetDays(calendarDay.b(), 0));
        CalendarActivity.setCurrentCalendar(this.activity, calendarDay.c());
        CalendarActivity.refreshList(this.activity);
        activity.mCalendarView.g();
        // Both range bounds are derived from the tapped date.
        CalendarActivity.loadRange(this.activity, DateUtils.getRangeStart(calendarDay.b()), DateUtils.getRangeEnd(calendarDay.b()));
    }
}
