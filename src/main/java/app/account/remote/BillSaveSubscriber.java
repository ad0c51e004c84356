/*
 * Serves BillApiImpl.saveBill, which goes through apiService.editBill. The edited BillBean from
 * the server goes to onData, a failure Result goes to onResult, and completion goes to onCompleted
 * on the stored callback.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

public class BillSaveSubscriber extends ResponseObserver<BillBean> {
    public final BillApiImpl owner;
    public final ResultCallback callback;

    public BillSaveSubscriber(BillApiImpl billApi, ResultCallback callback){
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
