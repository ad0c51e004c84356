/*
 * Turns bill add and update requests into calls on a BillApiImpl built in the constructor, each
 * with a fresh observer that reports back to the view.
 */
package app.account.presenter;

import app.account.contract.BillEditor;
import app.account.remote.BillApiImpl;
import app.account.view.BillView;
import app.api.BillApi;
import com.jy.account.bean.BillBean;
import com.jy.account.body.BillRequestBody;

public class BillPresenter implements BillEditor {
    public BillView view;
    public BillApi remote;
    public BillPresenter(BillView view) {
        this.view = view;
        this.remote = new BillApiImpl();
    }
    public static BillView getView(BillPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void addBill(String token, BillRequestBody body) {
        this.remote.addBill(token, body, new BillAddObserver(this));
    }
    @Override
    public void updateBill(String token, BillBean bean) {
        // An update sends the whole BillBean to saveBill, and the saved bill comes back through
        // BillUpdateObserver to onBillSaved.
        this.remote.saveBill(token, bean, new BillUpdateObserver(this));
    }
}
