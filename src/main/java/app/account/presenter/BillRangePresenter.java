/*
 * Forwards a filtered date-range bill query to the remote and lets the view's onBillsLoaded or
 * onResult receive the answer.
 */
package app.account.presenter;

import app.account.contract.BillRangeActions;
import app.account.remote.BillListApiImpl;
import app.account.view.BillListView;
import app.api.BillListApi;

/**
 * Bill range presenter. It builds its own BillListApiImpl, and each query gets a new
 * BillPageObserver.
 */
public class BillRangePresenter implements BillRangeActions {
    public BillListView view;
    public BillListApi remote;
    public BillRangePresenter(BillListView view) {
        this.view = view;
        this.remote = new BillListApiImpl();
    }
    /**
     * Read by BillPageObserver when a reply arrives.
     */
    public static BillListView getView(BillRangePresenter presenter) {
        return presenter.view;
    }
    @Override
    public void loadBillsInRange(String token, long startTime, long endTime, int outInType, String detailType, String orderAsc, String orderDesc) {
        // No argument is checked or adjusted here, so an end time before the start time reaches
        // getBills as given.
        this.remote.getBills(token, startTime, endTime, outInType, detailType, orderAsc, orderDesc, new BillPageObserver(this));
    }
}
