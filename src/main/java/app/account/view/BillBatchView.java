package app.account.view;

import com.jy.account.bean.BillBean;

import java.util.List;

/**
 * View told with the bills a query returned.
 */
public interface BillBatchView extends BaseView {

    void onBillsReceived(List<BillBean> data);

}
