/*
 * Downloads the update package on whatever thread runs it, writing to the temporary path and
 * renaming the file to the apk path only after the stream ends. All state is read from and written
 * to the given UpdateManager through its static accessors. Each step is reported by sending
 * MSG_PROGRESS, MSG_FINISHED or MSG_FAILED to the manager's handler. The paths and update entity
 * must already be set, as prepareDownload does, before run is called.
 */
package app.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * 更新包不是apk，后缀名为tmp，需要下载完成后，重命名为apk
 */

public class ApkDownloader implements Runnable {

    public final UpdateManager updateManager;

    public ApkDownloader(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void run() {
        File tmpApkFile = new File(UpdateManager.getTmpPath(updateManager));

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpApkFile);
            URL url = new URL(UpdateManager.getUpdateEntity(updateManager).getLink());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            int length = conn.getContentLength();
            is = conn.getInputStream();

            DecimalFormat df = new DecimalFormat("0.00");
            // Sizes are shown in MB with two decimals: 5242880 bytes gives 5.00MB.
            UpdateManager.setTotalSize(updateManager, df.format(length / 1024f / 1024f) + "MB");
            int count = 0;
            int len = 0;
            byte[] buf = new byte[8192];
            while ((len = is.read(buf)) != -1) {
                count += len;
                UpdateManager.setDownloadedSize(updateManager, df.format(count / 1024f / 1024f) + "MB");
                // Percent of bytes received, truncated to an int: 2621440 of 5242880 bytes gives
                // 50.
                UpdateManager.setProgress(updateManager, (int) (((float) count / (float) length) * 100));
                // 通知界面更新进度
                UpdateManager.getHandler(updateManager).sendEmptyMessage(UpdateManager.MSG_PROGRESS);
                fos.write(buf, 0, len);
            }

            // If the rename fails no message is sent, so neither finish nor failure reaches the
            // handler and the tmp file stays.
            if (tmpApkFile.renameTo(new File(UpdateManager.getApkPath(updateManager)))) {
                // 删除其它旧版本文件
                UpdateManager.deleteOldApks(UpdateManager.getUpdateDir(updateManager), UpdateManager.getApkPath(updateManager));
                UpdateManager.getHandler(updateManager).sendEmptyMessage(UpdateManager.MSG_FINISHED);
            }
        } catch (Exception e) {
            // Any exception, including one in the middle of the stream, shows a toast and reports
            // MSG_FAILED; the partial tmp file is left on disk.
            e.printStackTrace();
            ToastUtils.show("下载过程中出现问题，请稍后重试!");
            UpdateManager.getHandler(updateManager).sendEmptyMessage(UpdateManager.MSG_FAILED);
        } finally {
            // Each stream is closed in its own try, so a failing close on one still lets the other
            // close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
