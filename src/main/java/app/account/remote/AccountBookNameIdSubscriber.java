/*
 * Serves editAccountBook, the request that carries both a book name and a book id. It forwards a
 * successful AccountBookResponse to onData, a failure Result to onResult, and completion to
 * onCompleted on the stored callback.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.entity.Result;

public class AccountBookNameIdSubscriber extends ResponseObserver<AccountBookResponse> {
    public final AccountBookApiImpl owner;
    public final ResultCallback callback;

    public AccountBookNameIdSubscriber(AccountBookApiImpl accountBookApi, ResultCallback callback) {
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
