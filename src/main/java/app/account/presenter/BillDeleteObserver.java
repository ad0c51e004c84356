/*
 * Reports a bill delete from BillDeletePresenter to its ActionView: a data reply means onSuccess,
 * and a Result means onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.DelectBillBean;
import com.jy.account.entity.Result;

public class BillDeleteObserver implements ResultCallback<DelectBillBean> {
    public final BillDeletePresenter presenter;
    public BillDeleteObserver(BillDeletePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(DelectBillBean data) {
        // The DelectBillBean contents are not passed on; the view only learns that the delete
        // succeeded.
        BillDeletePresenter.getView(this.presenter).onSuccess();
    }
    @Override
    public void onResult(Result result) {
        BillDeletePresenter.getView(this.presenter).onResult(result);
    }
    @Override
    public void onCompleted() {
    }
}
