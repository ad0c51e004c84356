/*
 * Debounced click handler for the chart view binding; each click that passes the debounce is
 * forwarded to the fragment's onViewClicked. The stored binding is not used by doClick.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentChart;
import com.jy.account.ui.fragments.FragmentChart_ViewBinding;

public class ChartClickListener extends DebouncingOnClickListener {
    public final FragmentChart_ViewBinding binding;
    public final FragmentChart chart;

    public ChartClickListener(FragmentChart_ViewBinding viewBinding, FragmentChart chart) {
        this.binding = viewBinding;
        this.chart = chart;
    }

    @Override
    public void doClick(View view) {
        this.chart.onViewClicked();
    }
}
