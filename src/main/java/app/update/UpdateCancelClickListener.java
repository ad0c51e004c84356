/*
 * Cancel button handler for the download dialog: it dismisses and cancels the dialog, then sets
 * the cancelled flag that UpdateHandler checks so a finished download is not installed.
 */
package app.update;

import android.view.View;

public class UpdateCancelClickListener implements View.OnClickListener {
    public final UpdateManager owner;

    public UpdateCancelClickListener(UpdateManager updateManager) {
        this.owner=updateManager;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.dismissDialog(owner,UpdateManager.getDownloadDialog(owner));
        UpdateManager.getDownloadDialog(owner).cancel();
        UpdateManager.setDownloadCancelled(owner,true);
    }
}
