/*
 * Each vendor set-up is its own method, and the four init wrappers group them so that both start
 * paths run the same steps. The login check, the user agent and the installer work only from local
 * state and need no SDK.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

import app.account.BuildConfig;

/**
 * App facts (channel, version, user agent), the login check, installing a downloaded update, and
 * the set-up of the vendor SDKs, which runs only once the user has accepted the privacy policy:
 * at start (AccountApplication) or on accepting it (PrivacyAgreeListener). The keys are
 * placeholders, as in AccountApplication.
 */
public class AppSdkInitHelper {

    public static String getChannel(Context context) {
        return BuildConfig.CHANNEL;
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersion();
    }

    public static String getUserAgent() {
        // Gives application id/version name (Android release; device model), built from build
        // constants and the running device.
        return BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + ")";
    }

    /**
     * Logged in: the login screens stored a token as the user info, and logging out or cancelling
     * the account empties it.
     */
    public static boolean hasStoredValue(Context context) {
        // isEmpty treats a missing value (null) and an empty string alike, both as logged out.
        return !TextUtils.isEmpty(PreferenceStore.getUserInfo(context));
    }

    public static boolean isLoggedIn(Context context) {
        return hasStoredValue(context);
    }

    public static void installApk(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.fromFile gives a file: URI to the downloaded archive, and the package MIME type lets
        // the system installer handle it.
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Umeng's common SDK, which share and WeChat sign-in run on.
     */
    public static void initUmengShare(Context context) {
        // getChannel supplies the build's CHANNEL constant as the channel argument.
        UMConfigure.init(context, "YOUR_APP_KEY", getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_PUSH_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    public static void initUmengPush(Context context) {
        // register returns at once; the result arrives later in the callback and is only logged,
        // so a failure does not stop start-up.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.debug("push register success " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.error("push register failure " + code + " " + message);
            }
        });
    }

    public static void initBugly(Context context) {
        // The setting that points the app's server at this machine points Bugly's reports there too.
        String server = System.getProperty("app.server.url");
        if (server != null) {
            // The suffix is appended directly, so the property needs a trailing separator: a value
            // ending in "/" yields ".../bugly".
            CrashReport.setServerUrl(server + "bugly");
        }
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    }

    public static void initFeedback(Application application) {
        FeedbackAPI.init(application, "YOUR_APP_KEY", "YOUR_APP_SECRET");
    }

    // PrivacyAgreeListener names the same four set-up steps, in the same order, like this.

    public static void initSdk(Application application) {
        initUmengShare(application);
    }

    public static void initWithActivity(Activity activity) {
        // Push is registered with the Application, not the Activity; the Activity only serves to
        // reach it.
        initUmengPush(activity.getApplication());
    }

    public static void initServices(Application application) {
        initBugly(application);
    }

    public static void initLibraries(Application application) {
        initFeedback(application);
    }
}
