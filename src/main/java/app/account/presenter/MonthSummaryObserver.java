/*
 * Forwards the month summary reply from MonthSummaryPresenter to the view: the AccountMonthModel
 * list goes to onMonthsLoaded unchanged, and a Result goes to onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountMonthModel;
import com.jy.account.entity.Result;

import java.util.List;

public class MonthSummaryObserver implements ResultCallback<List<AccountMonthModel>> {
    public final MonthSummaryPresenter presenter;
    public MonthSummaryObserver(MonthSummaryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(List<AccountMonthModel> data) {
        MonthSummaryPresenter.getView(this.presenter).onMonthsLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        MonthSummaryPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored, so the view gets no end signal.
     */
    @Override
    public void onCompleted() {
    }
}
