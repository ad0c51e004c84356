/*
 * Serves BillApiImpl.addBill. It sends the created BillBean to callback.onData, a failure Result
 * to callback.onResult, and completion to callback.onCompleted, each passed on unchanged.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

public class BillSubscriber extends ResponseObserver<BillBean> {
    public final BillApiImpl owner;
    public final ResultCallback callback;

    public BillSubscriber(BillApiImpl billApi, ResultCallback callback){
        this.owner = billApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BillBean bill) {
        callback.onData(bill);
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
