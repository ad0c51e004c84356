package app.account.remote;

import app.api.BaseRepository;
import app.api.BillQueryApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

public class BillRemoteImpl extends BaseRepository implements BillQueryApi {
    /**
     * Arguments go to the service in the order received. Swapping start and end, or orderAsc and
     * orderDesc, still compiles, so keep the order.
     */
    @Override
    public void getBillList(String token, long start, long end, int outInType, String detailType, String orderAsc, String orderDesc, ResultCallback<List<BillBean>> callback) {
        // run the call through the rx schedulers and pass the result to the observer
        this.apiService.queryBills(token, start, end, outInType, detailType, orderAsc, orderDesc)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BillRangeObserver(this, callback));
    }
    /**
     * Only the account is sent, and the result goes through BillByAccountObserver.
     */
    @Override
    public void getRecentBills(String token, ResultCallback<List<BillBean>> callback) {
        this.apiService.queryAllBills(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BillByAccountObserver(this, callback));
    }
}
