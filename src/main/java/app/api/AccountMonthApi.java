/*
 * Contract for getting per-month account data for one year through a callback.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountMonthModel;

import java.util.List;

public interface AccountMonthApi {
    public void getAccountMonths(String token, int year, ResultCallback<List<AccountMonthModel>> callback);
}
