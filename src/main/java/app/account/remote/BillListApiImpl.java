package app.account.remote;

import app.api.BaseRepository;
import app.api.BillListApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

/**
 * Every filter argument goes to queryBills in the same order as received. Each call builds a new
 * subscriber for its callback.
 */
public class BillListApiImpl extends BaseRepository implements BillListApi {

    @Override
    public void getBills(String token, long startTime, long endTime, int i, String startBillId, String billType, String categoryName, String sortOrder, ResultCallback<List<BillBean>> callback) {
      apiService.queryBills(token, startTime, endTime,i, startBillId,billType, categoryName,sortOrder).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BillListSubscriber(this,callback));
    }
}
