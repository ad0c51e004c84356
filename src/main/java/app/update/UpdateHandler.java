package app.update;

import android.os.Handler;
import android.os.Message;

public class UpdateHandler extends Handler {
    public final UpdateManager owner;

    public UpdateHandler(UpdateManager updateManager) {
        this.owner = updateManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes are 1 for progress, 2 for finished and 0 for failed. Other codes are
        // ignored.
        switch (msg.what) {
            // download progress
            case 1: {
                // The dialog updates only while it is showing. The notification updates separately
                // when in background, so one message can update both.
                if (UpdateManager.getDownloadDialog(owner) != null && UpdateManager.getDownloadDialog(owner).isShowing()) {
                    UpdateManager.getProgressBar(owner).setProgress(UpdateManager.getProgress(owner));
                    UpdateManager.getProgressText(owner).setText(UpdateManager.getDownloadedSize(owner) + "/" + UpdateManager.getTotalSize(owner));
                }
                if (UpdateManager.isInBackground(owner)) {
                    UpdateManager.updateNotification(owner, UpdateManager.getProgress(owner), UpdateManager.getDownloadedSize(owner) + "/" + UpdateManager.getTotalSize(owner));
                }
            }
            break;
            // download finished
            case 2:
                // The background flag is cleared before installing. Installation is skipped if the
                // user cancelled the download.
                UpdateManager.dismissDialog(owner,UpdateManager.getDownloadDialog(owner));
                UpdateManager.setInBackground(owner,false);
                if (!UpdateManager.isDownloadCancelled(owner)) {
                    UpdateManager.installApk(owner);
                }
                break;

            // download failed
            case 0:
                UpdateManager.dismissDialog(owner,UpdateManager.getDownloadDialog(owner));
                ToastUtils.show("无法下载安装文件，请检查SD卡是否挂载");
                break;
        }

    }
}
