/*
 * Fills the chart library's value-selection interface for the bill details screen, keeping the
 * activity reference it was built with. Chart taps pass through without effect.
 */
package app.ui.listener;

import com.github.mikephil.charting.data.Entry;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;

/**
 * Neither callback does anything, so chart events are ignored here.
 */
public class BilllistDetailsIncomeChartListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsIncomeChartListener(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {}

    @Override
    public void onNothingSelected() {
    }
}
