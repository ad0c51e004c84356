/*
 * View contract told with the BillMaxiMumBean once it is loaded.
 */
package app.account.view;

import com.jy.account.bean.BillMaxiMumBean;

public interface MaxBillView extends BaseView {

    void onMaxBillLoaded(BillMaxiMumBean data);

}
