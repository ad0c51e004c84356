package app.calendar.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import e.l.a.k_2;
import e.l.a.l_2;

public class TodayDecorator  implements k_2 {

    /**
     * Matches days whose b() equals CalendarDay.f().b(). A null b() on the day would throw.
     */
    @Override
    public boolean a(CalendarDay day) {
        return day.b().equals(CalendarDay.f().b());
    }
    @Override
    public void a(l_2 view) {
        view.a(new TodayCircleSpan());
    }
}
