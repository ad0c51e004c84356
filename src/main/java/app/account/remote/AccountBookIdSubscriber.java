/*
 * Receives the outcome of the deleteAccountBook request. The AccountBookResponse goes to onData, a
 * failure Result goes to onResult, and the end of the stream goes to onCompleted, each passed
 * unchanged to the one callback given at construction.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.entity.Result;

public class AccountBookIdSubscriber extends ResponseObserver<AccountBookResponse> {
    public final AccountBookApiImpl owner;
    public final ResultCallback callback;

    public AccountBookIdSubscriber(AccountBookApiImpl accountBookApi, ResultCallback callback) {
        this.owner = accountBookApi;
        this.callback = callback;
    }
    @Override
    public void onSuccess(AccountBookResponse accountBookResponse) {
        callback.onData(accountBookResponse);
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
