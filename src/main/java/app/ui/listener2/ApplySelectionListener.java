/*
 * A dialog button listener. For any button, it asks the presenter from
 * FragmentCenter.getKaptchaPresenter to cancel the account named by the user info stored in
 * preferences.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import com.jy.account.ui.fragments.FragmentCenter;

import app.update.PreferenceStore;

public class ApplySelectionListener implements DialogInterface.OnClickListener {
    public final FragmentCenter center;
    public ApplySelectionListener(final FragmentCenter center) {
        this.center = center;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentCenter.getKaptchaPresenter(this.center)
                .cancelAccount(PreferenceStore.getUserInfo(this.center.activity));
    }
}
