/*
 * Forwards the reply to AccountBookPresenter.renameAccountBook to the view: the response reaches
 * onAccountBookRenamed, and a Result reaches onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.entity.Result;

public class AccountBookRenameObserver implements ResultCallback<AccountBookResponse> {
    public final AccountBookPresenter presenter;
    public AccountBookRenameObserver(AccountBookPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(AccountBookResponse data) {
        AccountBookPresenter.getView(this.presenter).onAccountBookRenamed(data);
    }
    @Override
    public void onResult(Result result) {
        AccountBookPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Nothing is forwarded on completion, so views must not wait for an end signal.
     */
    @Override
    public void onCompleted() {
    }
}
