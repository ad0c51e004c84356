/*
 * Passes the reply to BillMaximumPresenter.loadMaximumBill on to the view: the BillMaxiMumBean
 * reaches onMaxBillLoaded, and a Result reaches onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.BillMaxiMumBean;
import com.jy.account.entity.Result;

public class BillMaximumObserver implements ResultCallback<BillMaxiMumBean> {
    public final BillMaximumPresenter presenter;
    public BillMaximumObserver(BillMaximumPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(BillMaxiMumBean data) {
        BillMaximumPresenter.getView(this.presenter).onMaxBillLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        BillMaximumPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored; the view gets no end-of-request call.
     */
    @Override
    public void onCompleted() {
    }
}
