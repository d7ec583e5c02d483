/*
 * Shares an installable copy of the app, plus an optional extra file, with one messaging package
 * fixed when the class loads. After forceShare32BitApk has been called, preloadApkShareResource
 * downloads a 32-bit APK into bit32downloadApkFile. shareApk shows a dialog, may preload a toast
 * image, then calls doShare. doShare copies that APK on a background task, writes user and device
 * identity into the copy, and may download the extra resource. It then calls doShareApk, which
 * fires one ACTION_SEND_MULTIPLE intent and schedules a delayed toast.
 */
package com.ss.android.ugc.share3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.picasso.Callback;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.ShareSettings;
import com.ss.android.ugc.ShareConfigs;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.DeviceIdentity;
import com.ss.android.ugc.core.rxutils.AsyncTasks;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ToastUtils;
import com.ss.android.ugc.core.utils.FileUriHelper;
import com.ss.android.ugc.core.utils.StorageUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.download.DownloadManager2;
import com.ss.android.ugc.sharedata.ShareFileInfo;
import com.ss.android.ugc.sharedata.ToastModel;
import com.ss.android.ugc.ShareToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApkShareManager implements com.ss.android.ugc.core.depend.share.ApkShareManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance to another thread.
     */
    private static volatile ApkShareManager instance;
    private static final String sharePackageName;
    /**
     * Empty in the IS_I18N case, so doShareApk then restricts the intent only by package and not
     * to a specific activity.
     */
    private static final String sharePackageClassName;
    //调用过forceShare32BitApk后不为null，此时才会预加载32位安装包
    private Boolean force32BitShare;
    /**
     * Stays null when getExternalFilesDir returns null, and preloadApkShareResource then does
     * nothing. doShare copies from this file on every share.
     */
    public File bit32downloadApkFile;//32位Apk下载包(每次分享都会使用这个apk)

    public static ApkShareManager getInstance() {
        if (instance == null) {
            synchronized (ApkShareManager.class) {
                if (instance == null) {
                    instance = new ApkShareManager();
                }
            }
        }
        return instance;
    }

    private ApkShareManager() {
        // Warms the Picasso cache so the image for the toast shown after sharing is likely ready
        // by the time it is needed.
        ToastModel whatsAppToastModel = ShareConfigs.WHATSAPP_TOAST_MODEL.getValue();
        if (whatsAppToastModel != null && !TextUtils.isEmpty(whatsAppToastModel.getImgUrl())) {
            PicassoImageLoader.preload(DependencyHolder.depends().context(), whatsAppToastModel.getImgUrl(), null);
        }

        File downloadDir = DependencyHolder.depends().context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null) {
            bit32downloadApkFile = new File(downloadDir.getAbsolutePath() + File.separator + "vigolite32.apk");
        }
    }

    /**
     * Appends "shareapk" to the external cache path and creates the directory, for example
     * "/c/cache" or "/c/cache/" both become "/c/cache/shareapk". Returns "" when there is no
     * external cache directory.
     */
    public static String getFinalResourceDirectory() {
        String rdir = "";
        File cacheDirNew = StorageUtils.getExternalCacheDir(DependencyHolder.depends().context());

        if (cacheDirNew != null) {
            rdir = cacheDirNew.getPath();
            if (rdir.endsWith("/")) {
                rdir = rdir + "shareapk";
            } else {
                rdir = rdir + "/shareapk";
            }
            StorageUtils.ensureDirExists(rdir);
        }
        return rdir;
    }

    /**
     * 下载32位安装包到临时文件，下载成功后重命名为32位安装包文件
     */
    @Override
    public void preloadApkShareResource() {
        // Only a non-null flag is required, so a call with false also enables the download. An
        // existing final file means a previous preload finished and nothing is fetched again.
        if (force32BitShare != null && bit32downloadApkFile != null && !bit32downloadApkFile.exists()) {
            // The download writes to a temp name so that a partial file never appears under the
            // final name, which the exists() check above would take as complete.
            String tmpPath = bit32downloadApkFile.getParent() + File.separator + "vigolite32.tmp";
            final String updateUrl = ShareConfigs.VIGOLITE_SHARE_INVITE_APK_DOWNLOAD_URL.getValue();
            DownloadManager2.INSTANCE.download("vigolite32apk", updateUrl, tmpPath, new DownloadManager2.DownloadListener2() {
                @Override
                public void onDownloadResult(boolean isSuccess) {
                    // On failure the final file is still absent, so a later call starts the
                    // download again.
                    if (isSuccess) {
                        File tmpFile = new File(tmpPath);
                        tmpFile.renameTo(bit32downloadApkFile);
                    }
                }

                @Override
                public void onDownloadProgress(int progress) {

                }
            });
        }
    }

    @Override
    public void forceShare32BitApk(boolean force32bit) {
        // Any call, even with false, makes the boxed field non-null, which is the only thing
        // preloadApkShareResource checks.
        this.force32BitShare = force32bit;
    }

    /**
     * 分享我们的APP给别人
     */
    @Override
    public boolean shareApk(Activity activity) {
        ShareFileInfo fileInfo = ShareConfigs.RESOURCE_MODEL.getValue();
        ToastModel whatsAppToastModel = ShareConfigs.WHATSAPP_TOAST_MODEL.getValue();
        // Fills every argument of the full overload from remote config values.
        return shareApk(activity, fileInfo.getDownloadUrl(), fileInfo.getFileName(), fileInfo.getContent(), whatsAppToastModel.getToastContent(), whatsAppToastModel.getImgUrl());
    }
    public static String getFinalResourcePath(String fileName) {
        String dir;
        //首次调用时记录时间
        long lastClearTime = ShareSettings.LAST_CLAER_SHARE_APK_CACHE_TIME.getValue();
        // Zero means no time has been stored yet, so the first call records the current time.
        if (lastClearTime == 0) {
            ShareSettings.LAST_CLAER_SHARE_APK_CACHE_TIME.setValue(System.currentTimeMillis());
        }
        dir = getFinalResourceDirectory();
        // Returns "" when either the name or the cache directory is empty. Otherwise it returns
        // the directory, "/" and the name.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(dir)) {
            return "";
        }
        return getFinalResourceDirectory() + "/" + fileName;
    }
    /**
     * The Disposable returned by subscribe is dropped, which this lint suppression covers.
     */
    @SuppressLint("CheckResult")
    public boolean doShare(Activity activity, String downloadUrl, String fileName, String shareContent, String toastContent, String toastImgUrl) {
        V3Utils.newEvent().put("stage", "start").submit("rd_share_apk");
        try {
            final List<Uri> uris = new ArrayList<>();
            final String finalFilePath32 = getBit32ApkPath();
            final String name = AppConfig2.IS_I18N ? "Vigo_best_package" : AppContextHolder.getString(R.string.app_name);
            // The named copy lives in the external cache directory. It is rebuilt on each share
            // from the preloaded 32-bit APK.
            final File newApkFile = new File(StorageUtils.getExternalCacheDir(DependencyHolder.depends().context()) + File.separator + name + ".apk");

            //复制32位安装包，并把用户ID和设备ID写入渠道信息
            AsyncTasks.create(() -> {
                // The old copy is removed so the new copy carries the identity of the current user
                // and device.
                if (newApkFile.exists()) {
                    newApkFile.delete();
                }
                boolean ret = StorageUtils.fileChannelCopy(finalFilePath32, newApkFile.getAbsolutePath());
                if (ret) {
                    IUserCenter userCenter = DependencyHolder.combinationGraph().provideIUserCenter();
                    String userId = "";
                    // userId stays empty when no user is logged in, and only the device ID then
                    // identifies the sharer.
                    if (userCenter.isLogin()) {
                        userId = "" + userCenter.currentUserId();
                    }
                    DeviceIdentity deviceItentity = new DeviceIdentity(userId, AppLog.getServerDeviceId());
                    com.leon.channel.b.ChannelWriter.addChannelByV1(newApkFile, DependencyHolder.depends().gson().toJson(deviceItentity));
                }
                // Only the copy result reaches the subscriber. An exception from the channel write
                // goes to the error handler instead.
                return ret;
            }).subscribe(success -> {
                if (success) {
                    // The extra resource is stored in the shareapk cache directory under fileName.
                    final String filePath = getFinalResourcePath(fileName);
                    if (filePath == null) {
                        return;
                    }
                    // An empty download URL means no extra resource, and only the APK is sent.
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        File file = new File(filePath);
                        // A resource file already on disk is reused without downloading it again.
                        if (file.exists()) {
                            onApkReady(true, activity, filePath, shareContent, newApkFile, uris, toastContent, toastImgUrl);
                            return;
                        }
                        DownloadManager2.INSTANCE.download(fileName, downloadUrl, filePath, new DownloadManager2.DownloadListener2() {
                            @Override
                            public void onDownloadResult(boolean isSuccess) {
                                onApkReady(isSuccess, activity, filePath, shareContent, newApkFile, uris, toastContent, toastImgUrl);
                            }

                            @Override
                            public void onDownloadProgress(int progress) {
                            }
                        });
                    } else {
                        //没有额外资源，直接分享安装包
                        doShareApk(activity, uris, newApkFile, shareContent, toastContent, toastImgUrl);
                    }
                } else {
                    // The copy failed: the dialog closes and a toast is shown, with the message
                    // chosen by whether the network is available.
                    DialogManager.dismiss(activity);
                    //网络不可用时提示用户网络设置
                    if (NetworkUtils.isNetworkAvailable(DependencyHolder.combinationGraph().activityMonitor().currentActivity())) {
                        ToastUtils.centerToast(DependencyHolder.combinationGraph().activityMonitor().currentActivity(), R.string.force_update_notice);
                    } else {
                        ToastUtils.centerToast(DependencyHolder.combinationGraph().activityMonitor().currentActivity(), R.string.no_network_please_set);
                    }
                }
            }, error -> {
                // The error's stack trace is logged to the rd_share_apk_fail event. The user gets
                // the same dialog and toast handling as for a failed copy.
                V3Utils.newEvent().put("reason", Log.getStackTraceString(error)).submit("rd_share_apk_fail");
                DialogManager.dismiss(activity);
                //网络不可用时提示用户网络设置
                if (NetworkUtils.isNetworkAvailable(DependencyHolder.combinationGraph().activityMonitor().currentActivity())) {
                    ToastUtils.centerToast(DependencyHolder.combinationGraph().activityMonitor().currentActivity(), R.string.force_update_notice);
                } else {
                    ToastUtils.centerToast(DependencyHolder.combinationGraph().activityMonitor().currentActivity(), R.string.no_network_please_set);
                }
            });
            return true;
        } catch (Exception e) {
            DialogManager.dismiss(activity);
            return false;
        }
    }

    private String getBit32ApkPath() {
        // Null until preloadApkShareResource has finished downloading and renaming the file.
        String path = bit32downloadApkFile.exists() ? bit32downloadApkFile.getAbsolutePath() : null;
        return path;
    }

    @Override
    public boolean shareApk(final Activity activity, final String downloadUrl, final String fileName, final String shareContent, final String toastContent, final String toastImgUrl) {
        if (activity == null) {
            return false;
        }
        DialogManager.show(activity);
        // Without a toast image the share starts at once. Otherwise it waits for the image
        // preload, and if that fails it passes a null image so doShareApk skips the toast.
        if (TextUtils.isEmpty(toastImgUrl)) {
            return doShare(activity, downloadUrl, fileName, shareContent, toastContent, toastImgUrl);
        } else {
            PicassoImageLoader.preload(DependencyHolder.depends().context(), toastImgUrl, new Callback() {
                @Override
                public void onSuccess() {
                    doShare(activity, downloadUrl, fileName, shareContent, toastContent, toastImgUrl);
                }

                @Override
                public void onError(Exception e) {
                    doShare(activity, downloadUrl, fileName, shareContent, toastContent, null);
                }
            });
            // Returns true before the deferred share runs.
            return true;
        }
    }

    @Override
    public boolean isApkShareAvailable() {
        // Available only when the target package is installed and the APK_PACKAGE_SHARE config is
        // on.
        return ToolUtils.isInstalledApp(AppContextHolder.getContext(), sharePackageName) && ShareConfigs.APK_PACKAGE_SHARE.getValue();
    }

    public void doShareApk(Activity activity, List<Uri> uris, File targetApkFile, String shareContent, String toastContent, String toastImgUrl) {
        Context context = DependencyHolder.depends().context();
        Intent intent = new Intent();
        // The caller's list is copied into a new list, so the resource URI, if any, comes first
        // and the APK URI is added last.
        ArrayList<Uri> sendUris = new ArrayList<>();
        if (uris != null) {
            sendUris.addAll(uris);
        }
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        if (!TextUtils.isEmpty(sharePackageClassName))
            intent.setClassName(sharePackageName, sharePackageClassName);

        sendUris.add(FileUriHelper.getUriForFile(context, targetApkFile));

        if (!TextUtils.isEmpty(shareContent)) {
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, sendUris);
        // The MIME type is text/plain even though the streams include an APK.
        intent.setType("text/plain");
        intent.setPackage(sharePackageName);
        intent.putExtra("skip_preview", true);//跳过预览
        // Lets the receiving app read the content URIs built by FileUriHelper.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If launching fails, the failure is logged and the method returns before the toast
            // and success event.
            activity.startActivity(intent);
        } catch (Exception e) {
            V3Utils.newEvent().put("reason", Log.getStackTraceString(e)).submit("rd_share_apk_fail");
            DialogManager.dismiss(activity);
            return;
        }
        DialogManager.dismiss(activity);

        //打开分享应用以后延时显示toast
        ToastModel whatsAppToastModel = ShareConfigs.WHATSAPP_TOAST_MODEL.getValue();
        // The toast needs the config model, the content and an image URL. It waits getDelayTime()
        // seconds and then stays for 3000 ms.
        if (whatsAppToastModel != null && !TextUtils.isEmpty(toastContent) && !TextUtils.isEmpty(toastImgUrl)) {
            Observable.timer(whatsAppToastModel.getDelayTime(), TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong ->
                    ShareToastHelper.showToastWithDuration(context, toastContent, toastImgUrl, 3000));
        }
        V3Utils.newEvent().put("stage", "success").submit("rd_share_apk");
    }

    static {
        // Static initialisers run before any instance is created, so these are set before
        // getInstance's constructor uses them.
        sharePackageName = AppConfig2.IS_I18N ? "com.whatsapp" : "com.tencent.mobileqq";
        sharePackageClassName = AppConfig2.IS_I18N ? "" : "com.tencent.mobileqq.activity.JumpActivity";
    }

    /**
     * Called from a download callback or directly. On success the resource URI is added to uris
     * before the share; on failure it only closes the dialog.
     */
    public void onApkReady(boolean isSuccess, Activity activity, String filePath, String shareContent, File newApkFile, List<Uri> uris, String toastContent, String toastImgUrl) {
        if (isSuccess) {
            uris.add(FileUriHelper.getUriForFile(DependencyHolder.depends().context(), new File(filePath)));
            doShareApk(activity, uris, newApkFile, shareContent, toastContent, toastImgUrl);
        } else {
            DialogManager.dismiss(activity);
        }
    }
}
