/*
 * Asks apiService.queryYearCount for one year's per-month figures. The request runs on the io
 * scheduler, and AccountMonthSubscriber delivers the resulting list on the main thread.
 */
package app.account.remote;

import app.api.AccountMonthApi;
import app.api.BaseRepository;
import app.callback.ResultCallback;
import com.jy.account.bean.AccountMonthModel;

import java.util.List;

public class AccountMonthApiImpl extends BaseRepository implements AccountMonthApi {

    @Override
    public void getAccountMonths(String token, int year, ResultCallback<List<AccountMonthModel>> callback) {
      apiService.queryYearCount(token, year).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AccountMonthSubscriber(this,callback));
    }
}
