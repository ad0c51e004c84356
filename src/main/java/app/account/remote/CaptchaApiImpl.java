/*
 * Sends the token to apiService.cancelAccount on the io scheduler. KaptchaSubscriber then hands
 * the KaptchaEntity reply to the callback on the main thread.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.CaptchaApi;
import app.callback.ResultCallback;
import com.jy.account.entity.KaptchaEntity;

public class CaptchaApiImpl extends BaseRepository implements CaptchaApi {

    @Override
    public void cancelAccount(String token, ResultCallback<KaptchaEntity> callback) {
        apiService.cancelAccount(token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KaptchaSubscriber(this,callback));
    }
}
