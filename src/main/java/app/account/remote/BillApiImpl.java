package app.account.remote;

import app.api.BaseRepository;
import app.api.BillApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;
import com.jy.account.body.BillRequestBody;

/**
 * addBill and saveBill use different subscriber classes that behave the same. Each call gets a
 * new subscriber for its callback.
 */
public class BillApiImpl extends BaseRepository implements BillApi {

    @Override
    public void addBill(String token, BillRequestBody billRequest, ResultCallback<BillBean> callback) {
        apiService.addBill(token, billRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BillSubscriber(this,callback));
    }

    @Override
    public void saveBill(String token, BillBean bill, ResultCallback<BillBean> callback) {
      apiService.editBill(token, bill).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BillSaveSubscriber(this,callback));
    }
}
