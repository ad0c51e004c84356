/*
 * View contract told with the list of AccountMonthModel once months load.
 */
package app.account.view;

import com.jy.account.bean.AccountMonthModel;

import java.util.List;

public interface AccountMonthView extends BaseView {

    void onMonthsLoaded(List<AccountMonthModel> data);

}
