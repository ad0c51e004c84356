/*
 * Formats pie chart values with thousands grouping and two decimals. It adds a percent sign only
 * when the given chart shows percentage values.
 */
package app.ui2;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;

public class PiePercentFormatter extends PercentFormatter {
    public PieChart chart;
    /**
     * The pattern groups thousands and keeps two decimals. With English-style symbols, 1234.5
     * becomes "1,234.50" and 0.5 becomes "0.50".
     */
    public DecimalFormat format = new DecimalFormat("###,###,##0.00");

    public PiePercentFormatter() {
    }

    public PiePercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // Example: 50f becomes "50.00 %".
        return format.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // With no chart, or when chart.isUsePercentValuesEnabled() is false, the number is returned without the percent
        // sign.
        if (chart != null && chart.isUsePercentValuesEnabled()) {
            return getFormattedValue(value);
        } else {
            return format.format(value);
        }
    }
}
