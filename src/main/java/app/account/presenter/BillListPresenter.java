package app.account.presenter;

import app.account.contract.BillListActions;
import app.account.remote.BillRemoteImpl;
import app.account.view.BillBatchView;
import app.api.BillQueryApi;

/**
 * Bill list presenter. It builds its own BillRemoteImpl and gives each query its own observer.
 */
public class BillListPresenter implements BillListActions {
    public BillBatchView view;
    public BillQueryApi remote;
    public BillListPresenter(BillBatchView view) {
        this.view = view;
        this.remote = new BillRemoteImpl();
    }
    public static BillBatchView getView(BillListPresenter presenter) {
        return presenter.view;
    }
    /**
     * Both queries end in onBillsReceived on the view, so the view cannot tell which request a list
     * answers.
     */
    @Override
    public void loadBillsInRange(String token, long start, long end, int outInType, String detailType, String orderAsc, String orderDesc) {
        this.remote.getBillList(token, start, end, outInType, detailType, orderAsc, orderDesc, new BillListObserver(this));
    }
    /**
     * Only the token is sent, and the reply goes through RecentBillsObserver.
     */
    @Override
    public void loadBillsByAccount(String token) {
        this.remote.getRecentBills(token, new RecentBillsObserver(this));
    }
}
