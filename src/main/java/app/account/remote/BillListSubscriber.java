/*
 * Receives the outcome of the queryBills request. The list of BillBean goes to callback.onData as
 * received, a failure Result goes to callback.onResult, and stream completion goes to
 * callback.onCompleted.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

import java.util.List;

public class BillListSubscriber extends ResponseObserver<List<BillBean>> {
    public final BillListApiImpl owner;
    public final ResultCallback callback;

    public BillListSubscriber(BillListApiImpl billListApi, ResultCallback callback) {
        this.owner = billListApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<BillBean> billList) {
      callback.onData(billList);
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
