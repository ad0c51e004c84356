/*
 * Swipe-to-refresh handler for the bill detail screen. It reloads bills of the checked type:
 * expense when rb_expend is checked, and income in every other case.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.account.ui.avtivity.BillDetailActivity;

import app.ui.Constants;

public class BillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BillDetailActivity activity;
    public BillRefreshListener(BillDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        BillDetailActivity.loadBills(activity, activity.mRbExpend.isChecked() ? Constants.TYPE_EXPEND : Constants.TYPE_INCOME);
    }
}
