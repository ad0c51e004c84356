/*
 * Relays the deleteBill outcome. The DelectBillBean goes to callback.onData, a failure Result goes
 * to callback.onResult, and stream completion goes to callback.onCompleted, each forwarded without
 * inspection.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.DelectBillBean;
import com.jy.account.entity.Result;

public class DeleteBillSubscriber extends ResponseObserver<DelectBillBean> {
    public final DeleteBillApiImpl owner;
    public final ResultCallback callback;

    public DeleteBillSubscriber(DeleteBillApiImpl deleteBillApi, ResultCallback callback) {
        this.owner = deleteBillApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(DelectBillBean delectBillBean) {
        callback.onData(delectBillBean);
    }

    @Override
    public void onFailure(Result result) {
        callback.onResult(result);
    }

    @Override
    public void onComplete() {
        callback.onCompleted();
    }
}
