/*
 * Drives the in-app update flow from one shared instance. checkUpdate stores the context, queries
 * the update service off the main thread and hands the reply to UpdateCallback. checkVersion
 * compares remote and installed version codes and asks for storage permission. showDownloadDialog
 * then calls prepareDownload, which either installs an apk already on disk or starts ApkDownloader
 * on a new thread. The downloader, handler and listeners share this object's fields through the
 * static accessors at the end, and checkUpdate must run first because it sets the context and
 * entity every later step reads.
 */
package app.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.bean.UpdateEntity;

import java.io.File;

import app.account.BuildConfig;
import app.net.BillApi;
import androidx.appcompat.app.AlertDialog;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * apk在线更新
 */
public class UpdateManager implements View.OnClickListener {
    public static final String TAG = "UpdateManager";
    /**
     * Created lazily by getInstance without locking, so every caller shares one set of fields.
     */
    public static UpdateManager instance;

    /**
     * Replaced on each checkUpdate call; installApk casts it to Activity, so it must be an
     * Activity when an install happens.
     */
    public Context context;

    // 通知栏更新相关
    public androidx.core.app.NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    // 强制更新
    public boolean forceUpdate;

    // 接口返回数据
    public UpdateEntity updateEntity;

    public AlertDialog updateDialog;

    public AlertDialog downloadDialog;

    public AlertDialog mobileDataDialog;

    @Override
    public void onClick(View v) {
        // Only the run-in-background button is handled here: it closes the progress dialog, sets
        // inBackground and posts a download notification.
        switch (v.getId()) {
            case R.id.tv_update_background:
                dismissDialog(downloadDialog);
                inBackground = true;
                showDownloadNotification();
                break;
        }
    }

    public static final int MSG_SDCARD_MISSING = 0;
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_FAILED = 0;
    public static final int MSG_FINISHED = 2;

    /**
     * True when the user asked for the check; then an up-to-date result shows a toast and killApp
     * returns without ending the process.
     */
    public boolean manualCheck = false;
    public BillApi apiService;

    // 本地版本号
    public int localVersionCode;
    // 远端最新版本号
    public long remoteVersionCode;
    public boolean downloadCancelled = false;
    public int progress;

    public ProgressBar progressBar;

    public TextView progressText;

    public String downloadedSize, totalSize;

    /**
     * The path fields stay empty until prepareDownload finds external storage mounted.
     */
    public String updateDirPath = "";

    public String apkPath = "";

    public String tmpPath = "";

    public File updateDir;

    public boolean inBackground = false;

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }

        return instance;
    }

    /**
     * 检测软件更新
     */
    public void checkUpdate(Context context, boolean manualCheck) {
        this.context = context;
        // A fresh empty entity replaces the previous one so values from an earlier check are not
        // reused.
        updateEntity = new UpdateEntity();

        // 判断是否为手动检查
        this.manualCheck = manualCheck;

        // The base URL comes from the app.server.url system property, falling back to the built-in
        // default; the Retrofit client and API service are rebuilt on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "http://update.sample.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        apiService = retrofit.create(BillApi.class);

        String token = UserInfoUtils.getToken();

        // Sends the build's version code and install channel; the request runs on an IO thread and
        // UpdateCallback receives the result on the main thread.
        apiService.checkUpdate(
                BuildConfig.VERSION_CODE,
                AppSdkInitHelper.getChannel(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpdateCallback(this, manualCheck));
    }

    /**
     * Reads the version code from the stored entity; only a remote code above the installed one
     * leads to the storage permission request, whose outcome goes to the granted and denied
     * listeners.
     */
    private void checkVersion() {
        // 获取最新版本信息
        remoteVersionCode = updateEntity.getVersioncode();

        // 获取当前版本信息
        try {
            // If the package lookup fails, localVersionCode keeps its earlier value, 0 on the
            // first check, so any positive remote code counts as newer.
            localVersionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log("获取本地VersionCode 出现异常");
        }
        // 当前版本低于最新版本，申请存储权限
        if (localVersionCode < remoteVersionCode) {
            com.yanzhenjie.permission.AndPermission.with(context).runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new UpdatePermissionGrantedListener(this))
                    .onDenied(new UpdatePermissionDeniedListener(this))
                    .start();
        } else if (manualCheck) {
            ToastUtils.show("当前版本为最新版本！");
        }
    }

    private void prepareDownload() {
        // Both names carry the remote version code: version 12 gives sampleaccount_12.apk and the
        // download target sampleaccount_12.tmp.
        String apkFileName = "sampleaccount_" + updateEntity.getVersioncode() + ".apk";
        String tmpFileName = "sampleaccount_" + updateEntity.getVersioncode() + ".tmp";

        // 判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            // Packages are kept in sample/update under the external storage root, created on first
            // use.
            updateDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sample/update/";
            updateDir = new File(updateDirPath);
            if (!updateDir.exists()) {
                updateDir.mkdirs();
            }
            apkPath = updateDirPath + apkFileName;
            tmpPath = updateDirPath + tmpFileName;
        }

        // 没有挂载SD卡，无法下载文件
        if (TextUtils.isEmpty(apkPath)) {
            // Without a storage path the download cannot proceed: the handler is told, a toast is
            // shown and killApp may end a forced update.
            handler.sendEmptyMessage(MSG_SDCARD_MISSING);
            ToastUtils.show("没有检测到SD卡");
            killApp();
            return;
        }

        // A package left by an earlier complete download is reused: other files in the folder are
        // removed, the progress dialog is closed and installation starts without downloading.
        if (new File(apkPath).exists()) {
            deleteOldApks(updateDir, apkPath);
            dismissDialog(downloadDialog);
            installApk();
        } else {
            // A new download starts uncancelled, even after an earlier one was cancelled.
            downloadCancelled = false;
            new Thread(downloadRunnable).start();
        }
    }

    private void killApp() {
        // The process is ended only for a forced update found by an automatic check.
        if (!forceUpdate || manualCheck) {
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        android.os.Process.killProcess(android.os.Process.myTid());
        android.os.Process.killProcess(android.os.Process.myUid());
        System.exit(0);
    }

    /**
     * Recursively deletes every file under updateDir whose absolute path does not contain apkPath,
     * so only the current package survives. The directory itself is also passed to delete, which
     * File.delete refuses while the kept apk is still inside. A null directory does nothing.
     */
    public static void deleteOldApks(File updateDir, String apkPath) {
        if (updateDir == null) {
            return;
        }
        if (updateDir.isDirectory()) {
            for (File item : updateDir.listFiles()) {
                deleteOldApks(item, apkPath);
            }
        }
        if (!updateDir.getAbsolutePath().contains(apkPath)) {
            updateDir.delete();
        }
    }

    // 安装apk
    private void installApk() {
        // Returns quietly when no package is on disk; otherwise hands its path to AppSdkInitHelper
        // with the context cast to Activity.
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        AppSdkInitHelper.installApk((Activity) context, apkFile.getPath());
    }

    /**
     * Both are built with this manager when the instance is constructed, so they act on the shared
     * instance's fields.
     */
    public Runnable downloadRunnable = new ApkDownloader(this);

    public Handler handler = new UpdateHandler(this);

    private void showMobileDataDialog() {
        // Asks before downloading over mobile data; UpdateDownloadDialogListener receives the
        // user's choice.
        mobileDataDialog = DialogFactory.showUpdateDialog(context, "重要提示:", "当前环境更新会消耗手机流量，是否更新?", new UpdateDownloadDialogListener(this));
    }

    private void showDownloadNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later need a notification channel before posting; its id default matches
        // the builder below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new android.app.NotificationChannel("default", "惠记账更新包下载", NotificationManager.IMPORTANCE_LOW));
        }
        notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, "default");
        notificationBuilder.setContentTitle("惠记账更新包下载")
                .setTicker("惠记账更新包下载...")
                .setContentText("惠记账更新包下载")
                .setWhen(System.currentTimeMillis())
                .setShowWhen(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(100, 0, false);

        // Id 2 is shared with updateNotification, which refreshes or cancels this same
        // notification.
        notificationManager.notify(2, notificationBuilder.build());
    }

    /**
     * Needs showDownloadNotification to have run first, since it sets the builder and manager used
     * here. From 99 percent on the notification is removed; below that it is refreshed with the
     * new size and bar.
     */
    private void updateNotification(int progress, String downloadedSize) {
        notificationBuilder.setContentText(downloadedSize).setProgress(100, progress, false);

        if (progress >= 99) {
            notificationManager.cancel(2);
        } else {
            notificationManager.notify(2, notificationBuilder.build());
            //刷新通知栏后尝试安装（安装包存在时才会安装）
            installApk();
        }
    }

    private void showUpdateDialog() {
        // The title is the remote version name followed by a fixed prompt; the body is the
        // entity's update description.
        updateDialog = DialogFactory.showUpdateDialog(context, updateEntity.getVersionname() + "更新提示", updateEntity.getUpdatedesc(), new UpdateDialogListener(this));
    }

    /**
     * Does nothing for null or an already closed dialog.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; code closes it
     * through dismissDialog, as prepareDownload and onClick do.
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        downloadDialog = new AlertDialog.Builder(context).create();
        // 给下载对话框增加进度条
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        // The views below are looked up in this layout, so the lookups must follow setContentView.
        downloadDialog.setContentView(R.layout.down_apk_dialog);
        progressBar = downloadDialog.findViewById(R.id.update_progress);
        progressText = downloadDialog.findViewById(R.id.update_progress_text);
        View ll = downloadDialog.findViewById(R.id.ll_updata);
        View update = downloadDialog.findViewById(R.id.tv_update_background);
        update.setOnClickListener(this);
        if (forceUpdate) {
            ll.setVisibility(View.GONE);
        }
        downloadDialog.findViewById(R.id.tv_update_cancel).setOnClickListener(new UpdateCancelClickListener(this));
        // The download begins as soon as the dialog is up, so the progress views are set before
        // the downloader reports.
        prepareDownload();
    }

    /**
     * These static accessors let the download thread, handler and listeners read and change this
     * manager's fields and reach its private steps.
     */
    public static ProgressBar getProgressBar(UpdateManager updateManager) {
        return updateManager.progressBar;
    }

    public static int getProgress(UpdateManager updateManager) {
        return updateManager.progress;
    }

    public static TextView getProgressText(UpdateManager updateManager) {
        return updateManager.progressText;
    }

    public static String getDownloadedSize(UpdateManager updateManager) {
        return updateManager.downloadedSize;
    }

    public static String getTotalSize(UpdateManager updateManager) {
        return updateManager.totalSize;
    }

    public static AlertDialog getDownloadDialog(UpdateManager updateManager) {
        return updateManager.downloadDialog;
    }

    public static AlertDialog getMobileDataDialog(UpdateManager updateManager) {
        return updateManager.mobileDataDialog;
    }

    public static AlertDialog getUpdateDialog(UpdateManager updateManager) {
        return updateManager.updateDialog;
    }

    public static File getUpdateDir(UpdateManager updateManager) {
        return updateManager.updateDir;
    }

    public static void installApk(UpdateManager updateManager) {
        updateManager.installApk();
    }

    public static boolean isForceUpdate(UpdateManager updateManager) {
        return updateManager.forceUpdate;
    }

    public static UpdateEntity getUpdateEntity(UpdateManager updateManager) {
        return updateManager.updateEntity;
    }

    public static Handler getHandler(UpdateManager updateManager) {
        return updateManager.handler;
    }

    public static boolean isInBackground(UpdateManager updateManager) {
        return updateManager.inBackground;
    }

    public static Context getContext(UpdateManager updateManager) {
        return updateManager.context;
    }

    public static String getTmpPath(UpdateManager updateManager) {
        return updateManager.tmpPath;
    }

    public static boolean isDownloadCancelled(UpdateManager updateManager) {
        return updateManager.downloadCancelled;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static String setDownloadedSize(UpdateManager updateManager, String downloadedSize) {
        updateManager.downloadedSize = downloadedSize;
        return downloadedSize;
    }

    public static String setTotalSize(UpdateManager updateManager, String totalSize) {
        updateManager.totalSize = totalSize;
        return totalSize;
    }

    public static int setProgress(UpdateManager updateManager, int progress) {
        updateManager.progress = progress;
        return progress;
    }

    public static boolean setDownloadCancelled(UpdateManager updateManager, boolean downloadCancelled) {
        updateManager.downloadCancelled = downloadCancelled;
        return downloadCancelled;
    }

    public static UpdateEntity setUpdateEntity(UpdateManager updateManager, UpdateEntity updateEntity) {
        updateManager.updateEntity = updateEntity;
        return updateEntity;
    }

    public static boolean setForceUpdate(UpdateManager updateManager, boolean forceUpdate) {
        updateManager.forceUpdate = forceUpdate;
        return forceUpdate;
    }

    public static boolean setInBackground(UpdateManager updateManager, boolean inBackground) {
        updateManager.inBackground = inBackground;
        return inBackground;
    }

    public static String getApkPath(UpdateManager updateManager) {
        return updateManager.apkPath;
    }

    public static void showDownloadDialog(UpdateManager updateManager) {
        updateManager.showDownloadDialog();
    }

    public static void dismissDialog(UpdateManager updateManager, Dialog dialog) {
        updateManager.dismissDialog(dialog);
    }

    public static void showUpdateDialog(UpdateManager updateManager) {
        updateManager.showUpdateDialog();
    }

    /**
     * The third argument is passed on as downloadedSize, the text the notification shows.
     */
    public static void updateNotification(UpdateManager updateManager, int progress, String totalSize) {
        updateManager.updateNotification(progress, totalSize);
    }

    public static void showMobileDataDialog(UpdateManager updateManager) {
        updateManager.showMobileDataDialog();
    }

    public static void checkVersion(UpdateManager updateManager) {
        updateManager.checkVersion();
    }

    public static void killApp(UpdateManager updateManager) {
        updateManager.killApp();
    }
}
