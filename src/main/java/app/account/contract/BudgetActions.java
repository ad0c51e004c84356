/*
 * Reads, sets or clears the user's budget, keyed by token.
 */
package app.account.contract;

public interface BudgetActions {
    void loadBudget(String token);
    void setBudget(String token, float budget);
    void clearBudget(String token);
}
