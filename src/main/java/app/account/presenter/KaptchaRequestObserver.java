/*
 * Delivers the reply to LoginPresenter.requestKaptcha: the KaptchaEntity goes to onKaptchaLoaded
 * and a Result to onResult, both on the Android main thread that LoginRemoteImpl observes on.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;

public class KaptchaRequestObserver implements ResultCallback<KaptchaEntity> {
    public final LoginPresenter presenter;
    public KaptchaRequestObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(KaptchaEntity data) {
        LoginPresenter.getView(this.presenter).onKaptchaLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        LoginPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored.
     */
    @Override
    public void onCompleted() {
    }
}
