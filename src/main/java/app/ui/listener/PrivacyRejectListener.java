/*
 * Reject button of the privacy dialog on the splash screen. It dismisses the dialog, stores
 * sp_privacy as false and finishes the splash activity. No SDK setup and no enterApp call happen
 * on this path.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.SplashActivity;

import app.account.ui2.PrivacyDialog;
import app.update.PreferenceStore;

public class PrivacyRejectListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final PrivacyDialog dialog;
    public PrivacyRejectListener(SplashActivity activity , PrivacyDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PreferenceStore.getInstance(activity).getPreferences().putBoolean("sp_privacy",false);
        //关闭
        activity.finish();
    }
}
