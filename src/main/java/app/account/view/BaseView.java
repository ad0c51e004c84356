/*
 * Base contract for the view interfaces here: one callback for a Result, plus showing and hiding a
 * loading indicator.
 */
package app.account.view;

import com.jy.account.entity.Result;

public interface BaseView {


    void onResult(Result result);
    void showLoading();
    void hideLoading();

}
