package app.ui.listener;

import android.view.View;

import app.update.DateUtils;

import com.jy.account.ui.avtivity.BilllistActivity;

import java.util.Date;

public class BilllistYearSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    public final BilllistActivity activity;

    public BilllistYearSelectListener(BilllistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The year is stored first because the label, loadYear and refreshTotals read it back;
        // notifyDataSetChanged() on the chart adapter runs last.
        activity.year = Integer.parseInt(DateUtils.format(date, "yyyy"));
        activity.tvAccountYear.setText(activity.year + "年");
        activity.loadYear(activity.year);
        activity.refreshTotals();
        activity.chartAdapter.notifyDataSetChanged();
    }

}
