/*
 * View contract with separate callbacks for a BudgetBean after it is deleted, saved or loaded.
 */
package app.account.view;

import com.jy.account.bean.BudgetBean;

public interface BudgetView extends BaseView{

    void onBudgetDeleted(BudgetBean data);

    void onBudgetSaved(BudgetBean data);

    void onBudgetLoaded(BudgetBean data);

}
