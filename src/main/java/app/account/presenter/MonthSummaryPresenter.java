/*
 * Requests one year's monthly summaries from an AccountMonthApiImpl and returns them to the view
 * through a MonthSummaryObserver created for each request.
 */
package app.account.presenter;

import app.account.contract.MonthSummaryActions;
import app.account.remote.AccountMonthApiImpl;
import app.account.view.AccountMonthView;
import app.api.AccountMonthApi;

public class MonthSummaryPresenter implements MonthSummaryActions {
    public AccountMonthView view;
    public AccountMonthApi remote;
    public MonthSummaryPresenter(AccountMonthView view) {
        this.view = view;
        this.remote = new AccountMonthApiImpl();
    }
    /**
     * Observers call this when a reply arrives, so if the public field is reassigned before then,
     * the newer view is the one notified.
     */
    public static AccountMonthView getView(MonthSummaryPresenter presenter) {
        return presenter.view;
    }
    /**
     * The String token and int year go to getAccountMonths exactly as received.
     */
    @Override
    public void loadMonthSummary(String token, int year) {
        this.remote.getAccountMonths(token, year, new MonthSummaryObserver(this));
    }
}
