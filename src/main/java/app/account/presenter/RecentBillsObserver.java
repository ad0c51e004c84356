/*
 * Delivers the all-bills query from BillListPresenter.loadBillsByAccount to the view's
 * onBillsReceived and sends a Result to onResult. BillRemoteImpl.getRecentBills runs that query
 * through BillByAccountObserver, so both view calls happen on the Android main thread.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

import java.util.List;

public class RecentBillsObserver implements ResultCallback<List<BillBean>> {
    public final BillListPresenter presenter;
    public RecentBillsObserver(BillListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(List<BillBean> data) {
        BillListPresenter.getView(this.presenter).onBillsReceived(data);
    }
    @Override
    public void onResult(Result result) {
        BillListPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored, so only onBillsReceived or onResult reaches the view.
     */
    @Override
    public void onCompleted() {
    }
}
