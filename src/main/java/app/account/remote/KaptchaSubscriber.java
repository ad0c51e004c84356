/*
 * Receives the outcome of CaptchaApiImpl.cancelAccount. A KaptchaEntity reply goes to
 * callback.onData, a failure Result goes to callback.onResult, and the end of the stream goes to
 * callback.onCompleted.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;

public class KaptchaSubscriber extends ResponseObserver<KaptchaEntity> {
    public final CaptchaApiImpl owner;
    public final ResultCallback callback;

    public KaptchaSubscriber(CaptchaApiImpl captchaApi, ResultCallback callback) {
        this.owner = captchaApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(KaptchaEntity kaptchaEntity) {
            callback.onData(kaptchaEntity);
    }

    @Override
    public void onFailure(Result result) {
        callback.onResult(result);
    }

    @Override
    public void onComplete() {
        callback.onCompleted();
    }
}
