/*
 * Relays the queryMaxBill outcome. The BillMaxiMumBean goes to callback.onData, a failure Result
 * goes to callback.onResult, and the end of the stream goes to callback.onCompleted. The owner
 * field holds the BillMaximumApiImpl that made this subscriber.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BillMaxiMumBean;
import com.jy.account.entity.Result;

public class BillMaximumSubscriber extends ResponseObserver<BillMaxiMumBean> {
    public final BillMaximumApiImpl owner;
    public final ResultCallback callback;

    public BillMaximumSubscriber(BillMaximumApiImpl billMaximumApi, ResultCallback callback) {
        this.owner = billMaximumApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BillMaxiMumBean billMaxiMumBean) {
      callback.onData(billMaxiMumBean);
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
