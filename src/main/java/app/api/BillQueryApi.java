/*
 * Contract for two bill queries that both answer with a List of BillBean. getRecentBills needs
 * only the token, while getBillList takes the full set of filters.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

/**
 * getBillList has the same arguments as BillListApi.getBills.
 */
public interface BillQueryApi {
    void getRecentBills(String token, ResultCallback<List<BillBean>> callback);

    public void getBillList(String token, long startTime, long endTime, int outInType, String detailType, String orderAsc, String orderDesc, ResultCallback<List<BillBean>> callback);

}
