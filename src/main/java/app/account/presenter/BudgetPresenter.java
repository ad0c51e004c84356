/*
 * Maps each budget action to one call on a BudgetApiImpl it creates, each with its own observer:
 * load goes to getBudget, set to setBudget and clear to deleteBudget.
 */
package app.account.presenter;

import app.account.contract.BudgetActions;
import app.account.remote.BudgetApiImpl;
import app.account.view.BudgetView;
import app.api.BudgetApi;

public class BudgetPresenter implements BudgetActions {
    public BudgetView view;
    public BudgetApi remote;
    public BudgetPresenter(BudgetView view) {
        this.view = view;
        this.remote = new BudgetApiImpl();
    }
    public static BudgetView getView(BudgetPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void clearBudget(String token) {
        this.remote.deleteBudget(token, new BudgetClearObserver(this));
    }
    @Override
    public void loadBudget(String token) {
        this.remote.getBudget(token, new BudgetLoadObserver(this));
    }
    @Override
    public void setBudget(String token, float budget) {
        // The float amount goes to the remote unchanged; no range or sign check happens here.
        this.remote.setBudget(token, budget, new BudgetSetObserver(this));
    }
}
