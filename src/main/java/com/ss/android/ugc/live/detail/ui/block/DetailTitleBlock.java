/*
 * Drives the header bar of a video detail page: it sizes a fake status bar, styles and fills a
 * tips badge from the current MediaItem, and handles taps on close, tips and share. A share tap
 * shows a guidance dialog, an offline toast, or a share sheet whose dislike, copy-link, save and
 * report actions are bound to helper objects built with this block and the media. Dislike requests
 * go through DetailFragmentViewModel, and its dislike and ad-dislike results are observed by
 * helpers holding this block. handleDislike then removes the item from the feed cache, shows a
 * toast and, for a landing fake-draw ad, schedules a delayed timer. Every method, static ones
 * included, first offers its call to MossProxy and skips its own body when that call is
 * redirected.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.MediaShareable;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.share.ShareSuffixHelper;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.di.provider.AppServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 视频详情页头部block
 */

public class DetailTitleBlock extends InjectableBlock {

    /**
     * Shared by every MossProxy check in the class; instance methods pass this as receiver with
     * flag false, while the static helpers at the end pass null with flag true.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Filled by ButterKnife.bind in onViewCreated, so these three views are unset before that
     * call; updateTips always shows or hides all three together.
     */
    @BindView(R.id.mediacontroller_image) ImageView mFireIcon;
    @BindView(R.id.mediacontroller_content) TextView mTipsView;
    @BindView(R.id.tips_layout) RelativeLayout mTipsLayout;
    /**
     * None of these five fields is assigned in this class, so they must be set before the share,
     * tips and dislike paths that use them run.
     */
    IUserCenter userCenter;
    VigoUpdateHelper shareDialogManager;
    FeedDataManager feedItemRepository;
    ShareDialogFactory shareBuilderFactory;
    UpgradeGuidance upgradeGuideManager;
    /**
     * Set in onViewCreated; dislike, ad-dislike and share requests all go through it, so those
     * paths need onViewCreated to have run first.
     */
    private DetailFragmentViewModel viewModel;
    /**
     * Read once from the block's "extra_key_support_dislike" boolean; it only gates whether the
     * share sheet offers the DISLIKE action.
     */
    private boolean supportDislike;

    @Override
    public void onViewCreated() {
        // When MossProxy.iS reports a redirect for this method's number, the same arguments go to
        // MossProxy.aD and the rest of the body is skipped; each method below opens with the same
        // check under its own number.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6300,
                new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6300,
                    new Class[0], void.class);
            return;
        }
        // Binds the annotated views and the @OnClick handlers to mView; it must precede every use
        // of mFireIcon, mTipsView and mTipsLayout below.
        ButterKnife.bind(this, mView);
        // From API 19 on, the fake_status_bar placeholder is resized to the real status bar
        // height, so the header content starts below it; on older versions the placeholder keeps
        // its layout height.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            View view = getView().findViewById(R.id.fake_status_bar);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        viewModel = getViewModel(DetailFragmentViewModel.class);
        // Read here rather than at share time, so the flag stays fixed for the life of this view.
        supportDislike = getBoolean("extra_key_support_dislike");

        // International builds restyle the tips badge in code: padding of 11, 6, 12 and 6 dp, a
        // fixed 28 dp height, a 22 dp top margin, centring in the parent and a fire background;
        // the new LayoutParams replace whatever rules the XML layout gave it.
        if (AppConfig2.IS_I18N) {
            mTipsLayout.setPadding(
                    AppContextHolder.dp2Px(11f),
                    AppContextHolder.dp2Px(6f),
                    AppContextHolder.dp2Px(12f),
                    AppContextHolder.dp2Px(6f));
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, AppContextHolder.dp2Px(28f));
            layoutParams.topMargin = AppContextHolder.dp2Px(22f);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mTipsLayout.setLayoutParams(layoutParams);
            mTipsLayout.setBackgroundResource(R.drawable.bg_detail_fire);

            // The icon also gets fresh params: a 4 dp right margin, 1 dp top and bottom margins
            // and vertical centring, plus its own fire-count drawable.
            RelativeLayout.LayoutParams iconParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            iconParams.rightMargin = AppContextHolder.dp2Px(4f);
            iconParams.topMargin = iconParams.bottomMargin = AppContextHolder.dp2Px(1f);
            iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mFireIcon.setLayoutParams(iconParams);
            mFireIcon.setImageResource(R.drawable.icon_video_firecount);

            mTipsView.setTextColor(AppContextHolder.getColor(R.color.white));

        }
        // Applied in every build, not just the international one: shadow radius 3, x offset 0, y
        // offset 1, using colour s11.
        mTipsView.setShadowLayer(3, 0, 1, AppContextHolder.getColor(R.color.s11));

        // Each non-null MediaItem published to this block reaches a consumer that holds this
        // block.
        getObservableNotNull(MediaItem.class).subscribe(new DetailTitleMediaConsumer(this));
        // observeForever delivers results whatever the lifecycle state until the observer is
        // removed; dislike results and ad-dislike results get separate observer types.
        viewModel.getDislikeResult().observeForever(new DetailTitleDislikeObserver(this));
        viewModel.getAdDislikeResult().observeForever(new DetailDislikeObserver(this));
    }

    /**
     * Logs the dislike twice, as a V3 click event and as an older EventFactory event, then routes
     * it: promotion and native ads go to dislikeAd, anything else to viewModel.dislikeMedia with
     * this block.
     */
    void onDislikeVideo(MediaItem media) {
        if (MossProxy.iS(new Object[]{media}, this,
                changeQuickRedirect, false, 6319, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this,
                    changeQuickRedirect, false, 6319, new Class[]{MediaItem.class},
                    Void.TYPE);
            return;
        }

        // putif adds author fields only when getAuthor is non-null; log_pb is sent as an empty
        // string here, while onDownloadClick reads it from the block.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail")
                .putModule("share")
                .putEnterFrom(this.getString("enter_from"))
                .putSource(getString("source"))
                .putVideoId(media.getId())
                .putif(media.getAuthor() != null, new DetailV3ReportConsumer(media))
                .compatibleWithV1()
                .putRequestId(getString("request_id"))
                .putLogPB("")
                .submit("video_dislike");
        EventFactory.newEvent("dislike_video", "video_play", media.getId())
                .requestId(getString("request_id")).submit();

        // dislikeAd repeats the null and isAllowDislike checks, so an ad that disallows dislike is
        // still logged above but no request is sent.
        if (media.isPromotionMediaAd() || media.isNativeAd()) {
            dislikeAd(media);
        } else {
            viewModel.dislikeMedia(this);
        }
    }

    /**
     * Opens the report screen for this video and its author, tagging the entry as video_detail and
     * top_tab and passing the block's own enter_from on as superior_page_from; media.author() must
     * be non-null here.
     */
    void openReport(MediaItem media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 6312,
                new Class[]{MediaItem.class}, void.class)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 6312,
                    new Class[]{MediaItem.class}, void.class);
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("enter_from", "video_detail");
        extras.putString("source", "top_tab");
        extras.putString("log_pb", getString("log_pb"));
        extras.putString("request_id", getString("request_id"));
        extras.putString("superior_page_from", this.getString("enter_from"));
        ReportActivity
                .reportVideo(getActivity(), media.getId(), media.author().getId(), extras);
    }

    /**
     * Hides the whole badge when the tips text is empty or LiveGate.canShowUpdate() is false; for
     * example, tips "Hot" with the gate closed still hides all three views, and only non-empty
     * tips with an open gate show and fill them.
     */
    void updateTips(MediaItem data) {
        if (MossProxy.iS(new Object[]{data}, this,
                changeQuickRedirect, false, 6324, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this,
                    changeQuickRedirect, false, 6324, new Class[]{MediaItem.class},
                    Void.TYPE);
            return;
        }
        if (StringUtils.isEmpty(data.getTips()) || !LiveGate.canShowUpdate()) {
            mFireIcon.setVisibility(View.GONE);
            mTipsView.setVisibility(View.GONE);
            mTipsLayout.setVisibility(View.GONE);
        } else {
            mTipsView.setVisibility(View.VISIBLE);
            mTipsView.setText(data.getTips());
            mFireIcon.setVisibility(View.VISIBLE);
            mTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts like the Back key; when getActivity() is null, as after detaching, the tap does
     * nothing.
     */
    @OnClick({R.id.im_close})
    public void onCloseClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6301,
                new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6301,
                    new Class[0], void.class);
            return;
        }
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Logs invite_friend on every tap, even taps that do nothing else, then acts only when a
     * current MediaItem exists with an id above 2.
     */
    @OnClick({R.id.tips_layout})
    public void onTipsClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6303,
                new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6303,
                    new Class[0], void.class);
            return;
        }
        EventLogger.onEvent(mContext, "invite_friend", "video_hlbutton");
        MediaItem mediaItem = getData(MediaItem.class);
        if (mediaItem != null && mediaItem != null && mediaItem.getId() > 2) {
            // International builds open FLAME_INTRO_URL in the web service and do nothing if that
            // setting is empty; other builds show upgrade guidance tagged detail_flame with
            // UpgradeSource.flame.
            if (AppConfig2.IS_I18N) {
                String flame_intro_url = AppSettingKeys.FLAME_INTRO_URL.getValue();
                if (!TextUtils.isEmpty(flame_intro_url)) {
                    DependencyHolder.combinationGraph().provideIWebService().goWeb(getActivity(), flame_intro_url, null);
                }
            } else {
                upgradeGuideManager.showGuidance(this.mContext, "detail_flame",
                        false, UpgradeSource.flame);
            }
        }
    }

    /**
     * Ignores the tick value and always calls finish(); it takes a Long, the element type that
     * Observable.timer emits in handleDislike.
     */
    void onDislikeTimer(Long tick) {
        if (MossProxy.iS(new Object[]{tick}, this,
                changeQuickRedirect, false, 6311, new Class[]{Long.class}, void.class)) {
            MossProxy.aD(new Object[]{tick}, this,
                    changeQuickRedirect, false, 6311, new Class[]{Long.class},
                    void.class);
            return;
        }
        finish();
    }

    /**
     * Only types 4, 5 and 6 lead to handleDislike; 4 and 5 are the types dislikeAd sends for
     * native and promotion ads. A null info, or type 3, is ignored.
     */
    void onDislikeResult(DislikeInfo dislikeInfo) {
        if (MossProxy.iS(new Object[]{dislikeInfo}, this,
                changeQuickRedirect, false, 6322, new Class[]{DislikeInfo.class},
                void.class)) {
            MossProxy.aD(new Object[]{dislikeInfo}, this,
                    changeQuickRedirect, false, 6322, new Class[]{DislikeInfo.class},
                    void.class);
            return;
        }
        if (dislikeInfo != null &&
                (dislikeInfo.getType() == 4 ||
                        dislikeInfo.getType() == 5 ||
                        dislikeInfo.getType() == 6)) {
            handleDislike();
        }
    }

    /**
     * Unlike onDislikeResult there is no type filter: any non-null info removes the item.
     */
    void onDislikeConfirmed(DislikeInfo info) {
        if (MossProxy.iS(new Object[]{info}, this,
                changeQuickRedirect, false, 6323, new Class[]{DislikeInfo.class},
                void.class)) {
            MossProxy.aD(new Object[]{info}, this,
                    changeQuickRedirect, false, 6323, new Class[]{DislikeInfo.class},
                    void.class);
            return;
        }
        if (info != null) {
            handleDislike();
        }
    }

    /**
     * Requires a current MediaItem, since its mix id is read directly; the item is deleted from
     * the activity list's raw key and also from this block's own key.
     */
    private void handleDislike() {
        if (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 6304, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 6304, new Class[0], void.class);
            return;
        }
        FeedDataKey feedDataKey = getData(FeedDataKey.class);
        DetailListViewModel listViewModel = getViewModelActivity(DetailListViewModel.class);
        FeedDataKey rawKey = listViewModel.rawFeedDataKey();
        feedItemRepository.deleteItem(rawKey, getData(MediaItem.class).getMixId());
        // The comparison is by reference, so the second delete is skipped only when both keys are
        // the same object; two equal but distinct keys each get a delete call.
        if (rawKey != feedDataKey) {
            feedItemRepository.deleteItem(feedDataKey, getData(MediaItem.class).getMixId());
        }
        ToastUtils.displayToast(mContext, R.string.dislike_video_success);
        // An SSAd is derived only when the block holds a FeedItem; without one, no delayed timer
        // is set.
        SSAd ssAd = getData(FeedItem.class) == null ? null : AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ssAd != null && ssAd.isLandingFakeDraw()) {
            // Waits FAKE_DRAW_FINISH_DELAY milliseconds, delivers on the main thread so UI work is
            // allowed, and hands the subscription to register; errors go to
            // EmptyAcceptor.INSTANCE.
            register(Observable.timer(
                    AppSettingKeys.FAKE_DRAW_FINISH_DELAY.getValue(), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DetailTitleLongConsumer(this), EmptyAcceptor.INSTANCE));
        }
    }

    /**
     * Returns silently for a null item or one that disallows dislike. The native check comes
     * first, so an item flagged both native and promotion is sent as type 4 from its native ad
     * info.
     */
    private void dislikeAd(MediaItem data) {
        if (MossProxy.iS(new Object[]{data}, this,
                changeQuickRedirect, false, 6305, new Class[]{MediaItem.class},
                void.class)) {
            MossProxy.aD(new Object[]{data}, this,
                    changeQuickRedirect, false, 6305, new Class[]{MediaItem.class},
                    void.class);
            return;
        }
        if (data == null || !data.isAllowDislike()) {
            return;
        }
        if (data.isNativeAd()) {
            SSAd nativeAd = data.getNativeAdInfo();
            // Sends the ad id, a dislike type (4 for native, 5 for promotion), an empty third
            // argument and the ad's common event params built with 6 and turned into a string.
            viewModel.dislikeAd(this.getContext(), nativeAd.getId(),
                    4, "",
                    nativeAd.buildEventCommonParams(6).toString());
        } else if (data.isPromotionMediaAd()) {
            SSAd ad = data.getAdPackInfo();
            viewModel.dislikeAd(this.getContext(), ad.getId(),
                    5, "",
                    ad.buildEventCommonParams(6).toString());
        }
    }

    /**
     * Three outcomes in order: the guidance dialog when shareDialogManager.canShow("video_share")
     * is true, an offline toast when there is no network, otherwise the share sheet.
     */
    @OnClick({R.id.share_ll})
    public void onShareClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6302,
                new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6302,
                    new Class[0], void.class);
            return;
        }
        if (shareDialogManager.canShow("video_share")) {
            shareDialogManager.showDialog("video_share", getDialogHost());
        } else if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
        } else {
            IUserCenter userCenter = this.userCenter;
            MediaItem media = getData(MediaItem.class);
            // The sheet needs a media item with an author, both injected helpers and an id above
            // 2; for example, an item with id 2 returns here with no toast.
            if (media == null || media.getAuthor() == null || userCenter == null || shareBuilderFactory == null || media.getId() <= 2) {
                return;
            }
            // viewModel.share is called before the sheet is built, so it runs even if the sheet
            // never appears.
            viewModel.share(this);
            // The request id comes from FeedItem.resId when a FeedItem exists, else from the
            // block's request_id. Dislike appears only with supportDislike set and a viewer who is
            // not the author; report appears only for non-authors; save is SAVE or DISABLE_SAVE
            // per canDownloadVideo. On the viewer's own video, no dislike or report action is
            // added.
            shareBuilderFactory.build(getActivity(), new MediaShareable(this.getActivity(), media))
                    .setRequestId(getData(FeedItem.class) == null ? getString("request_id") : getData(FeedItem.class).resId)
                    .setSource(getString("source"))
                    .setEnterFrom(getString("enter_from"))
                    .setShareDialogEventListener(new DetailShareEventConsumer(this))
                    .addIf(supportDislike && userCenter.currentUserId() != media.getAuthor().getId(),
                            ShareDialogAction.DISLIKE, new DetailTitleActionC(this, media))
                    .addAction(ShareDialogAction.COPY_LINK, new DetailTitleUserActionRunnable(this, media, userCenter))
                    .addAction(canDownloadVideo(media) ? ShareDialogAction.SAVE : ShareDialogAction.DISABLE_SAVE, new DetailTitleActionB(this, media))
                    .addIf(userCenter.currentUserId() != media.getAuthor().getId(), ShareDialogAction.REPORT, new DetailTitleActionA(this, media))
                    .show();
        }
    }

    /**
     * Logs only items that can share, plus COPY_LINK, which passes even when canShare() is false;
     * every other item is dropped without an event.
     */
    void onShareItemClick(ShareActionItem item) {
        if (MossProxy.iS(new Object[]{item}, this,
                changeQuickRedirect, false, 6321, new Class[]{ShareActionItem.class},
                void.class)) {
            MossProxy.aD(new Object[]{item}, this,
                    changeQuickRedirect, false, 6321, new Class[]{ShareActionItem.class},
                    void.class);
            return;
        }
        if (item.canShare() || item == ShareDialogAction.COPY_LINK) {
            onDislikeItemSelected(item);
        }
    }

    /**
     * Records a share click in V3 and v1 formats with the item's dot name as platform; a null
     * MediaItem is logged with video_id -1 and none of the optional author, music or hashtag
     * fields.
     */
    private void onDislikeItemSelected(ShareActionItem item) {
        if (MossProxy.iS(new Object[]{item}, this,
                changeQuickRedirect, false, 6306, new Class[]{ShareActionItem.class},
                void.class)) {
            MossProxy.aD(new Object[]{item}, this,
                    changeQuickRedirect, false, 6306, new Class[]{ShareActionItem.class},
                    void.class);
            return;
        }
        MediaItem mediaItem = this.getData(MediaItem.class);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "video_interact", "video_detail")
                .putEnterFrom(this.getString("enter_from"))
                .putSource(this.getString("source"))
                .put("platform", item.getDotName())
                .putModule("share")
                .put("position", "top_tab")
                .putif(mediaItem != null && mediaItem.getAuthor() != null, new DetailV3EventConsumer(mediaItem))
                .put("request_id", this.getString("request_id"))
                .put("video_id", mediaItem == null ? -1 : mediaItem.getId())
                .putif(mediaItem != null && mediaItem.getMusic() != null, new DetailV3ResultConsumer(mediaItem))
                .putif(mediaItem != null && mediaItem.getHashTag() != null, new DetailV3ActionConsumer(mediaItem))
                .put("video_type", "")
                .submit("video_share");
        // The v1 event takes its source from v1_source, while the V3 event above uses source.
        EventFactory.newEvent("share_video", item.getDotName(),
                mediaItem == null ? -1 : mediaItem.getId())
                .put("position", "top_tab")
                .requestId(getString("request_id"))
                .source(getString("v1_source"))
                .submit();
    }

    /**
     * Logs a download_video share in both formats, then passes the item to ISaveVideo.save with a
     * consumer holding this block; mediaItem must be non-null, since getAuthor and getId are
     * called on it directly.
     */
    void onDownloadClick(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this,
                changeQuickRedirect, false, 6313, new Class[]{MediaItem.class},
                void.class)) {
            MossProxy.aD(new Object[]{mediaItem}, this,
                    changeQuickRedirect, false, 6313, new Class[]{MediaItem.class},
                    void.class);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION,
                "video_detail")
                .putModule("share")
                .put("platform", "download_video")
                .putEnterFrom(this.getString("enter_from"))
                .putSource(this.getString("source"))
                .put("position", "top_tab")
                .putif(mediaItem.getAuthor() != null, new DetailV3CountConsumer(mediaItem))
                .putRequestId(this.getString("request_id"))
                .putLogPB(this.getString("log_pb"))
                .putVideoId(mediaItem.getId())
                .putif(mediaItem.getMusic() != null, new DetailV3ShareConsumer(mediaItem))
                .putif(mediaItem.getHashTag() != null, new DetailV3FeedbackConsumer(mediaItem))
                .compatibleWithV1()
                .submit("video_share");
        EventFactory.newEvent("share_video", "download_video", mediaItem.getId())
                .put("position", "top_tab")
                .source(this.getString("source"))
                .requestId(this.getString("request_id"))
                .logPB(this.getString("log_pb"))
                .submit();
        DependencyHolder.combinationGraph().provideISaveVideo().save(
                this.getActivity(), mediaItem,
                false, null, new DetailTitleTextConsumer(this), null);
    }

    /**
     * Returns true for an item with no author or one whose author is the current user, and
     * otherwise the author's isAllowDownloadVideo flag. For example, author 7 viewed by user 7
     * gives true even when that flag is false.
     */
    private boolean canDownloadVideo(MediaItem mediaItem) {

        if (MossProxy.iS(new Object[]{mediaItem}, this,
                changeQuickRedirect, false, 6307, new Class[]{MediaItem.class},
                boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{mediaItem}, this,
                    changeQuickRedirect, false, 6307, new Class[]{MediaItem.class},
                    boolean.class);
        }

        // The current user id here comes from provideIUserManager, not from the userCenter field
        // used by onShareClick.
        User author = mediaItem.getAuthor();
        if (null == author) {
            return true;
        }
        //自己发得视频，也允许保存
        if (author.getId() == DependencyHolder.combinationGraph().provideIUserManager().getCurUserId()) {
            return true;
        }
        return author.isAllowDownloadVideo();
    }

    /**
     * Builds the clipboard text as the share description, a space, the wrapped share URL for
     * copy_link on the I18N platform, then the share suffix; for example "desc" and "url" give
     * "desc url" followed by the suffix.
     */
    void copyLink(MediaItem media, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{media, userCenter}, this,
                changeQuickRedirect, false, 6318, new Class[]{MediaItem.class, IUserCenter.class},
                void.class)) {
            MossProxy.aD(new Object[]{media, userCenter}, this,
                    changeQuickRedirect, false, 6318, new Class[]{MediaItem.class, IUserCenter.class},
                    void.class);
            return;
        }
        IShareAble shareable = new MediaShareable(mContext, media);
        String shareUrl = DependencyHolder.binding(AppServiceProvider.class).provideShare().getWrapShareUrl(mContext,
                userCenter, shareable, "copy_link", IShareAble.SharePlatform.I18N);
        String text = shareable.getShareDesc(null);
        String content = text + " " + shareUrl + ShareSuffixHelper.getShareSuffix();
        // The toast is shown only when the clipboard write succeeds; any exception from either
        // call skips the toast and leaves the method normally.
        try {
            ClipboardUtils.setPrimaryText(content);
            ToastUtils.displayToast(getActivity(), R.string.already_copy_to_clipboard);
        } catch (Exception e) {
        }
        return;
    }

    /**
     * The event string is only passed on when redirected; otherwise the same success toast is
     * shown whatever it holds.
     */
    final void showSaveSuccessToast(String event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 6314,
                new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false,
                    6314, new Class[]{String.class}, Void.TYPE);
        } else {
            ToastUtils.displayToast(this.mContext, R.string.video_save_success);
        }
    }

    /**
     * Inflates detail_title with attachToRoot false, so parent only supplies layout params and the
     * returned view is not yet added to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect,
                false, 6299, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)
                ? (View) MossProxy.aD(new Object[]{inflater, parent}, this,
                changeQuickRedirect, false, 6299, new Class[]{LayoutInflater.class, ViewGroup.class},
                View.class)
                : inflater.inflate(R.layout.detail_title, parent, false);
    }

    /**
     * Writes the hashtag title and id; getHashTag() must be non-null, which the callers' putif
     * conditions check before requesting hashtag data.
     */
    static final void putHashTag(MediaItem data, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{data, eventBuilder}, null, changeQuickRedirect, true,
                6308, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, eventBuilder}, null,
                    changeQuickRedirect, true, 6308, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            eventBuilder.put("hashtag_content", data.getHashTag().getTitle());
            eventBuilder.put("hashtag_id", data.getHashTag().getId());
        }
    }

    /**
     * Writes the music name and id; getMusic() must be non-null, which the matching putif
     * conditions in the event chains check.
     */
    static final void putMusic(MediaItem data, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{data, event}, null, changeQuickRedirect, true,
                6309, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, event}, null, changeQuickRedirect,
                    true, 6309, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            event.put("music", data.getMusic().getMusicName());
            event.put("music_id", data.getMusic().getId());
        }
    }

    /**
     * Writes the author id as the event's user id; getAuthor() must be non-null, which the
     * getAuthor null checks in putif check first.
     */
    static final void putAuthorId(MediaItem data, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{data, event}, null, changeQuickRedirect, true,
                6310, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, event}, null, changeQuickRedirect,
                    true, 6310, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            event.putUserId(data.getAuthor().getId());
        }
    }

    /**
     * Same body as putHashTag, under its own MossProxy number, so each can be redirected on its
     * own.
     */
    static final void putHashTagShare(MediaItem data, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{data, eventBuilder}, null, changeQuickRedirect, true,
                6315, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, eventBuilder}, null,
                    changeQuickRedirect, true, 6315, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            eventBuilder.put("hashtag_content", data.getHashTag().getTitle());
            eventBuilder.put("hashtag_id", data.getHashTag().getId());
        }
    }

    /**
     * Same body as putMusic, under a separate MossProxy number; getMusic() must be non-null.
     */
    static final void putMusicShare(MediaItem data, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{data, event}, null, changeQuickRedirect, true,
                6316, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, event}, null, changeQuickRedirect,
                    true, 6316, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            event.put("music", data.getMusic().getMusicName());
            event.put("music_id", data.getMusic().getId());
        }
    }

    /**
     * Same author-id write as putAuthorId, under its own MossProxy number; getAuthor() must be
     * non-null.
     */
    static final void putAuthorIdDislike(MediaItem data, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{data, event}, null, changeQuickRedirect, true,
                6317, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, event}, null, changeQuickRedirect,
                    true, 6317, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            event.putUserId(data.getAuthor().getId());
        }
    }

    /**
     * A third copy of the author-id write with a distinct MossProxy number; getAuthor() must be
     * non-null.
     */
    static final void putAuthorIdReport(MediaItem data, V3Utils.EventBuilder event) {
        if (MossProxy.iS(new Object[]{data, event}, null, changeQuickRedirect, true,
                6320, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, event}, null, changeQuickRedirect,
                    true, 6320, new Class[]{MediaItem.class, V3Utils.EventBuilder.class},
                    Void.TYPE);
        } else {
            event.putUserId(data.getAuthor().getId());
        }
    }
}
