/*
 * Lets the bill details screen register with the chart library's value-selection callback. It
 * keeps a reference to the activity, and selecting or clearing a value starts no work here.
 */
package app.ui.listener;

import com.github.mikephil.charting.data.Entry;
import com.jy.account.ui.avtivity.BilllistDetailsActivity;

/**
 * Both callbacks are empty; events reaching this listener change nothing.
 */
public class BilllistDetailsEncomeChartListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsEncomeChartListener(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    @Override
    public void onNothingSelected() {
    }
}
