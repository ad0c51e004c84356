package app.account.presenter;

import app.account.contract.BillRangeActions;
import app.account.remote.BillListApiImpl;
import app.account.view.BillListView;
import app.api.BillListApi;

/**
 * Paged bill presenter. It builds its own BillListApiImpl, and each page request gets a new
 * BillPageObserver.
 */
public class BillRangePresenter implements BillRangeActions {
    public BillListView view;
    public BillListApi remote;
    public BillRangePresenter(BillListView view) {
        this.view = view;
        this.remote = new BillListApiImpl();
    }
    public static BillListView getView(BillRangePresenter presenter) {
        return presenter.view;
    }
    /**
     * All seven arguments are passed to getBills in order. Swapped same-typed pairs would still
     * compile.
     */
    @Override
    public void loadBillsPage(String id, long startTime, long endTime, int page, String category, String sortField, String sortOrder) {
        this.remote.getBills(id, startTime, endTime, page, category, sortField, sortOrder, new BillPageObserver(this));
    }
}
