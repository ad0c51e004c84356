package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

/**
 * getBillList has the same arguments as BillListApi.getBills, with keyword in place of billType.
 */
public interface BillQueryApi {
    void getRecentBills(String token, ResultCallback<List<BillBean>> callback);

    public void getBillList(String token, long startTime, long endTime, int i, String keyword, String categoryName, String sortOrder, ResultCallback<List<BillBean>> callback);

}
