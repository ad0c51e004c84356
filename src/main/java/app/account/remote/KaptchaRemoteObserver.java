/*
 * Bridges the SMS code reply from LoginRemoteImpl.requestKaptcha to the caller's ResultCallback: a
 * KaptchaEntity becomes onData, a failure Result becomes onResult, and completion becomes
 * onCompleted.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;

public class KaptchaRemoteObserver extends ResponseObserver<KaptchaEntity> {
    public final LoginRemoteImpl loginRemote;
    public final ResultCallback callback;

    public KaptchaRemoteObserver(LoginRemoteImpl loginRemote, ResultCallback callback) {
        this.loginRemote = loginRemote;
        this.callback = callback;
    }
    @Override
    public void onSuccess(KaptchaEntity kaptchaEntity) {
        this.callback.onData(kaptchaEntity);
    }
    @Override
    public void onFailure(Result apiResult) {
        // Failures arrive as a Result and go to onResult, not to onData.
        this.callback.onResult(apiResult);
    }
    @Override
    public void onComplete() {
        this.callback.onCompleted();
    }
}
