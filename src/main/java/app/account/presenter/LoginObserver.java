/*
 * Receives the login reply for LoginPresenter: the UserEntity goes to the view's onUserLoaded, and
 * a Result goes to onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.entity.Result;
import com.jy.account.entity.UserEntity;

public class LoginObserver implements ResultCallback<UserEntity> {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(UserEntity data) {
        LoginPresenter.getView(this.presenter).onUserLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        LoginPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is not forwarded to the view.
     */
    @Override
    public void onCompleted() {
    }
}
