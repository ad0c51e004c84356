/*
 * Contract for creating a bill from a BillRequestBody (addBill) and saving an edited BillBean
 * (saveBill). Both report a BillBean.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;
import com.jy.account.body.BillRequestBody;

public interface BillApi {
    void saveBill(String token,BillBean bill, ResultCallback<BillBean> callback);

    void addBill(String token, BillRequestBody billRequest, ResultCallback<BillBean> callback);
}
