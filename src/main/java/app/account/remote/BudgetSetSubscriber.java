/*
 * Serves setBudget, that is, the addBudget request. The returned BudgetBean goes to
 * callback.onData, a failure Result goes to callback.onResult, and completion goes to
 * callback.onCompleted.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BudgetBean;
import com.jy.account.entity.Result;

public class BudgetSetSubscriber extends ResponseObserver<BudgetBean> {
    public final BudgetApiImpl owner;
    public final ResultCallback callback;

    public BudgetSetSubscriber(BudgetApiImpl budgetApi, ResultCallback callback) {
        this.owner = budgetApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BudgetBean budgetBean) {
        callback.onData(budgetBean);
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
