package app.account.view;

import com.jy.account.bean.BillBean;

/**
 * View told when a single bill is loaded or saved.
 */
public interface BillView extends BaseView {

    void onBillLoaded(BillBean data);
    void onBillSaved(BillBean data);

}
