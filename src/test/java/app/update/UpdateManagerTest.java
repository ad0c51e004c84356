/*
 * Each test starts ApiServerStandIn, clears the UpdateManager singleton, reports storage as
 * mounted with storage permissions granted, and launches MainActivity to host the dialogs. publish
 * sets the build the server offers (version code, name, notes, file bytes), and withdraw publishes
 * code 0 after each test. confirmUpdate runs the check and clicks through the offer and
 * mobile-data dialogs. await polls while idling the main looper, since the download runs off the
 * main thread and posts its results back.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.ui.avtivity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerStandIn;

/**
 * The update check asks the server stand-in with this build's version code; a newer published
 * build is offered, downloaded from the stand-in with progress, and handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", ApiServerStandIn.start());
        // Clearing the singleton gives each test fresh dialogs and fresh download state.
        UpdateManager.instance = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void withdraw() {
        ApiServerStandIn.publish(0, null, null, null);
    }

    @Test
    public void newerBuildDownloadsWithProgressAndInstalls() throws Exception {
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            // The cast wraps i modulo 256, so the file repeats 0 to 255 and a chunk written in the
            // wrong place would change its content.
            apk[i] = (byte) i;
        }
        ApiServerStandIn.publish(206, "2.0.6", "修复已知问题", apk);
        UpdateManager manager = confirmUpdate("2.0.6更新提示");

        // Choosing a background download posts a notification with id 2 that carries the download
        // title.
        manager.downloadDialog.findViewById(R.id.tv_update_background).performClick();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("惠记账更新包下载", shadowOf(notifications).getNotification(2).extras.getString(Notification.EXTRA_TITLE));

        // The install intent points at the downloaded file, whose bytes must equal the published
        // ones.
        Intent install = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertFalse(manager.downloadDialog.isShowing());
    }

    @Test
    public void aCancelledDownloadDoesNotStopALaterOneFromInstalling() throws Exception {
        ApiServerStandIn.publish(208, "2.0.8", "修复已知问题", new byte[100]);
        UpdateManager manager = confirmUpdate("2.0.8更新提示");
        manager.downloadDialog.findViewById(R.id.tv_update_cancel).performClick();
        // Waits until the cancelled download has left a file at apkPath.
        await(() -> new File(manager.apkPath).exists() ? true : null);

        ApiServerStandIn.publish(209, "2.0.9", "修复已知问题", new byte[200]);
        // Cleared so that await in confirmUpdate waits for the new offer instead of returning the
        // old dialog at once.
        manager.updateDialog = null;
        confirmUpdate("2.0.9更新提示");
        Intent install = await(() -> shadowOf(activity).getNextStartedActivity());
        // 200 bytes shows that the later build was installed, not the 100-byte file from the
        // cancelled download.
        assertEquals(200, new File(install.getData().getPath()).length());
    }

    @Test
    public void failedDownloadIsReportedAndNothingInstalls() throws Exception {
        // Published without file bytes, so the download fails, a toast reports it, the dialog
        // closes and nothing is started.
        ApiServerStandIn.publish(207, "2.0.7", "修复已知问题", null);
        UpdateManager manager = confirmUpdate("2.0.7更新提示");

        await(() -> "无法下载安装文件，请检查SD卡是否挂载".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(manager.downloadDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sameBuildOnTheServerIsReportedAsLatest() throws Exception {
        UpdateManager.getInstance().checkUpdate(activity, true);
        assertEquals("当前版本为最新版本！", await(() -> ShadowToast.getTextOfLatestToast()));
        // When the build is reported as latest, only a toast appears and no offer dialog is
        // created.
        assertNull(UpdateManager.getInstance().updateDialog);
    }

    /** Checks, agrees to the offered build, and to downloading it without Wi-Fi. */
    UpdateManager confirmUpdate(String title) throws Exception {
        UpdateManager manager = UpdateManager.getInstance();
        manager.checkUpdate(activity, true);
        // Returns once the check's answer has created the offer dialog.
        await(() -> manager.updateDialog);
        assertEquals(title, ((TextView) manager.updateDialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        manager.updateDialog.findViewById(R.id.btn_dialog_ok).performClick();
        manager.mobileDataDialog.findViewById(R.id.btn_dialog_ok).performClick();
        return manager;
    }

    /**
     * Idles the looper, then tests the condition up to 1000 times with 10 ms sleeps in between,
     * about ten seconds; a null result means not yet, and running out fails with "timed out".
     */
    static <T> T await(Callable<T> result) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
