/*
 * Contract for querying bills by time range, outInType, detailType and order strings. The result
 * is a list of BillBean.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.BillBean;

import java.util.List;

public interface BillListApi {
    public void getBills(String token, long startTime, long endTime, int outInType, String detailType, String orderAsc, String orderDesc, ResultCallback<List<BillBean>> callback);
}
