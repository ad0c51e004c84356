package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BudgetBean;

/**
 * All three calls report a BudgetBean through the callback parameter.
 */
public interface BudgetApi {
    public void setBudget(String token, float budgetAmount, ResultCallback<BudgetBean> budgetBean);

    public void getBudget(String token, ResultCallback<BudgetBean> budgetBean);

    public void getBudgetDetail(String token, ResultCallback<BudgetBean> budgetBean);
}
