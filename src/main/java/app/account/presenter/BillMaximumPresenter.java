/*
 * Asks the remote for the user's maximum bill and routes the reply through a new
 * BillMaximumObserver, which reads the view back through getView.
 */
package app.account.presenter;

import app.account.contract.MaxBillActions;
import app.account.remote.BillMaximumApiImpl;
import app.account.view.MaxBillView;
import app.api.BillMaximumApi;

public class BillMaximumPresenter implements MaxBillActions {
    public MaxBillView view;
    public BillMaximumApi remote;
    public BillMaximumPresenter(MaxBillView view) {
        this.view = view;
        this.remote = new BillMaximumApiImpl();
    }
    /**
     * Static accessor the observers use to reach the view at delivery time.
     */
    public static MaxBillView getView(BillMaximumPresenter presenter) {
        return presenter.view;
    }
    /**
     * The token is passed to getBillMaximum unchanged.
     */
    @Override
    public void loadMaximumBill(String token) {
        this.remote.getBillMaximum(token, new BillMaximumObserver(this));
    }
}
