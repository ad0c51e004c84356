/*
 * Switches the chart between expense and income when a radio button is checked. It sets the chart
 * type and account type, then posts the current detail type with the new account type on EventBus.
 * It then resets the classify label to the all-categories text and calls refreshChart.
 */
package app.ui.listener2;

import android.widget.RadioGroup;

import app.holder.StringIntHolder;
import app.ui.Constants;

import com.jy.account.R;
import com.jy.account.ui.fragments.FragmentChart;

import org.greenrobot.eventbus.EventBus;

public class ChartTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FragmentChart chart;

    public ChartTypeCheckListener(FragmentChart chart) {
        this.chart = chart;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_expend:
                // Chart type 1 goes with TYPE_EXPEND and 2 with TYPE_INCOME; the account type is
                // set before the post so the event carries the new value.
                FragmentChart.setChartType(this.chart, 1);
                FragmentChart.setAccountType(this.chart, Constants.TYPE_EXPEND);
                EventBus.getDefault().post(new StringIntHolder(FragmentChart.getDetailType(this.chart), FragmentChart.getAccountType(this.chart)));
                this.chart.mTvClassify.setText("全部");
                FragmentChart.refreshChart(this.chart);
                return;
            case R.id.rb_income:
                FragmentChart.setChartType(this.chart, 2);
                FragmentChart.setAccountType(this.chart, Constants.TYPE_INCOME);
                EventBus.getDefault().post(new StringIntHolder(FragmentChart.getDetailType(this.chart), FragmentChart.getAccountType(this.chart)));
                this.chart.mTvClassify.setText("全部");
                FragmentChart.refreshChart(this.chart);
                return;
            default:
                return;
        }
    }
}
