/*
 * Handles the mobile-data warning dialog, the step after UpdateDialogListener found no Wi-Fi:
 * declining kills the app for a forced update or just closes the warning, and confirming opens the
 * download dialog.
 */
package app.update;

import app.callback.SimpleCallback;

public class UpdateDownloadDialogListener extends SimpleCallback {
    public final UpdateManager owner;

    public UpdateDownloadDialogListener(UpdateManager updateManager) {
        this.owner=updateManager;
    }

    @Override
    public void onStart() {
        if(UpdateManager.isForceUpdate(owner))
        {
            UpdateManager.killApp(owner);
        }else {
            UpdateManager.dismissDialog(owner, UpdateManager.getMobileDataDialog(owner));
        }
    }

    @Override
    public void onFinish() {
        UpdateManager.showDownloadDialog(owner);
    }
}
