/*
 * Builds the list of share targets and performs a share on the chosen target. For a shareable, a
 * Messenger share of media first saves the video; every other target goes to its
 * ContentShareChannel with a model from buildShareModel. A text share goes through the target's
 * TextShareChannel and reports through exactly one callback. userCenter is the only constructor
 * argument that is kept, and it is passed to each HSShareModel.
 */
package com.ss.android.ugc;

import android.app.Activity;
import android.net.Uri;

import com.bytedance.ies.uikit.toast.UIToastUtils;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.MediaShareable;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.share2.MessengerShare;
import com.ss.android.ugc.sharedata.HSShareModel;
import com.ss.android.ugc.share3.ContentShareChannel;
import com.ss.android.ugc.share3.ShareChannel;
import com.ss.android.ugc.share3.TextShareChannel;
import com.ss.android.ugc.shareplatform.ShareHandler;
import com.ss.android.ugc.shareplatform.SharePlatformItem;
import com.ss.android.ugc.sharing.channel.WhatsAppShareChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareHandlerImpl implements ShareHandler {


    private IUserCenter userCenter;

    public ShareHandlerImpl(AppConfig3 appConfig, Retrofit retrofit,
                            IUserCenter userCenter, AppContext appContext) {
        this.userCenter = userCenter;
    }

    @Override
    public List<ShareActionItem> getShareList(boolean isInHashTag) {
        // The order is fixed: SMS and Facebook always, then WhatsApp and Messenger if installed,
        // the apk share if available, and system text last. For example, with only WhatsApp
        // installed and no apk share, the list is SMS, Facebook, WhatsApp, system text.
        List<ShareActionItem> list = new ArrayList<>();
        list.add(SharePlatformItem.SMS);
        list.add(SharePlatformItem.FACEBOOK);
        if (WhatsAppShareChannel.isAvailable(DependencyHolder.depends().context())) {
            list.add(SharePlatformItem.WHATSAPP);
        }
        if (MessengerShare.isAvailable(DependencyHolder.depends().context())) {
            list.add(SharePlatformItem.MESSENGER);
        }
        if (DependencyHolder.combinationGraph().provideShare().apkShareLet().isApkShareAvailable()) {
            list.add(SharePlatformItem.WHATSAPP_APK);
        }
        list.add(SharePlatformItem.SYSTEM_TEXT);
        return list;
    }

    @Override
    public boolean share(Activity activity, ShareActionItem platformItem,
                         IShareAble shareAble) {
        // Stays false for a non-SharePlatformItem, and for a non-Messenger target whose channel
        // isn't a ContentShareChannel.
        boolean result = false;
        if (platformItem instanceof SharePlatformItem) {
            SharePlatformItem item = (SharePlatformItem) platformItem;
            ShareChannel sharelet = item.getSharelet();
            MediaItem mediaItem = null;
            if (shareAble instanceof MediaShareable) {
                mediaItem = ((MediaShareable) shareAble).getMedia();
            }
            // Messenger without media, for example a shareable that isn't MediaShareable, falls
            // through to the content-channel path below.
            if (platformItem == SharePlatformItem.MESSENGER && mediaItem != null) {
                // Taken when the save starts, so that both callbacks can report how long the save
                // took.
                long startTime = System.currentTimeMillis();
                // The first lambda receives the saved file's path; the second runs on failure and
                // logs is_success 0 with the elapsed time.
                DependencyHolder.combinationGraph().provideISaveVideo()
                        .save(activity, mediaItem, true, null, videoPath -> {
                            // Availability is checked again once the video is saved; if Messenger
                            // is missing, a toast is shown and no event is logged.
                            if (!MessengerShare.isAvailable(activity)) {
                                UIToastUtils.displayToast(activity, getUninstallMessage(R.string.i18n_share_messenger));
                            } else {
                                MessengerShare.shareVideo(activity, Uri.fromFile(new File(videoPath)));
                                V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "video_detail")
                                        .putModule("popup")
                                        .put("time", System.currentTimeMillis() - startTime)
                                        .put("is_success", 1)
                                        .put("platform", platformItem.getDotName())
                                        .submit("pm_share_download_duration");
                            }
                        }, () -> V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "video_detail")
                                .putModule("popup")
                                .put("time", System.currentTimeMillis() - startTime)
                                .put("is_success", 0)
                                .put("platform", platformItem.getDotName())
                                .submit("pm_share_download_duration"));
                // Set to true as soon as the save starts, before anything is saved or shared, so
                // it doesn't mean Messenger received the video.
                result = true;
            } else {
                if (sharelet instanceof ContentShareChannel) {
                    HSShareModel model = buildShareModel(activity, platformItem, shareAble);
                    result = ((ContentShareChannel) sharelet).share(activity, model);
                }
            }
        }
        return result;
    }

    @Override
    public void share(Activity activity, ShareActionItem actionItem, String text, Action onSuccess, Action onFiled) {
        // The cast throws ClassCastException for any other ShareActionItem type.
        SharePlatformItem platformItem = (SharePlatformItem) actionItem;
        ShareChannel sharelet = platformItem.getSharelet();
        boolean result = false;
        // An unavailable channel shows the uninstall toast and ends as a failure.
        if (!sharelet.isAvailable()) {
            UIToastUtils.displayToast(activity, getUninstallMessage(R.string.i18n_share_ins));
        } else {
            if (sharelet instanceof TextShareChannel) {
                result = ((TextShareChannel) sharelet).shareText(activity, text);
            }
        }
        // Exactly one callback runs, and neither is null-checked, so both must be non-null. An
        // available channel that isn't a TextShareChannel also counts as a failure.
        if (result) {
            onSuccess.call();
        } else {
            onFiled.call();
        }
    }

    /**
     * Fills the shared uninstall text with the named platform's string.
     */
    private String getUninstallMessage(int id) {
        return AppContextHolder.getString(R.string.share_platform_uninstall, AppContextHolder.getString(id));
    }

    private HSShareModel buildShareModel(Activity activity, ShareActionItem actionItem,
                                         IShareAble shareAble) {

        HSShareModel model;
        IShareAble.SharePlatform platform = actionItem.getSharePlatform();
        String title;
        // I18N falls through to default, so every platform gets the same kind of model. It is
        // built from the shareable's title and description for that platform and tagged with the
        // item's dot name as its source.
        switch (platform) {

            case I18N:

            default:
                model = new HSShareModel(activity, userCenter);
                title = shareAble.getShareTitle(platform);
                model.buildHSShareModel(shareAble, title,
                        shareAble.getShareDesc(platform), platform);
                model.setFrom(actionItem.getDotName());
                break;
        }

        return model;
    }

}
