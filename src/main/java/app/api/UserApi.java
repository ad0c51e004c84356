/*
 * Contract for logging in with a LoginRequestBody and for requesting a KaptchaEntity for a
 * username. Neither takes a token.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.UserEntity;

public interface UserApi {

    public void login(LoginRequestBody loginRequest,ResultCallback<UserEntity> callback);


    public void requestKaptcha(String username, ResultCallback<KaptchaEntity> callback);

}
