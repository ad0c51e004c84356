/*
 * Passes the token and the long id given as bookId to apiService.deleteBill. The call runs on the
 * io scheduler, and DeleteBillSubscriber reports the DelectBillBean on the main thread.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.BillDeleteApi;
import app.callback.ResultCallback;
import com.jy.account.bean.DelectBillBean;

public class DeleteBillApiImpl extends BaseRepository implements BillDeleteApi {

    @Override
    public void deleteBill(String token, long bookId, ResultCallback<DelectBillBean> callback) {
        apiService.deleteBill(token, bookId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteBillSubscriber(this,callback));
    }
}
