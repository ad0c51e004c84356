/*
 * Returns the reply to BudgetPresenter.loadBudget to the view: the current BudgetBean reaches
 * onBudgetLoaded, and a Result reaches onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.BudgetBean;
import com.jy.account.entity.Result;

public class BudgetLoadObserver implements ResultCallback<BudgetBean> {
    public final BudgetPresenter presenter;
    public BudgetLoadObserver(BudgetPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(BudgetBean data) {
        BudgetPresenter.getView(this.presenter).onBudgetLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        BudgetPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * No completion call reaches the view.
     */
    @Override
    public void onCompleted() {
    }
}
