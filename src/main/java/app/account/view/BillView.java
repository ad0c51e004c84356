package app.account.view;

import com.jy.account.bean.BillBean;

/**
 * View told when a single bill is added or saved.
 */
public interface BillView extends BaseView {

    void onBillAdded(BillBean data);
    void onBillSaved(BillBean data);

}
