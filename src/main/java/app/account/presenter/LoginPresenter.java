/*
 * Serves both login requests against one LoginRemoteImpl: requestKaptcha asks for an SMS code for
 * a mobile number, and login sends the filled request body. Each call gets its own observer, and
 * both observers report to the same view.
 */
package app.account.presenter;

import app.account.contract.LoginActions;
import app.account.remote.LoginRemoteImpl;
import app.account.view.LoginView;
import app.api.UserApi;
import com.jy.account.body.LoginRequestBody;

public class LoginPresenter implements LoginActions {
    public LoginView view;
    public UserApi remote;
    public LoginPresenter(LoginView view) {
        this.view = view;
        this.remote = new LoginRemoteImpl();
    }
    public static LoginView getView(LoginPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void login(LoginRequestBody body) {
        this.remote.login(body, new LoginObserver(this));
    }
    @Override
    public void requestKaptcha(String mobile) {
        this.remote.requestKaptcha(mobile, new KaptchaRequestObserver(this));
    }
}
