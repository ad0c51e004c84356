package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;

/**
 * Delivers account cancellation replies to the KaptchaPresenter view, which is read through getView at delivery
 * time.
 */
public class KaptchaObserver implements ResultCallback<KaptchaEntity> {
    public final KaptchaPresenter presenter;
    public KaptchaObserver(KaptchaPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(KaptchaEntity data) {
        KaptchaPresenter.getView(this.presenter).onAccountCancelled(data);
    }
    @Override
    public void onResult(Result result) {
        KaptchaPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is not forwarded, so the view hears only onAccountCancelled or onResult.
     */
    @Override
    public void onCompleted() {
    }
}
