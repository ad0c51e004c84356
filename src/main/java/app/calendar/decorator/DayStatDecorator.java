package app.calendar.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import e.l.a.k_2;
import e.l.a.l_2;

import java.util.List;

/**
 * Entry i-1 of stats belongs to the day whose c() returns i, so the list needs one entry for each
 * such value.
 */
public class DayStatDecorator implements k_2 {

    public List<DayStat> stats;

    public DayStatDecorator(List<DayStat> stats) {
        this.stats = stats;
    }

    @Override
    public boolean a(CalendarDay day)  {
        int i = day.c();
        return stats.get(i - 1).getAmount() != 0;
    }

    /**
     * Each span keeps the list passed to it here, so setStats only reaches spans created
     * afterwards.
     */
    @Override
    public void a(l_2 view)  {
        DayNumberSpan span = new DayNumberSpan(stats);
        view.a(span);
    }


    public void setStats(List<DayStat> stats) {
        this.stats = stats;
    }
}
