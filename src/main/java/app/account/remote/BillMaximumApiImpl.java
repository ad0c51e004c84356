/*
 * Fetches the maximum-bill data through apiService.queryMaxBill, using only the token. The request
 * runs on the io scheduler, and BillMaximumSubscriber delivers the result on the main thread.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.BillMaximumApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillMaxiMumBean;

public class BillMaximumApiImpl extends BaseRepository implements BillMaximumApi {

    @Override
    public void getBillMaximum(String token, ResultCallback<BillMaxiMumBean> callback) {
        apiService.queryMaxBill(token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BillMaximumSubscriber(this,callback));
    }
}
