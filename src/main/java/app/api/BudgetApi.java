/*
 * Contract for setting, reading and deleting a budget. All three answer with a BudgetBean through
 * the callback.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BudgetBean;

public interface BudgetApi {
    public void setBudget(String token, float budgetAmount, ResultCallback<BudgetBean> callback);

    public void getBudget(String token, ResultCallback<BudgetBean> callback);

    public void deleteBudget(String token, ResultCallback<BudgetBean> callback);
}
