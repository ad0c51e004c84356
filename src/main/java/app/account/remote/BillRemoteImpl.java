package app.account.remote;

import app.api.BaseRepository;
import app.api.BillQueryApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

public class BillRemoteImpl extends BaseRepository implements BillQueryApi {
    /**
     * Arguments go to the service in the order received. Swapping start and end, or sortField and
     * sortOrder, still compiles, so keep the order.
     */
    @Override
    public void getBillList(String account, long start, long end, int page, String categoryId, String sortField, String sortOrder, ResultCallback<List<BillBean>> callback) {
        // run the call through the rx schedulers and pass the result to the observer
        this.apiService.getBillList(account, start, end, page, categoryId, sortField, sortOrder)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BillRangeObserver(this, callback));
    }
    /**
     * Only the account is sent, and the result goes through BillByAccountObserver.
     */
    @Override
    public void getRecentBills(String account, ResultCallback<List<BillBean>> callback) {
        this.apiService.getRecentBills(account)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BillByAccountObserver(this, callback));
    }
}
