/*
 * Relays the outcome of the year query to the callback. A successful List of AccountMonthModel
 * goes to onData, a failure Result goes to onResult, and completion goes to onCompleted. The
 * callback field is a raw ResultCallback, so the list type is not checked here.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.AccountMonthModel;
import com.jy.account.entity.Result;

import java.util.List;

public class AccountMonthSubscriber extends ResponseObserver<List<AccountMonthModel>> {
    public final AccountMonthApiImpl owner;
    public final ResultCallback callback;

    public AccountMonthSubscriber(AccountMonthApiImpl accountMonthApi, ResultCallback callback) {
        this.owner = accountMonthApi;
        this.callback = callback;
    }
    @Override
    public void onSuccess(List<AccountMonthModel> accountMonthModelList) {
        callback.onData(accountMonthModelList);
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
