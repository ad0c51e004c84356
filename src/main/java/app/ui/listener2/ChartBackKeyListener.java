package app.ui.listener2;

import android.view.KeyEvent;
import android.view.View;

import com.jy.account.ui.fragments.FragmentChart;

public class ChartBackKeyListener implements View.OnKeyListener {
    public final FragmentChart chart;

    public ChartBackKeyListener(FragmentChart chart2) {
        this.chart = chart2;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Action 1 is ACTION_UP and key 4 is KEYCODE_BACK; back is consumed only while the
        // classify popup is showing.
        if (event.getAction() != 1 || keyCode != 4 || FragmentChart.getClassifyPopup(this.chart) == null || !FragmentChart.getClassifyPopup(this.chart).isShowing()) {
            return false;
        }
        FragmentChart.getClassifyPopup(this.chart).dismiss();
        return true;
    }
}
