/*
 * Bridges the date-range query subscribed in BillRemoteImpl.getBillList to the caller's
 * ResultCallback. The bill list becomes onData and a failure Result becomes onResult.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BillBean;
import com.jy.account.entity.Result;

import java.util.List;

public class BillRangeObserver extends ResponseObserver<List<BillBean>> {
    public final BillRemoteImpl billRemote;
    public final ResultCallback callback;

    public BillRangeObserver(BillRemoteImpl billRemote, ResultCallback callback) {
        this.billRemote = billRemote;
        this.callback = callback;
    }
    @Override
    public void onSuccess(List<BillBean> billBeanList) {
        this.callback.onData(billBeanList);
    }
    @Override
    public void onFailure(Result apiResult) {
        this.callback.onResult(apiResult);
    }
    @Override
    public void onComplete() {
        // Completion is passed on here, even though BillListObserver ignores it.
        this.callback.onCompleted();
    }
}
