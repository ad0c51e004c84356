package app.calendar.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class TodayDecorator  implements DayViewDecorator {

    /**
     * Matches days whose getDate() equals CalendarDay.today().getDate(). A null getDate() on the day would throw.
     */
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.getDate().equals(CalendarDay.today().getDate());
    }
    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new TodayCircleSpan());
    }
}
