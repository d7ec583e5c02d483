/*
 * Declares sharing actions. Share-list builders, share calls that report through success and error
 * Action callbacks, share-URL wrapping, and access to the APK-share manager.
 */
package com.ss.android.ugc.core.depend.share;

import android.app.Activity;
import android.content.Context;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareFileData;
import com.ss.android.ugc.core.rxutils.Action;

import io.reactivex.Observable;

import java.util.List;

public interface ShareService {

    /**
     * Takes the hashtag choice as a flag, while getShareListInHashTag below takes none.
     */
    List<ShareActionItem> getShareList(boolean fromHashTag);

    List<ShareActionItem> getShareListInHashTag();

    /**
     * Each share call here takes its own onSuccess and onError Action, so results come back
     * through those callbacks rather than a return value.
     */
    void share(Activity activity, ShareActionItem shareItem, IShareAble shareAbleModel, Action onSuccess, Action onError);

    void shareText(Activity activity, ShareActionItem shareAble, String eventName, String toast, String shareText, Action onSuccess, Action onError);

    void shareTextToMessenger(Activity activity, String eventName, String toast, String shareText, Action onSuccess, Action onError);

    String getWrapShareUrl(Context context, IUserCenter userCenter, IShareAble share, String toast, IShareAble.SharePlatform sharePlatform);

    int getLastSharePlatformShinyIcon();

    /**
     * The returned ApkShareManager has a void preload method, whereas both
     * preloadApkShareRousource overloads here return an Observable<Boolean>.
     */
    ApkShareManager apkShareLet();

    Observable<Boolean> preloadApkShareRousource();

    Observable<Boolean> preloadApkShareRousource(String eventName, String from);

    void shareToWhatsApp(Activity activity, IShareAble item, Action onSuccess, Action onError);

    void shareLocalVideo2WhatsApp(Activity activity, ShareFileData shareFileData, Action onSuccess, Action onError);
}
