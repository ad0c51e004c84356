/*
 * Agree button of the privacy dialog shown on the splash screen. It stores sp_privacy as true,
 * runs the AppSdkInitHelper setup steps, dismisses the dialog and then enters the app.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.SplashActivity;

import app.account.ui2.PrivacyDialog;
import app.update.AppSdkInitHelper;
import app.update.PreferenceStore;

public class PrivacyAgreeListener implements View.OnClickListener{
    public final SplashActivity activity;
    public final PrivacyDialog dialog;
    public PrivacyAgreeListener(SplashActivity activity , PrivacyDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        //同意用户协议
        PreferenceStore.getInstance(activity).getPreferences().putBoolean("sp_privacy",true);
        // The setup runs after the agreement flag is saved and before enterApp, so the app is
        // entered only once these four initializers have been called in this order.
        AppSdkInitHelper.initSdk(activity.getApplication());
        AppSdkInitHelper.initWithActivity(activity);
        AppSdkInitHelper.initServices(activity.getApplication());
        AppSdkInitHelper.initLibraries(activity.getApplication());
        dialog.dismiss();
        SplashActivity.enterApp(activity);
    }
}
