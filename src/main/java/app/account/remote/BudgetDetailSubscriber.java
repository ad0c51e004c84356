/*
 * Maps the three stream events of the budget delete request onto the callback. onSuccess is sent
 * to onData with the BudgetBean, onFailure is sent to onResult with the Result, and onComplete is
 * sent to onCompleted, all on the main thread chosen by BudgetApiImpl.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.BudgetBean;
import com.jy.account.entity.Result;

/**
 * Used only by deleteBudget. It relays success, failure and completion unchanged.
 */
public class BudgetDetailSubscriber extends ResponseObserver<BudgetBean> {
    public final BudgetApiImpl owner;
    public final ResultCallback callback;

    public BudgetDetailSubscriber(BudgetApiImpl budgetApi, ResultCallback callback) {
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
