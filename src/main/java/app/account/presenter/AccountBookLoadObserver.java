/*
 * Carries the reply to AccountBookPresenter.deleteAccountBook: the returned AccountBookResponse
 * goes to the view's onAccountBookDeleted, and a Result goes to onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.entity.Result;

/**
 * Observer for deleteAccountBook replies. It reaches the view through AccountBookPresenter.getView
 * at delivery time.
 */
public class AccountBookLoadObserver implements ResultCallback<AccountBookResponse> {
    public final AccountBookPresenter presenter;
    public AccountBookLoadObserver(AccountBookPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(AccountBookResponse data) {
        AccountBookPresenter.getView(this.presenter).onAccountBookDeleted(data);
    }
    @Override
    public void onResult(Result result) {
        AccountBookPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is dropped, so the view gets no separate end signal after either callback.
     */
    @Override
    public void onCompleted() {
    }
}
