/*
 * Implements the share service on top of a ShareHandler. Each share records the last platform
 * used, updates the praise-dialog flag and reports its result to AppMonitor through
 * logShareResult. The class also builds tracked share URLs and maps the last platform to an icon.
 * It preloads the apk used for apk sharing: preloadApkShareRousource() reads RESOURCE_MODEL and
 * clears the cache when its recorded clear time is at least seven days old. If the file is
 * missing, it calls the two-argument overload, which starts a download whose outcome arrives on a
 * PublishSubject.
 */
package com.ss.android.ugc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.toast.UIToastUtils;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareFileData;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.StorageUtils;
import com.ss.android.ugc.download.DownloadManager2;
import com.ss.android.ugc.sharedata.ShareFileInfo;
import com.ss.android.ugc.share3.ApkShareManager;
import com.ss.android.ugc.shareplatform.ShareHandler;
import com.ss.android.ugc.shareplatform.SharePlatformItem;
import com.ss.android.ugc.sharing.channel.WhatsAppShareChannel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareServiceImpl implements ShareService {

    private BegPraiseDialogManager begPraiseManager;
    private Context context;
    private ShareHandler shareHelper;

    public ShareServiceImpl(Context context, ShareHandler shareHelper) {
        this.context = context;
        this.shareHelper = shareHelper;
        begPraiseManager =
            DependencyHolder.combinationGraph().provideBegPraiseDialogManager();
    }

    @Override
    public com.ss.android.ugc.core.depend.share.ApkShareManager apkShareLet() {
        return ApkShareManager.getInstance();
    }

    @Override
    public List<ShareActionItem> getShareList(boolean inHashTag) {
        return shareHelper.getShareList(inHashTag);
    }

    @Override
    public List<ShareActionItem> getShareListInHashTag() {
        return null;
    }

    @Override
    public void share(Activity ctx, ShareActionItem item, IShareAble iShareAble, Action onSuccess, Action onFailure) {
        // For Messenger with media, the handler returns true once saving starts, so success is
        // logged here before the actual share happens.
        boolean result = shareHelper.share(ctx, item, iShareAble);
        begPraiseManager.updateShowFlag(2);
        // Stored even when the share fails; getLastSharePlatformShinyIcon reads it back.
        ShareSettings.LAST_SHARE_PLATFORM.setValue(item.getDotName());
        if (result) {
            if (onSuccess != null) {
                onSuccess.call();
            }
            logShareResult(null, item);
        } else {
            if (onFailure != null) {
                onFailure.call();
            }
            logShareResult("未安装", item);
        }
    }

    @Override
    public void shareText(Activity ctx, ShareActionItem item, String text, String appName, String appDescription, Action onSuccess, Action onFailure) {
        // Success and failure are reported from the handler's callbacks. Both lambdas are
        // non-null, which ShareHandlerImpl relies on because it calls them without checks.
        shareHelper.share(ctx, item, text, () -> {
            if (onSuccess != null) {
                onSuccess.call();
            }
            logShareResult(null, item);
        }, () -> {
            if (onFailure != null) {
                onFailure.call();
            }
            logShareResult("未安装", item);
        });
        begPraiseManager.updateShowFlag(2);
    }

    @Override
    public String getWrapShareUrl(Context context, IUserCenter user, IShareAble iShareAble, String traceParam, IShareAble.SharePlatform platform) {
        String shareUrl = "";
        // Returns an empty string unless the context, the shareable and its target URL are all
        // present. user is dereferenced only past this check, so it must be non-null then.
        if (context != null && iShareAble != null && !StringUtils.isEmpty(iShareAble.getShareTargetUrl())) {
            // Appends the user id, server device id, medium, the trace parameter as tt_from, the
            // install id and a fixed app name to the target URL.
            UrlBuilder builder = new UrlBuilder(iShareAble.getShareTargetUrl());
            builder.addParam("share_ht_uid", user.currentUserId());
            builder.addParam("did", AppLog.getServerDeviceId());
            builder.addParam("utm_medium", AppConfig2.SHARE_UTM_MEDIUM);
            builder.addParam("tt_from", traceParam);
            builder.addParam("iid", AppLog.getInstallId());
            builder.addParam("app", "live_i18n_lite");
            shareUrl = builder.toString();
        }
        return shareUrl;
    }

    @Override
    public void shareToWhatsApp(Activity activity, IShareAble adMediaShareEntry, Action onSuccess, Action onFailure) {
        share(activity, SharePlatformItem.WHATSAPP, adMediaShareEntry, onSuccess, onFailure);
    }

    @Override
    public void shareTextToMessenger(Activity mActivity, String content, String appName, String appDescription, Action onSuccess, Action onFailure) {
        // A missing Messenger gets the uninstall toast here and neither callback runs. When
        // Messenger is available, updateShowFlag runs both inside shareText and below, so twice.
        if (SharePlatformItem.MESSENGER.getSharelet().isAvailable()) {
            shareText(mActivity, SharePlatformItem.MESSENGER, content, appName, appDescription, onSuccess, onFailure);
        } else {
            UIToastUtils.displayToast(mActivity, AppContextHolder.getString(R.string.share_platform_uninstall, AppContextHolder.getString(R.string.i18n_share_messenger)));
        }
        begPraiseManager.updateShowFlag(2);
    }

    @Override
    public void shareLocalVideo2WhatsApp(Activity activity, ShareFileData fileData, Action onSuccess, Action onFailure) {
        // The cast assumes the WhatsApp item's channel is a WhatsAppShareChannel. Both callbacks
        // are called without null checks, so they must be non-null.
        boolean share = ((WhatsAppShareChannel) SharePlatformItem.WHATSAPP.getSharelet()).shareVideo(activity, fileData);
        if (share) {
            onSuccess.call();
            logShareResult(null, SharePlatformItem.WHATSAPP);
        } else {
            onFailure.call();
            logShareResult("未安装", SharePlatformItem.WHATSAPP);
        }
        begPraiseManager.updateShowFlag(2);
    }

    @Override
    public int getLastSharePlatformShinyIcon() {
        String name = ShareSettings.LAST_SHARE_PLATFORM.getValue();
        // An empty or unknown name gives 0, meaning no icon. For example, "sms" gives the SMS icon
        // and "email" gives 0.
        return TextUtils.isEmpty(name) ? 0 : getPlatformIcon(name);
    }

    @Override
    public Observable<Boolean> preloadApkShareRousource() {
        long time = System.currentTimeMillis();
        // Milliseconds since the cache was last cleared. A stored 0 means no clear time was ever
        // recorded, and the cache is then left alone.
        long span = time - ShareSettings.LAST_CLAER_SHARE_APK_CACHE_TIME.getValue();
        // For example, if the last clear was 8 days ago, toDays gives 8, which is at least 7, so
        // the resource directory is deleted and the clear time is reset to now.
        if (TimeUnit.MILLISECONDS.toDays(span) >= 7 && ShareSettings.LAST_CLAER_SHARE_APK_CACHE_TIME.getValue() != 0) {
            StorageUtils.removeDir(new File(ApkShareManager.getFinalResourceDirectory()));
            ShareSettings.LAST_CLAER_SHARE_APK_CACHE_TIME.setValue(System.currentTimeMillis());
        }
        ShareFileInfo sharefileModel = ShareConfigs.RESOURCE_MODEL.getValue();
        String downloadUrl = sharefileModel.getDownloadUrl();
        String fileName = sharefileModel.getFileName();
        // Without both a URL and a file name from the setting, nothing is downloaded and false is
        // emitted at once.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(fileName)) {
            return Observable.just(false);
        }
        File file = new File(ApkShareManager.getFinalResourcePath(fileName));
        // An existing file counts as ready; its contents aren't checked.
        if (file.exists()) {
            return Observable.just(true);
        } else {
            return preloadApkShareRousource(fileName, downloadUrl);
        }
    }

    @Override
    public Observable<Boolean> preloadApkShareRousource(String filename, String downloadUrl) {
        // Asks the apk share manager to preload its resource before this download starts.
        apkShareLet().preloadApkShareResource();
        // Only onNext is called, once, with the download result. A PublishSubject delivers it only
        // to subscribers present at that moment, so callers must subscribe right after this
        // returns and should not wait for completion.
        PublishSubject<Boolean> result = PublishSubject.create();
        DownloadManager2.INSTANCE.download(filename, downloadUrl, ApkShareManager.getFinalResourcePath(filename), new DownloadManager2.DownloadListener2() {
            @Override
            public void onDownloadProgress(int progress) {

            }

            @Override
            public void onDownloadResult(boolean success) {
                result.onNext(success);
            }
        });
        return result;
    }

    private int getPlatformIcon(String name) {
        int res = 0;
        // Any name other than these four leaves res at 0.
        switch (name) {
            case "facebook":
                res = R.drawable.ic_share_facebook2;
                break;
            case "whatsapp":
                res = R.drawable.ic_share_whatsapp2;
                break;
            case "messenger":
                res = R.drawable.ic_share_messenger2;
                break;
            case "sms":
                res = R.drawable.icon_share_sms;
                break;
        }
        return res;
    }

    /**
     * Records a share outcome. A null or empty errorDesc counts as success and is reported with
     * status 0 and only share_type; anything else is reported with status 1, share_type and
     * error_desc.
     */
    private void logShareResult(String errorDesc, ShareActionItem channel) {
        JSONObject err = new JSONObject();
        // A JSONException from put is ignored, so the status is still reported with whatever
        // fields were added.
        try {
            err.put("share_type", channel.getDotName());
            if (!TextUtils.isEmpty(errorDesc)) err.put("error_desc", errorDesc);
        } catch (JSONException e) {

        }
        if (TextUtils.isEmpty(errorDesc)) {
            AppMonitor.monitorStatusRate("hotsoon_share_success_rate", 0, err);
        } else {
            AppMonitor.monitorStatusRate("hotsoon_share_success_rate", 1, err);
        }
    }
}
