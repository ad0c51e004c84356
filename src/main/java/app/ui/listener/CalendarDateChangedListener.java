package app.ui.listener;

import app.update.DateUtils;
import com.jy.account.ui.avtivity.CalendarActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Lighter than the month-change handler. It updates only the current calendar and reloads the range,
 * leaving the selection and list unchanged.
 */
public class CalendarDateChangedListener implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
    public final CalendarActivity activity;

    public CalendarDateChangedListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(@androidx.annotation.NonNull MaterialCalendarView calendarView, @androidx.annotation.NonNull CalendarDay calendarDay, boolean selected) {
        CalendarActivity.setCurrentDay(this.activity, calendarDay.getDay());
        activity.mCalendarView.invalidateDecorators();
        CalendarActivity.loadRange(this.activity, DateUtils.getRangeStart(calendarDay.getDate()), DateUtils.getRangeEnd(calendarDay.getDate()));
    }
}
