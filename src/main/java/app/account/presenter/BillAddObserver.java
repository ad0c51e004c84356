/*
 * Hands the reply to BillPresenter.addBill to the view: the created BillBean reaches onBillAdded,
 * a Result reaches onResult, and completion is dropped.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

public class BillAddObserver implements ResultCallback<BillBean> {
    /**
     * The view is fetched from this presenter at delivery, not stored here.
     */
    public final BillPresenter presenter;
    public BillAddObserver(BillPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(BillBean data) {
        BillPresenter.getView(this.presenter).onBillAdded(data);
    }
    @Override
    public void onResult(Result result) {
        BillPresenter.getView(this.presenter).onResult(result);
    }
    @Override
    public void onCompleted() {
    }
}
