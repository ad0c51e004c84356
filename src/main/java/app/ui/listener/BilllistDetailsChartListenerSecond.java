package app.ui.listener;

import com.github.mikephil.charting.data.Entry;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;

/**
 * Neither callback does anything, so chart events are ignored here.
 */
public class BilllistDetailsChartListenerSecond implements e.f.a.a.k.d_2 {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsChartListenerSecond(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Entry e, e.f.a.a.h.d_2 h) {}

    @Override
    public void a() {
    }
}
