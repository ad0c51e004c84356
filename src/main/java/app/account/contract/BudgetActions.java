package app.account.contract;

/**
 * Budget requests keyed by id. setBudget takes the amount as a float.
 */
public interface BudgetActions {
    void loadBudget(String id);
    void setBudget(String id, float budget);
    void clearBudget(String id);
}
