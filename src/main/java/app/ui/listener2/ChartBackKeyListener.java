/*
 * Key listener for the chart view that lets Back close the classify popup. Only the key-up of Back
 * is acted on, so the key-down always passes through. Any other key, or a missing or hidden popup,
 * returns false so normal handling continues.
 */
package app.ui.listener2;

import android.view.KeyEvent;
import android.view.View;

import com.jy.account.ui.fragments.FragmentChart;

public class ChartBackKeyListener implements View.OnKeyListener {
    public final FragmentChart chart;

    public ChartBackKeyListener(FragmentChart chart) {
        this.chart = chart;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is consumed only while the classify popup is showing.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK || FragmentChart.getClassifyPopup(this.chart) == null || !FragmentChart.getClassifyPopup(this.chart).isShowing()) {
            return false;
        }
        FragmentChart.getClassifyPopup(this.chart).dismiss();
        return true;
    }
}
