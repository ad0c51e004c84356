/*
 * View contract told with the list of BillBean once bills load.
 */
package app.account.view;

import com.jy.account.bean.BillBean;

import java.util.List;

public interface BillListView extends BaseView {

    void onBillsLoaded(List<BillBean> data);

}
