/*
 * Passes a bill query to apiService.queryBills: the time range, outInType, detailType and the two
 * order strings, all unchanged. The work runs on the io scheduler, and the List of BillBean is
 * handed back on the main thread through BillListSubscriber.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.BillListApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

public class BillListApiImpl extends BaseRepository implements BillListApi {

    @Override
    public void getBills(String token, long startTime, long endTime, int outInType, String detailType, String orderAsc, String orderDesc, ResultCallback<List<BillBean>> callback) {
      apiService.queryBills(token, startTime, endTime,outInType, detailType, orderAsc,orderDesc).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BillListSubscriber(this,callback));
    }
}
