/*
 * Turns download messages into UI changes. Progress messages refresh the dialog's bar and size
 * text while it is showing, and the notification while the app is in the background; finish closes
 * the dialog, clears the background flag and installs the APK unless the user cancelled; failure
 * closes the dialog and shows a toast.
 */
package app.update;

import android.os.Handler;
import android.os.Message;

public class UpdateHandler extends Handler {
    public final UpdateManager owner;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates it.
     */
    public UpdateHandler(UpdateManager updateManager) {
        this.owner = updateManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored.
        switch (msg.what) {
            // download progress
            case UpdateManager.MSG_PROGRESS: {
                if (UpdateManager.getDownloadDialog(owner) != null && UpdateManager.getDownloadDialog(owner).isShowing()) {
                    UpdateManager.getProgressBar(owner).setProgress(UpdateManager.getProgress(owner));
                    // The text is downloaded size, a slash, then total size, e.g. 3/10 when 3 of
                    // 10 units have arrived; values print as the manager stores them.
                    UpdateManager.getProgressText(owner).setText(UpdateManager.getDownloadedSize(owner) + "/" + UpdateManager.getTotalSize(owner));
                }
                // Checked separately from the dialog branch, so one progress message can update
                // both the dialog and the notification.
                if (UpdateManager.isInBackground(owner)) {
                    UpdateManager.updateNotification(owner, UpdateManager.getProgress(owner), UpdateManager.getDownloadedSize(owner) + "/" + UpdateManager.getTotalSize(owner));
                }
            }
            break;
            // download finished
            case UpdateManager.MSG_FINISHED:
                UpdateManager.dismissDialog(owner,UpdateManager.getDownloadDialog(owner));
                // Reset so the notification branch above is skipped for any later progress
                // message.
                UpdateManager.setInBackground(owner,false);
                if (!UpdateManager.isDownloadCancelled(owner)) {
                    UpdateManager.installApk(owner);
                }
                break;

            // download failed
            case UpdateManager.MSG_FAILED:
                UpdateManager.dismissDialog(owner,UpdateManager.getDownloadDialog(owner));
                ToastUtils.show("无法下载安装文件，请检查SD卡是否挂载");
                break;
        }

    }
}
