/*
 * Contract for getting the maximum-bill data for the given token.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BillMaxiMumBean;

public interface BillMaximumApi {
    public void getBillMaximum(String token, ResultCallback<BillMaxiMumBean> callback);
}
