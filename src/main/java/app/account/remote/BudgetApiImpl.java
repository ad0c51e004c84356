/*
 * Wraps three budget requests. setBudget sends the amount through apiService.addBudget, getBudget
 * reads the current budget, and deleteBudget removes it. All three run on the io scheduler and are
 * observed on the main thread, and each uses its own subscriber class that passes the BudgetBean
 * outcome to the caller's callback.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.BudgetApi;
import app.callback.ResultCallback;
import com.jy.account.bean.BudgetBean;

public class BudgetApiImpl extends BaseRepository implements BudgetApi {

    @Override
    public void setBudget(String token, float budgetAmount, ResultCallback<BudgetBean> callback) {
       // budgetAmount is a float and is passed through as given; no range check is made here.
       apiService.addBudget(token, budgetAmount).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BudgetSetSubscriber(this,callback));
     }

    @Override
    public void getBudget(String token, ResultCallback<BudgetBean> callback) {
        apiService.getBudget(token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BudgetSubscriber(this, callback));
    }

    @Override
    public void deleteBudget(String token, ResultCallback<BudgetBean> callback) {
        apiService.deleteBudget(token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BudgetDetailSubscriber(this, callback));
    }
}
