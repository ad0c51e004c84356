package app.ui.listener;

import com.github.mikephil.charting.data.Entry;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;

/**
 * Both callbacks are empty; events reaching this listener change nothing.
 */
public class BilllistDetailsChartListenerFirst implements e.f.a.a.k.d_2 {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsChartListenerFirst(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Entry e, e.f.a.a.h.d_2 h) {

    }

    @Override
    public void a() {
    }
}
