/*
 * Load-more callback for the bill list. It queries further bills for the checked type (expense
 * when rb_expend is checked, income otherwise) and for the user's current book, then appends them.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.BillDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

import app.ui.Constants;
import app.update.LogUtils;
import app.update.PreferenceStore;

public class BillLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {
    public final BillDetailActivity activity;
    public  BillLoadMoreListener(final BillDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        LogUtils.log("loadmore");
        List list = BillDetailActivity.getBills(activity);
        // The results are added in place to the list returned by getBills, and the adapter is then
        // told that its whole data set changed.
        list.addAll(BillDetailActivity.queryBills(activity,
                0, BillDetailActivity.getQueryParam(activity), activity.mRbExpend.isChecked() ? Constants.TYPE_EXPEND : Constants.TYPE_INCOME, PreferenceStore.getUserBookId(activity.activity)));
        BillDetailActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
