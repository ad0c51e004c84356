/*
 * Receives the reply to AccountBookPresenter.addAccountBook and hands the new book to the view's
 * onAccountBookAdded, while a Result reply goes to onResult. The view is looked up through the
 * presenter on each call.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.entity.Result;

public class AccountBookCreateObserver implements ResultCallback<AccountBookResponse> {
    public final AccountBookPresenter presenter;
    public AccountBookCreateObserver(AccountBookPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(AccountBookResponse data) {
        AccountBookPresenter.getView(this.presenter).onAccountBookAdded(data);
    }
    @Override
    public void onResult(Result result) {
        AccountBookPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored, so the view gets no end signal.
     */
    @Override
    public void onCompleted() {
    }
}
