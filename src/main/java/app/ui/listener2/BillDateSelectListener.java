/*
 * Handles a date picked in the bill time picker. It stores in the fragment a fresh Calendar set to
 * that date, along with the date itself, and calls shiftMonth with 0. It then shows the date as a
 * two-digit year and month title and refreshes the summary.
 */
package app.ui.listener2;

import android.view.View;

import com.jy.account.ui.fragments.FragmentBill;

import app.update.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class BillDateSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    public final FragmentBill fragment;

    public BillDateSelectListener(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        FragmentBill.setCalendar(this.fragment, Calendar.getInstance());
        FragmentBill.getCalendar(this.fragment).setTime(date);
        FragmentBill.setDate(this.fragment, date);
        FragmentBill.shiftMonth(this.fragment, 0);
        this.fragment.mTvTitleTime.setText(DateUtils.format(FragmentBill.getDate(this.fragment), "yy年MM月"));
        FragmentBill.refreshSummary(this.fragment);
    }
}
