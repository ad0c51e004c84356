/*
 * Handles a row deletion on the bill detail screen by marking the screen as needing a refresh and
 * reloading bills of the type its expense radio button currently shows.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.BillDetailActivity;

import app.account.ui.BillDetailAdapter;
import app.ui.Constants;

public class BillDeleteListener implements BillDetailAdapter.OnDeleteListener {
    public final BillDetailActivity activity;
    public BillDeleteListener(BillDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDelete(int position) {
        // After a delete, the refresh flag is set and the current tab is reloaded: 1 for expense,
        // otherwise 2.
        BillDetailActivity.setNeedRefresh(activity, true);
        // The type comes from the radio button's state when the delete happens, not from the row
        // that was deleted.
        BillDetailActivity.loadBills(activity, activity.mRbExpend.isChecked() ? Constants.TYPE_EXPEND : Constants.TYPE_INCOME);

    }
}
