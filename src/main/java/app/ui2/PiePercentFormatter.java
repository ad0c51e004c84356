package app.ui2;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import e.f.a.a.g.j_2;

import java.text.DecimalFormat;

public class PiePercentFormatter extends j_2 {
    public PieChart chart;
    /**
     * Always keeps two decimals; 1234.5 formats as 1,234.50 in an English locale.
     */
    public DecimalFormat format = new DecimalFormat("###,###,##0.00");

    public PiePercentFormatter() {
    }

    public PiePercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String a(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String a(float value, PieEntry pieEntry) {
        // With no chart, or when chart.z() is false, the number is returned without the percent
        // sign.
        if (chart != null && chart.z()) {
            return a(value);
        } else {
            return format.format(value);
        }
    }
}
