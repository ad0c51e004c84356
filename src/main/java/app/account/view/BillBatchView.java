package app.account.view;

import com.jy.account.bean.BillBean;

import java.util.List;

/**
 * View told once a batch of bills has been saved.
 */
public interface BillBatchView extends BaseView {

    void onBillsSaved(List<BillBean> data);

}
