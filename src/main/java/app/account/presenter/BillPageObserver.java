/*
 * Completes the round trip of a date-range query made through BillListApiImpl; a Result reply
 * reaches the view's onResult instead of onBillsLoaded.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

import java.util.List;

/**
 * Delivers the queried bills to the BillRangePresenter view, which is read at delivery time.
 */
public class BillPageObserver implements ResultCallback<List<BillBean>> {
    public final BillRangePresenter presenter;
    public BillPageObserver(BillRangePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(List<BillBean> data) {
        BillRangePresenter.getView(this.presenter).onBillsLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        BillRangePresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is dropped, so the view cannot tell when the query stream ends.
     */
    @Override
    public void onCompleted() {
    }
}
