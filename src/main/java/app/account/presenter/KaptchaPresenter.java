/*
 * Sends an account cancellation through CaptchaApi.cancelAccount with the token, and a
 * KaptchaObserver reports the KaptchaEntity reply to the view's onAccountCancelled.
 */
package app.account.presenter;

import app.account.contract.KaptchaActions;
import app.account.remote.CaptchaApiImpl;
import app.account.view.KaptchaView;
import app.api.CaptchaApi;

public class KaptchaPresenter implements KaptchaActions {
    public KaptchaView view;
    public CaptchaApi remote;
    public KaptchaPresenter(KaptchaView view) {
        this.view = view;
        // Each presenter makes its own CaptchaApiImpl.
        this.remote = new CaptchaApiImpl();
    }
    public static KaptchaView getView(KaptchaPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void cancelAccount(String token) {
        this.remote.cancelAccount(token, new KaptchaObserver(this));
    }
}
