package app.account.contract;

import com.jy.account.body.LoginRequestBody;

/**
 * Login requests. requestKaptcha has the same signature as in KaptchaActions, but the two types
 * are unrelated.
 */
public interface LoginActions {
    void login(LoginRequestBody body);
    void requestKaptcha(String mobile);
}
