package app.api;

import app.callback.ResultCallback;
import com.jy.account.entity.KaptchaEntity;

/**
 * Cancels the account of the user whose token is given (user/cancel); the server answers with a
 * KaptchaEntity.
 */
public interface CaptchaApi {
    public void cancelAccount(String token, ResultCallback<KaptchaEntity> callback);
}
