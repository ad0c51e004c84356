/*
 * Applies a category picked from the chart's classify popup. It shows the picked name and closes
 * the popup. If the chosen detail type differs from the current one, it stores the new type and
 * posts a StringIntHolder with it and the account type on EventBus.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.AdapterView;

import app.update.LogUtils;

import com.jy.account.ui.fragments.FragmentChart;

import app.holder.StringIntHolder;

import org.greenrobot.eventbus.EventBus;

public class ChartClassifyItemListener implements AdapterView.OnItemClickListener {
    public final FragmentChart chart;

    public ChartClassifyItemListener(FragmentChart chart) {
        this.chart = chart;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String detailType;
        LogUtils.log("click " + position);
        this.chart.mTvClassify.setText(FragmentChart.getClassifyList(this.chart).get(position).getDetailType());
        FragmentChart.getClassifyPopup(this.chart).dismiss();
        // Row 0 maps to the DETAIL_TYPE_DEFAULT key, while its displayed text still comes from the
        // list entry.
        if (position == 0) {
            detailType = "DETAIL_TYPE_DEFAULT";
        } else {
            detailType = FragmentChart.getClassifyList(this.chart).get(position).getDetailType();
        }
        if (!FragmentChart.getDetailType(this.chart).equals(detailType)) {
            FragmentChart.setDetailType(this.chart, detailType);
            EventBus.getDefault().post(new StringIntHolder(detailType, FragmentChart.getAccountType(this.chart)));
        }
    }
}
