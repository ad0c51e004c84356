/*
 * When a point on the line chart is picked, records its index in the detail fragment, resets the
 * summary, loads that point's details, refreshes the list adapter, then shows the empty-bill text
 * only if the fragment's bill list is null or empty.
 */
package ui.chart;

import android.view.View;

import com.beiing.leafchart.support.OnPointSelectListener;
import com.jy.account.ui.fragments.chart.ChartDetailFragment;

public class ChartPointSelectListener implements OnPointSelectListener {
    public final ChartDetailFragment fragment;

    public ChartPointSelectListener(ChartDetailFragment fragment)
    {
        this.fragment=fragment;
    }


    @Override
    public void onPointSelect(int pointIndex, String pointLabel, String xAxis) {
        ChartDetailFragment.setSelectedIndex(fragment, pointIndex);
        ChartDetailFragment.resetSummary(fragment);
        ChartDetailFragment.showDetails(fragment, pointIndex);

        ChartDetailFragment.getAdapter(fragment).notifyDataSetChanged();
        // A null list is treated the same as an empty one.
        if(ChartDetailFragment.getBills(fragment)==null ||ChartDetailFragment.getBills(fragment).size()==0 )
        {
            fragment.tvEmptyBill.setVisibility(View.VISIBLE);
        }else {
            fragment.tvEmptyBill.setVisibility(View.GONE);
        }
    }
}
