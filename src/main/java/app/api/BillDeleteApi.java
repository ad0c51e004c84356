/*
 * Contract for deleting one bill by its long id, with the answer given as a DelectBillBean.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.DelectBillBean;

public interface BillDeleteApi {
    public void deleteBill(String token, long id, ResultCallback<DelectBillBean> callback);
}
