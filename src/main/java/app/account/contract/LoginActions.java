package app.account.contract;

import com.jy.account.body.LoginRequestBody;

/**
 * Login requests: the login itself and the SMS code sent to a phone number.
 */
public interface LoginActions {
    void login(LoginRequestBody body);
    void requestKaptcha(String mobile);
}
