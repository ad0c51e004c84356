package app.account.remote;

import app.api.BaseRepository;
import app.api.UserApi;
import app.callback.ResultCallback;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.UserEntity;

/**
 * Account remote for login and captcha. Each call subscribes a new observer that forwards to the
 * given callback.
 */
public class LoginRemoteImpl extends BaseRepository implements UserApi {
    @Override
    public void login(LoginRequestBody body, ResultCallback<UserEntity> callback) {
        // run the call through the rx schedulers and pass the result to the observer
        this.apiService.login(body).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserLoginSubscriber(this, callback));
    }
    /**
     * Same chain as login, but with a KaptchaRemoteObserver. The mobile is passed to getKaptcha as
     * given.
     */
    @Override
    public void requestKaptcha(String mobile, ResultCallback<KaptchaEntity> callback) {
        this.apiService.getKaptcha(mobile).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new KaptchaRemoteObserver(this, callback));
    }
}
