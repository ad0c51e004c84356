/*
 * Handles the two buttons of the update prompt. Start dismisses the prompt, or kills the app when
 * the update is forced, so a forced update cannot be skipped. Finish starts the download directly
 * on Wi-Fi and otherwise first asks for confirmation through the mobile-data dialog.
 */
package app.update;

import android.util.Log;

import app.callback.SimpleCallback;
import app.main.core.utils.NetworkUtils;

public class UpdateDialogListener extends SimpleCallback{
    public final UpdateManager owner;

    public UpdateDialogListener(UpdateManager updateManager) {
        this.owner=updateManager;
    }

    @Override
    public void onStart() {
        Log.d("UpdateManager", "cancel");
        if(UpdateManager.isForceUpdate(owner))
        {
            UpdateManager.killApp(owner);
        }else {
            UpdateManager.dismissDialog(owner, UpdateManager.getUpdateDialog(owner));
        }
    }

    @Override
    public void onFinish() {
        Log.d("UpdateManager", "sure");//判断当前网络状态
        if (!NetworkUtils.isWifi(UpdateManager.getContext(owner))) {
            UpdateManager.showMobileDataDialog(owner);
        } else {
            UpdateManager.showDownloadDialog(owner);
        }
    }
}
