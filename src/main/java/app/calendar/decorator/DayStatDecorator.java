package app.calendar.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

/**
 * Entry i-1 of stats belongs to the day whose getDay() returns i, so the list needs one entry for each
 * such value.
 */
public class DayStatDecorator implements DayViewDecorator {

    public List<DayStat> stats;

    public DayStatDecorator(List<DayStat> stats) {
        this.stats = stats;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day)  {
        int dayOfMonth = day.getDay();
        return stats.get(dayOfMonth - 1).getAmount() != 0;
    }

    /**
     * Each span keeps the list passed to it here, so setStats only reaches spans created
     * afterwards.
     */
    @Override
    public void decorate(DayViewFacade view)  {
        DayNumberSpan span = new DayNumberSpan(stats);
        view.addSpan(span);
    }


    public void setStats(List<DayStat> stats) {
        this.stats = stats;
    }
}
