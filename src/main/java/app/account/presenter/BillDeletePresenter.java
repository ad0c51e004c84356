package app.account.presenter;

import app.account.contract.BillDeleteActions;
import app.account.remote.DeleteBillApiImpl;
import app.account.view.ActionView;
import app.api.BillDeleteApi;

/**
 * Bill delete presenter. It builds its own DeleteBillApiImpl, and every delete gets a fresh
 * BillDeleteObserver.
 */
public class BillDeletePresenter implements BillDeleteActions {
    public ActionView view;
    public BillDeleteApi remote;
    public BillDeletePresenter(ActionView view) {
        this.view = view;
        this.remote = new DeleteBillApiImpl();
    }
    public static ActionView getView(BillDeletePresenter presenter) {
        return presenter.view;
    }
    @Override
    public void deleteBill(String token, long serviceId) {
        // The token and server id go to the remote unchanged.
        this.remote.deleteBill(token, serviceId, new BillDeleteObserver(this));
    }
}
