package app.api;

import app.callback.ResultCallback;
import com.jy.account.entity.KaptchaEntity;

/**
 * The implementation receives this first argument under the name mobile.
 */
public interface CaptchaApi {
    public void fetchKaptcha(String token, ResultCallback<KaptchaEntity> callback);
}
