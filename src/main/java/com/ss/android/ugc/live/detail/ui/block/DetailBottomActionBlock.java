/*
 * Drives the bottom action bar of a video detail page: like, comment, share and save buttons with
 * their count labels, plus a playback progress bar and a Lottie loading animation in the new10
 * layout. onViewCreated binds the views, subscribes to the MediaItem, COMMENT_COUNT and
 * FRAGMENT_PRIMARY streams, and observes the view model's digg and share results, while
 * onDestroyView undoes the listeners that are not tied to a lifecycle. Likes take one of two
 * paths: guest digging, or a login flow that re-enters onLikeVideoClick(true) once login succeeds.
 * After a video finishes playing, maybeShowShareIcon checks remote settings and persisted counters
 * before asking FullScreenManager to show, and animateShareIconSwap then swaps the share icon in;
 * toggleTurnLayout records or resets that per-cycle state. Share, WhatsApp, download and comment
 * taps also submit v3 and v1 analytics events.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.utility.Lists;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.MediaItemStats;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.MediaShareable;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.share.ShareSuffixHelper;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.detail.event.VideoAction;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.ui.FullScreenHost;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.detail.util.RoundCornerUtils;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.manager.language.LanguageDialogController;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.setting.LiveSettingKeys;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.live.widget.CommentTextWatcher;
import com.ss.di.provider.AppServiceProvider;

import java.util.List;

public class DetailBottomActionBlock extends InjectableBlock
        implements PlayerListeners.PlayProgressListener, FullScreenHost {
    /**
     * Hook passed to MossProxy.iS at the top of every method except proxySuper882c. When iS
     * returns true, the method returns or discards the value from MossProxy.aD and skips its own
     * body, so each body below runs only when iS returns false. The anonymous classes declare
     * their own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Persisted count of consecutive share-icon cycles in which the icon was shown but not tapped.
     * It starts at 0. countShareIconShown adds 1 for an untapped cycle and sets it to 0 after a
     * tapped one, and maybeShowShareIcon stops requesting the icon once it reaches the
     * consecutive-times setting.
     */
    private static final PrefValue<Integer> shareIconNoClickCount = new PrefValue<>("video_share_icon_no_click_consecutive_time", Integer.valueOf(0));
    /**
     * Persisted number of icon swaps today. animateShareIconSwap increments it, maybeShowShareIcon
     * sets it to 0 on the first qualifying play end of a new day, and that method compares it with
     * the daily-limit setting.
     */
    private static final PrefValue<Integer> shareIconShowCountToday = new PrefValue<>("video_share_icon_show_time_today", Integer.valueOf(0));
    /**
     * System.currentTimeMillis() stamp that maybeShowShareIcon writes when the stored value is not
     * today; it decides when shareIconShowCountToday starts again from 0.
     */
    private static final PrefValue<Long> shareIconShowLastDate = new PrefValue<>("video_share_icon_show_last_date", Long.valueOf(0L));
    IUserCenter userCenter;
    ShareService shareService;
    ShareDialogFactory shareDialogFactory;
    private DetailFragmentViewModel detailViewModel;
    /**
     * likeVideoAnim, loadingAnim and progressBar are assigned only in initLikeAnimation, which
     * runs only in the new10 style. In the classic style they stay null, and the null checks in
     * the like-icon and progress methods depend on that.
     */
    private LottieAnimationView likeVideoAnim;
    private LottieAnimationView loadingAnim;
    private ProgressBar progressBar;
    private boolean supportDislike;
    /**
     * Kept in a field because it is attached with observeForever; onDestroyView needs this exact
     * instance to remove it, and sets the field to null afterwards.
     */
    private LiveDataObserverA diggObserver;
    /**
     * Receives a mocLike call on each like attempt, tagged with the user status (LOGIN, GUEST or
     * GUEST_LOGIN) and the BTN_CLICK action type.
     */
    IVideoActionMocService likeMocService;

    /**
     * Per-cycle share-icon state. animateShareIconSwap sets shareIconShown, playFinishCount counts
     * play ends, shareClicked records a share tap made while the icon shows, and
     * shareCountRecorded makes countShareIconShown act once per cycle. toggleTurnLayout(true)
     * clears all four.
     */
    private boolean shareIconShown;
    private int playFinishCount;
    private boolean shareCountRecorded;
    private boolean shareClicked;

    /**
     * Starts as an empty set, so isFullScreenShowing reports false and dismissFullScreen has
     * nothing to stop before the first swap. animateShareIconSwap replaces it each time it runs.
     */
    private AnimatorSet fullScreenAnimator = new AnimatorSet();

    /**
     * maybeShowShareIcon passes this block to requestShow as a FullScreenHost; the host methods
     * showFullScreen, isFullScreenShowing and dismissFullScreen operate on the icon swap.
     */
    FullScreenManager shareIconShower;

    /**
     * Source of the onPlayProgress callbacks. initProgressBar adds this block as a listener only
     * when a progress bar exists, but onDestroyView removes it in every case.
     */
    PlayerListeners videoPlayer;

    /**
     * Checked first on like and share taps. When canShow returns true for the action key, its
     * dialog is shown in place of the action and the action is skipped.
     */
    VigoUpdateHelper dialogManager;

    @BindView(R.id.comments_num)
    TextView mCommentsNumView;

    @BindView(R.id.like_video)
    TextView mLikeVideoView;

    @BindView(R.id.turn_video_text)
    TextView mTurnVideoView;

    /**
     * The turn layout and the share layout fill the same slot. toggleTurnLayout(true) shows the
     * turn layout and hides the share layout; the end of the shrink step in animateShareIconSwap
     * does the reverse.
     */
    @BindView(R.id.turn_video_layout)
    View mTurnVideoLayout;

    @BindView(R.id.share_video_layout)
    View mShareVideoLayout;

    @BindView(R.id.comment_video)
    TextView commentVideo;

    @BindView(R.id.turn_video_icon)
    ImageView turnVideoIcon;

    @BindView(R.id.share_video_icon)
    ImageView shareVideoIcon;
    /**
     * Set by checkWhatsAppInstalled when some activity accepts a plain-text send to the WhatsApp
     * package. In the new10 style, while the share icon is not shown, it makes onShareClick share
     * straight to WhatsApp instead of opening the dialog.
     */
    private boolean hasWhatsApp;

    /**
     * Set-up for the new10 style only. It binds the like and loading animations and the progress
     * bar, subscribes to the loading-bar and play-end streams, checks for WhatsApp and wires the
     * download icon. It must run after ButterKnife.bind, because checkWhatsAppInstalled writes to
     * turnVideoIcon.
     */
    private void initLikeAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5701, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5701, new Class[0], Void.TYPE);
            return;
        }
        this.likeVideoAnim = ((LottieAnimationView) this.mView.findViewById(R.id.like_video_anim));
        this.likeVideoAnim.setAnimation("new_like_video.json");
        // A tap anywhere in the comment-count area goes to DetailBottomActionClickListener built
        // with this block.
        this.mView.findViewById(R.id.comments_num_layout).setOnClickListener(new DetailBottomActionClickListener(this));
        this.loadingAnim = ((LottieAnimationView) this.mView.findViewById(R.id.video_loading_bar));
        // Rounds the loading bar's corners with a 1 dp radius, converted to pixels.
        RoundCornerUtils.roundCorner(this.loadingAnim, AppContextHolder.dp2Px(1.0F));
        this.loadingAnim.setAnimation("loading_video.json");
        // The animation keeps looping until toggleLoadingBar(false) cancels it.
        this.loadingAnim.loop(true);
        initProgressBar();
        // The second argument to subscribe is the error callback, so a stream error does not reach
        // the first consumer.
        register(getObservableNotNull("new_style_loading_bar", Boolean.class).subscribe(new BottomToggleConsumer(this), EmptyStateConsumer.INSTANCE));

        // Subscribed only here, so play ends, and with them the share-icon swap, are tracked only
        // in the new10 style.
        register(this.getObservableNotNull("event_each_play_end", Long.class).subscribe(new DetailBottomLongConsumer(this), NoOpPlayEndConsumer.INSTANCE));

        // Exceptions from either call are swallowed. If the WhatsApp check throws,
        // bindDownloadButton is skipped and the download icon gets no click listener.
        try {
            checkWhatsAppInstalled();
            bindDownloadButton();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the new10 layout when DetailStyle.isNew10() is true and the classic layout
     * otherwise; onCreateView inflates whichever is returned.
     */
    private int getLayoutId() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5699, new Class[0], Integer.TYPE) ?
                ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5699, new Class[0], Integer.TYPE)).intValue() : DetailStyle.isNew10() ? R.layout.detail_bottom_action10
                : R.layout.detail_bottom_action;
    }

    /**
     * Writes the hashtag title and id. getHashTag() must be non-null, which is the condition the
     * putif guards check before passing the hashtag helpers.
     */
    static final void putHashtagBasic(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5730, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5730, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle());
        eventBuilder.put("hashtag_id", mediaItem.getHashTag().getId());
    }

    /**
     * Writes the music name and id; getMusic() must be non-null.
     */
    static final void putMusicInfo(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5731, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5731, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("music", mediaItem.getMusic().getMusicName());
        eventBuilder.put("music_id", mediaItem.getMusic().getId());
    }

    /**
     * Writes the author's id as the event's user id; getAuthor() must be non-null.
     */
    static final void putAuthorId(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5732, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5732, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

    /**
     * Writes the same two hashtag keys as putHashtagBasic and needs the same non-null hashtag.
     */
    static final void putHashtagInfo(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5733, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5733, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle());
        eventBuilder.put("hashtag_id", mediaItem.getHashTag().getId());
    }

    /**
     * Writes the same music keys as putMusicInfo and needs a non-null music.
     */
    static final void putMusicIdentity(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5734, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5734, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("music", mediaItem.getMusic().getMusicName());
        eventBuilder.put("music_id", mediaItem.getMusic().getId());
    }

    /**
     * Writes the author id in the same way as putAuthorId and needs a non-null author.
     */
    static final void putAuthorUserId(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5735, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5735, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

    static final void putHashtagDetails(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5736, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5736, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle());
        eventBuilder.put("hashtag_id", mediaItem.getHashTag().getId());
    }

    static final void putMusicDetails(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5737, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5737, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("music", mediaItem.getMusic().getMusicName());
        eventBuilder.put("music_id", mediaItem.getMusic().getId());
    }

    static final void putAuthorIdForShare(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5738, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5738, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

    /**
     * The download icon may be missing from the inflated layout, so a missing view is skipped
     * rather than dereferenced.
     */
    private void bindDownloadButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5703, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5703, new Class[0], Void.TYPE);
            return;
        }
        ImageView imageView = ((ImageView) this.mView.findViewById(R.id.detail_video_download));
        if (imageView != null) {
            imageView.setOnClickListener(new DetailBottomClickListener(this));
        }
    }

    /**
     * Returns the id of the current FeedItem's media, or 0 when there is no feed item or it has no
     * media; onPlayProgress compares each callback card against this id.
     */
    private long getCurrentItemId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5728, new Class[0], Long.TYPE)) {
            return (long) ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5728, new Class[0], Long.TYPE)).longValue();
        }
        FeedItem feedItem = getData(FeedItem.class);
        if ((feedItem != null) && (feedItem.item != null)) {
            return feedItem.item.getId();
        }
        return 0L;
    }

    /**
     * Cancelling the set stops the endless pulse. It does not bring the turn layout back;
     * toggleTurnLayout(true) does that.
     */
    @Override
    public void dismissFullScreen() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5724, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5724, new Class[0], Void.TYPE);
            return;
        }
        if (this.fullScreenAnimator != null) {
            this.fullScreenAnimator.cancel();
        }
    }

    /**
     * True while the swap animation runs. Because the pulse step repeats without end, this stays
     * true until dismissFullScreen cancels the set.
     */
    @Override
    public boolean isFullScreenShowing() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5723, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5723, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return (this.fullScreenAnimator != null) && (this.fullScreenAnimator.isRunning());
    }

    @OnClick({R.id.comment_video})
    public void onCommentPublicClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5709, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5709, new Class[0], Void.TYPE);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        // Only a media item with an id above 2 publishes DETAIL_PUBLISH_COMMENT; otherwise the tap
        // does nothing.
        if ((mediaItem != null) && (mediaItem.getId() > 2L)) {
            notifyData("DETAIL_PUBLISH_COMMENT");
        }
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Removed in every style, even though initProgressBar adds the listener only when the
        // progress bar exists.
        this.videoPlayer.removeOnPlayProgressListener(this);
        // The observer is removed before the field is cleared, so a second call finds null and
        // skips this step.
        if ((this.detailViewModel != null) && (this.diggObserver != null)) {
            this.detailViewModel.getDiggResult().removeObserver(this.diggObserver);
            this.diggObserver = null;
        }
    }

    /**
     * Swaps the turn icon out and the share icon in. animateShareIconSwap may return without
     * changing anything when the share service has no last-platform icon.
     */
    @Override
    public void showFullScreen() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5725, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5725, new Class[0], Void.TYPE);
            return;
        }
        animateShareIconSwap(this.turnVideoIcon, this.shareVideoIcon);
    }

    /**
     * Progress listening and the visible-hint subscription are set up only when the layout
     * contains video_progress_bar.
     */
    private void initProgressBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5702, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5702, new Class[0], Void.TYPE);
            return;
        }
        this.progressBar = ((ProgressBar) this.mView.findViewById(R.id.video_progress_bar));
        if (this.progressBar != null) {
            this.videoPlayer.addOnPlayProgressListener(this);

            register(getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new BottomVisibilityConsumer(this)));
        }
    }

    /**
     * Queries the package manager, with MATCH_DEFAULT_ONLY, for activities that handle a
     * text/plain ACTION_SEND restricted to the WhatsApp package. Any match sets hasWhatsApp and
     * switches the turn icon to the WhatsApp drawable; an empty result leaves both unchanged.
     */
    private void checkWhatsAppInstalled() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5704, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5704, new Class[0], Void.TYPE);
            return;
        }
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra("android.intent.extra.TEXT", "com.whatsapp");
        List<ResolveInfo> list = getContext().getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!Lists.isEmpty(list)) {
            this.hasWhatsApp = true;
            this.turnVideoIcon.setImageResource(R.drawable.icon_share_whatsapp);
        }
    }

    /**
     * Updates the persisted no-click streak once per cycle in which the icon was shown. An
     * untapped cycle adds 1 (a streak of 2 becomes 3), and a tapped one resets it to 0. Cycles in
     * which the icon never showed leave the streak alone.
     */
    private void countShareIconShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5722, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5722, new Class[0], Void.TYPE);
            return;
        }
        // shareCountRecorded stops a second close of the same cycle from counting it twice.
        if ((this.shareIconShown) && (!this.shareCountRecorded)) {
            if (!this.shareClicked) {
                shareIconNoClickCount.setValue(shareIconNoClickCount.getValue() + 1);
            } else {
                shareIconNoClickCount.setValue(0);
            }
            this.shareCountRecorded = true;
        }
    }

    /**
     * Receives the item chosen in the share dialog. Only items that can share, or COPY_LINK, are
     * reported through reportShareClick.
     */
    final void onShareItemSelected(ShareActionItem shareActionItem) {
        if (MossProxy.iS(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 5742, new Class[]{ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 5742, new Class[]{ShareActionItem.class}, Void.TYPE);
            return;
        }
        if (shareActionItem.canShare() || shareActionItem == ShareDialogAction.COPY_LINK) {
            reportShareClick(shareActionItem);
        }
    }

    static final void putAuthorIdForLike(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5743, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5743, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

    /**
     * Writes is_allow_download as the string "1" or "0", based on canDownload.
     */
    final void putAllowDownload(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, this, changeQuickRedirect, false, 5744, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, this, changeQuickRedirect, false, 5744, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("is_allow_download", canDownload(mediaItem) ? "1" : "0");
    }

    static final void putHashtagFields(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5745, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5745, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle());
        eventBuilder.put("hashtag_id", mediaItem.getHashTag().getId());
    }

    static final void putMusicMeta(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5746, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5746, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.put("music", mediaItem.getMusic().getMusicName());
        eventBuilder.put("music_id", mediaItem.getMusic().getId());
    }

    @OnClick(R.id.like_video_layout)
    public void onLikeVideoClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Void.TYPE);
            return;
        }
        // The dialog gate comes before the media check, so a shown dialog takes priority over any
        // like.
        if (this.dialogManager.canShow("video_like")) {
            this.dialogManager.showDialog("video_like", getDialogHost());
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        // The like goes ahead only for an item with an id above 2. It enters
        // onLikeVideoClick(false) as a first attempt, not as a retry after login.
        if ((mediaItem != null) && (mediaItem.getId() > 2L)) {
            if ((mediaItem != null) && (mediaItem.getId() > 0L)) {
                onLikeVideoClick(false);
            }
        }
    }

    /**
     * Sends the v3 video_share event and the v1 share_video event for a direct WhatsApp share.
     * Author, music and hashtag fields are added only when present, and video_id falls back to -1
     * when there is no media item.
     */
    private void reportWhatsAppShare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5718, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5718, new Class[0], Void.TYPE);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "video_interact", "video_detail").putEnterFrom(getString("enter_from")).putModule("video").putSource(getString("source")).put("platform", "whatsapp").put("position", "bottom_tab").putif((mediaItem != null) && (mediaItem.getAuthor() != null), new V3ActionConsumerC(mediaItem)).compatibleWithV1().put("request_id", getString("request_id")).put("video_id", mediaItem == null ? -1L : mediaItem.getId()).putif((mediaItem != null) && (mediaItem.getMusic() != null), new V3ActionConsumerB(mediaItem)).putif((mediaItem != null) && (mediaItem.getHashTag() != null), new V3ActionConsumerA(mediaItem)).put("video_type", "").submit("video_share");
        EventFactory.newEvent("share_video", "whatsapp", mediaItem == null ? -1L : mediaItem.getId()).put("position", "bottom_tab").requestId(getString("request_id")).source(getString("v1_source")).submit();
    }

    /**
     * For an item with an id above 2, logs comment_click (v3) and more_comments (v1), then
     * notifies DETAIL_COMMENT_LIST_SHOW.
     */
    @OnClick({R.id.comments_num})
    public void onCommentViewClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5710, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5710, new Class[0], Void.TYPE);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        if ((mediaItem != null) && (mediaItem.getId() > 2L)) {
            if (mediaItem == null) {
                return;
            }
            // The v3 event sends log_pb as an empty string, while the v1 event below sends the
            // stored log_pb value.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("comment").putEnterFrom(getString("enter_from")).putSource(getString("source")).putVideoId(mediaItem.getId()).putif(mediaItem.getAuthor() != null, new V3ActionConsumerJ(mediaItem)).compatibleWithV1().putRequestId(getString("request_id")).putLogPB("").submit("comment_click");
            EventFactory.newEvent("more_comments", "click", mediaItem.getId()).source(getString("v1_source")).requestId(getString("request_id")).logPB(getString("log_pb")).submit();
            notifyData("DETAIL_COMMENT_LIST_SHOW");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 5698, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 5698, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Passes attachToRoot as false, so the returned view is not yet added to viewGroup.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    /**
     * Binds the views first, because initLikeAnimation and the handlers use the bound fields. It
     * then sets up the style-specific views, the data streams and the view-model observers.
     */
    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // Gives the comment text view a CommentTextWatcher built around itself.
        this.commentVideo.addTextChangedListener(new CommentTextWatcher(this.commentVideo));
        this.detailViewModel = getViewModel(DetailFragmentViewModel.class);
        this.supportDislike = getBoolean("extra_key_support_dislike");
        if (DetailStyle.isNew10()) {
            initLikeAnimation();
        }

        register(this.getObservableNotNull(MediaItem.class).subscribe(new DetailMediaConsumer(this), EmptyResultConsumer.INSTANCE));
        register(this.getObservableNotNull(MediaItem.class).subscribe(new MediaItemConsumerC(this), EmptyUnitConsumer.INSTANCE));
        // This subscription also receives the counts that updateItemStats publishes under
        // COMMENT_COUNT.
        register(getObservableNotNull("COMMENT_COUNT", Integer.class).subscribe(new IntegerConsumer(this), EmptyTickConsumer.INSTANCE));
        register(getObservableNotNull("FRAGMENT_PRIMARY", Boolean.class).subscribe(new BooleanConsumer(this), NoOpConsumer3.INSTANCE));
        // observeForever is not tied to a lifecycle, unlike the shareResult observer below, which
        // follows the fragment, so onDestroyView removes it.
        this.diggObserver = new LiveDataObserverA(this);
        this.detailViewModel.getDiggResult().observeForever(this.diggObserver);
        this.detailViewModel.shareResult().observe(getFragment(), new LiveDataObserverB(this));
    }

    /**
     * Decides, on each play end, whether to request the share-icon swap. The remote settings and
     * the persisted counters must all allow it.
     */
    private void maybeShowShareIcon() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5716, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5716, new Class[0], Void.TYPE);
            return;
        }
        // Disabled when the style setting is 0. Once the icon has been shown, later play ends are
        // ignored until toggleTurnLayout(true) starts a new cycle.
        if ((AppSettingKeys.VIDEO_PLAY_FINISH_ICON_SHARE_STYLE.getValue().intValue() == 0) || (this.shareIconShown)) {
            return;
        }
        this.playFinishCount += 1;
        int i = AppSettingKeys.VIDEO_PLAY_FINISH_ICON_SHARE_COUNT.getValue().intValue();
        // With a count setting of 3, only the third play end in a cycle goes on; the fourth and
        // later ones do not match. A setting of 0 or less lets every play end go on.
        if ((i <= 0) || (this.playFinishCount == i)) {
            // The first qualifying play end of a new day stamps the current time and sets the
            // daily count back to 0.
            if (!TimeUtils.isToday(shareIconShowLastDate.getValue().longValue())) {
                shareIconShowLastDate.setValue(System.currentTimeMillis());
                shareIconShowCountToday.setValue(0);
            }
            // Consecutive no-click limit: with a limit of 3 and a streak of 3, no request is made.
            // A limit of 0 or less turns the check off.
            i = AppSettingKeys.VIDEO_PLAY_FINISH_NOT_CLICK_ICON_SHARE_CONSECUTIVE_TIMES.getValue().intValue();
            if ((i <= 0) || (shareIconNoClickCount.getValue().intValue() < i)) {
                // The daily limit works the same way against shareIconShowCountToday. For example,
                // a limit of 2 allows requests while the count is 0 or 1.
                i = AppSettingKeys.VIDEO_PLAY_FINISH_ICON_SHOW_TIME_DAILY.getValue().intValue();
                if ((i <= 0) || (shareIconShowCountToday.getValue().intValue() < i)) {
                    this.shareIconShower.requestShow(this);
                }
            }
        }
    }

    /**
     * Like path used when guest likes are allowed. It ignores double clicks, needs a network
     * connection, then likes or cancels according to getUserDigg().
     */
    private void doDiggRequest() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5713, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5713, new Class[0], Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.like_video_layout)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        // A userDigg of 0 means not yet liked. Logged-in users go through digg and guests through
        // diggGuestMode(…, true), and both first record mocLike.
        if ((mediaItem != null) && (mediaItem.getUserDigg() == 0)) {
            if (this.userCenter.isLogin()) {
                this.likeMocService.mocLike(BaseGuestMocService.UserStatus.LOGIN,
                        IVideoActionMocService.LikeActionType.BTN_CLICK, this);

                this.detailViewModel.digg(this);
            } else {
                this.likeMocService.mocLike(BaseGuestMocService.UserStatus.GUEST,
                        IVideoActionMocService.LikeActionType.BTN_CLICK, this);

                this.detailViewModel.diggGuestMode(this, true);
            }
        } else {
            // Otherwise this is a cancel. Guests use diggGuestMode(…, false), logged-in users use
            // the same digg call as for liking, and a cancel_like_video v1 event is sent.
            if (!this.userCenter.isLogin()) {
                this.detailViewModel.diggGuestMode(this, false);
            } else {
                this.detailViewModel.digg(this);
            }
            EventFactory.newEvent("cancel_like_video", "btn_cancel_like", mediaItem.getId())
                    .source(getString("v1_source")).requestId(getString("request_id")).logPB(getString("log_pb")).submit();
        }
    }

    /**
     * afterLogin is true only when this is re-entered from the login success callback in
     * doLikeWithLogin; the tap handler passes false.
     */
    public void onLikeVideoClick(boolean afterLogin) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(afterLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5712, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(afterLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5712, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // A setting value of exactly 1 lets guests like without logging in; any other value
        // requires login.
        if (AppSettingKeys.DETAIL_FAKE_DIGG_GUEST.getValue().intValue() == 1) {
            doDiggRequest();
        } else {
            doLikeWithLogin(afterLogin);
        }
    }

    /**
     * Sends the same event pair as reportWhatsAppShare, but with module share and the chosen
     * item's dot name as the platform.
     */
    private void reportShareClick(ShareActionItem shareActionItem) {
        if (MossProxy.iS(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 5717, new Class[]{ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 5717, new Class[]{ShareActionItem.class}, Void.TYPE);
            return;
        }

        final MediaItem mediaItem = getData(MediaItem.class);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "video_interact", "video_detail").putEnterFrom(getString("enter_from")).putModule("share").putSource(getString("source")).put("platform", shareActionItem.getDotName()).put("position", "bottom_tab").putif((mediaItem != null) && (mediaItem.getAuthor() != null), new V3ActionConsumerI(mediaItem)).compatibleWithV1().put("request_id", getString("request_id")).put("video_id", mediaItem == null ? -1L : mediaItem.getId()).putif((mediaItem != null) && (mediaItem.getMusic() != null), new V3ActionConsumerH(mediaItem)).putif((mediaItem != null) && (mediaItem.getHashTag() != null), new V3ActionConsumerG(mediaItem)).put("video_type", "").submit("video_share");
        EventFactory.newEvent("share_video", shareActionItem.getDotName(), mediaItem == null ? -1L : mediaItem.getId()).put("position", "bottom_tab").requestId(getString("request_id")).source(getString("v1_source")).submit();
    }

    /**
     * Like path that requires login. Guests are sent to login with a bundle that describes the
     * like, and come back through onLikeVideoClick(true) if login succeeds. Logged-in users record
     * mocLike or a cancel event, then call digg.
     */
    private void doLikeWithLogin(boolean isGuest) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isGuest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5714, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isGuest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5714, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.like_video_layout)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
            return;
        }
        final MediaItem mediaItem = getData(MediaItem.class);
        if (!this.userCenter.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("enter_from", getString("event_page"));
            bundle.putString("source", "bottom");
            bundle.putString("v1_source", "like_video");
            bundle.putString("action_type", "video_like");
            // userId is added only when the media item and its author are present.
            if ((mediaItem != null) && (mediaItem.author != null)) {
                bundle.putLong("userId", mediaItem.author.getId());
            }
            ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(3).extraInfo(bundle).build();
            this.userCenter.login(getActivity(), new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(User2 result) {
                    if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 5790, new Class[]{User2.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 5790, new Class[]{User2.class}, Void.TYPE);
                        return;
                    }
                    // Re-enters the like flow with afterLogin true, so the like is retried and
                    // tagged GUEST_LOGIN.
                    DetailBottomActionBlock.this.onLikeVideoClick(true);
                }

                // Cancelling login drops the like; nothing is retried.
                @Override
                public void onCancel() {
                }

            }, loginInfo);

            // The guest mocLike is recorded as soon as login is requested, before its outcome is
            // known.
            this.likeMocService.mocLike(BaseGuestMocService.UserStatus.GUEST,
                    IVideoActionMocService.LikeActionType.BTN_CLICK, this);

            return;
        }
        // isGuest carries afterLogin, so a like made right after login is tagged GUEST_LOGIN
        // instead of LOGIN.
        if ((mediaItem != null) && (mediaItem.getUserDigg() == 0)) {
            this.likeMocService.mocLike((isGuest) ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, IVideoActionMocService.LikeActionType.BTN_CLICK, this);
        } else {
            EventFactory.newEvent("cancel_like_video", "btn_cancel_like", mediaItem.getId()).source(getString("v1_source")).requestId(getString("request_id")).logPB(getString("log_pb")).submit();
        }
        // Reached for both like and cancel once the user is logged in.
        this.detailViewModel.digg(this);
    }

    /**
     * Delegates to onCommentViewClick, so this entry point gets the same id check and events.
     */
    final void onCommentIconClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5753, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5753, new Class[]{View.class}, Void.TYPE);
            return;
        }
        onCommentViewClick();
    }

    /**
     * Download-icon path: it reports download_video, with is_allow_download, then starts the save.
     * The media item from getData is passed on without a check, so it must be present.
     */
    final void onDownloadClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5748, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5748, new Class[]{View.class}, Void.TYPE);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);

        reportVideoShare(mediaItem, "download_video");
        DependencyHolder.combinationGraph().provideISaveVideo().save(getActivity(), mediaItem, false, null, new StringConsumerB(this), null);
    }

    /**
     * Shows the save-success toast.
     */
    final void onDownloadSaved(String path) {
        if (MossProxy.iS(new Object[]{path}, this, changeQuickRedirect, false, 5749, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path}, this, changeQuickRedirect, false, 5749, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ToastUtils.displayToast(this.mContext, R.string.video_save_success);
    }

    /**
     * Animates a state change from a digg result. In new10, liked restarts and plays frames 0–26
     * and unliked jumps back to progress 0; otherwise the drawable is switched.
     */
    private void updateLikeIconState(boolean isLiked) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5707, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5707, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        int i;
        if ((DetailStyle.isNew10()) && (this.likeVideoAnim != null)) {
            if (isLiked) {
                // Cancels a running animation first so the new frame range starts cleanly.
                if (this.likeVideoAnim.isAnimating()) {
                    this.likeVideoAnim.cancelAnimation();
                }
                this.likeVideoAnim.setMinAndMaxFrame(0, 26);
                this.likeVideoAnim.playAnimation();
            } else {
                if (this.likeVideoAnim.isAnimating()) {
                    this.likeVideoAnim.cancelAnimation();
                }
                this.likeVideoAnim.setProgress(0.0F);
            }
        } else {
            if (isLiked) {
                i = R.drawable.icon_like_active;
            } else {
                i = R.drawable.icon_like_regular;
            }
            // In right-to-left layouts the drawable goes on the right and otherwise on the left,
            // so it sits before the text in reading order.
            if (RtlUtils.isAppRTL(GlobalContext.getContext())) {
                this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
            } else {
                this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
            }
        }
    }

    final void toggleLoadingBar(Boolean loading) {
        if (MossProxy.iS(new Object[]{loading}, this, changeQuickRedirect, false, 5752, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loading}, this, changeQuickRedirect, false, 5752, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // Loading hides the progress bar with INVISIBLE, so the bar keeps its space while the
        // animation plays in its place; not loading reverses both changes.
        if (loading.booleanValue()) {
            this.loadingAnim.setVisibility(View.VISIBLE);
            this.loadingAnim.playAnimation();
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            this.loadingAnim.cancelAnimation();
            this.loadingAnim.setVisibility(View.INVISIBLE);
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The item id is not used; every play end counts toward maybeShowShareIcon.
     */
    final void onEachPlayEnd(Long itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 5751, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 5751, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        maybeShowShareIcon();
    }

    final void onVisibleHintChanged(Boolean visible) {
        if (MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 5750, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 5750, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // A null or false value does nothing; true rewinds the progress bar to 0.
        if ((visible != null) && (visible.booleanValue()) && (this.progressBar != null)) {
            this.progressBar.setProgress(0);
        }
    }

    /**
     * Sends the v3 and v1 share events for saving from the share dialog. mediaItem must be
     * non-null.
     */
    private void reportDownloadEvent(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5719, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5719, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "video_detail").putModule("share").put("platform", "download_video").putEnterFrom(getString("enter_from")).putSource(getString("source")).put("position", "bottom_tab").putif(mediaItem.getAuthor() != null, new V3EventCallback(mediaItem)).putRequestId(getString("request_id")).putLogPB(getString("log_pb")).putVideoId(mediaItem.getId()).putif(mediaItem.getMusic() != null, new V3ActionConsumerE(mediaItem)).putif(mediaItem.getHashTag() != null, new V3ActionConsumerD(mediaItem)).compatibleWithV1().submit("video_share");
        EventFactory.newEvent("share_video", "download_video", mediaItem.getId()).put("position", "bottom_tab").source(getString("source")).requestId(getString("request_id")).logPB(getString("log_pb")).submit();
    }

    @Override
    public void onPlayProgress(FeedCard feedCard, long position, long total) {
        if (MossProxy.iS(new Object[]{feedCard, Long.valueOf(position), Long.valueOf(total)}, this, changeQuickRedirect, false, 5727, new Class[]{FeedCard.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedCard, Long.valueOf(position), Long.valueOf(total)}, this, changeQuickRedirect, false, 5727, new Class[]{FeedCard.class, Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // Updates the bar only for the item on screen and only when total exceeds
        // VIDEO_SHOW_PROGRESS_MIN_TIME. For example, with a minimum of 5000, a total of 4000 is
        // ignored, while a total of 12000 at position 3000 sets max 12000 and progress 3000.
        if ((feedCard.getId() != getCurrentItemId()) || (this.progressBar == null) || (total <= LiveSettingKeys.VIDEO_SHOW_PROGRESS_MIN_TIME.getValue().intValue())) {
            return;
        }
        // Max is reset on every callback, so the bar's fill always shows position over the current
        // total.
        this.progressBar.setMax((int) total);
        this.progressBar.setProgress((int) position);
    }

    /**
     * Download is allowed when there is no author, the author is the current user, or the author
     * permits downloads.
     */
    private boolean canDownload(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5720, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5720, new Class[]{MediaItem.class}, Boolean.TYPE)).booleanValue();
        }
        User user = mediaItem.getAuthor();
        return (user == null) || (user.getId() == DependencyHolder.combinationGraph().provideIUserManager().getCurUserId()) || (user.isAllowDownloadVideo());
    }

    @OnClick({R.id.share_video_layout, R.id.turn_video_layout})
    public void onShareClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5715, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5715, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Marks the cycle as tapped, so countShareIconShown resets the no-click streak.
        if (this.shareIconShown) {
            this.shareClicked = true;
        }
        // The dialog gate runs before the network check, so a shown dialog needs no connection.
        if (this.dialogManager.canShow("video_share")) {
            this.dialogManager.showDialog("video_share", getDialogHost());
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
            return;
        }
        final MediaItem mediaItem = getData(MediaItem.class);
        // Needs an author and an id above 2; otherwise the tap ends here without sharing.
        if (mediaItem != null && mediaItem.getAuthor() != null && mediaItem.getId() > 2) {
            // The share is recorded with the view model before the target is chosen, on both the
            // dialog and WhatsApp paths.
            detailViewModel.share(this);
            // The full dialog is used when the share icon is showing, in the classic style, or
            // when WhatsApp is absent. Only new10 with WhatsApp and no icon shares straight to
            // WhatsApp; for example, new10 with WhatsApp while the icon shows still opens the
            // dialog.
            if ((shareIconShown) || ((!DetailStyle.isNew10()) || (!hasWhatsApp))) {
                LanguageDialogController.getInstance().triggerShowDialog(mediaItem.getAuthor());
                // Adds copy link, plus SAVE or DISABLE_SAVE depending on canDownload. The request
                // id comes from getData(FeedItem.class).
                shareDialogFactory.build(getActivity(), new MediaShareable(getActivity(), mediaItem)).setRequestId(getData(FeedItem.class).resId).setSource(getString("source")).setEnterFrom(getString("enter_from")).setShareDialogEventListener(new ShareInfoConsumer(this)).addAction(ShareDialogAction.COPY_LINK, new MediaRunnableB(this, mediaItem)).addAction((canDownload(mediaItem)) ? ShareDialogAction.SAVE : ShareDialogAction.DISABLE_SAVE, new MediaRunnableA(this, mediaItem)).show();

                return;
            }
            this.shareService.shareToWhatsApp(getActivity(), new MediaShareable(getActivity(), mediaItem), null, null);

            reportWhatsAppShare();
        }
    }

    final void updateShareCount(VideoAction videoAction) {
        if (MossProxy.iS(new Object[]{videoAction}, this, changeQuickRedirect, false, 5754, new Class[]{VideoAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoAction}, this, changeQuickRedirect, false, 5754, new Class[]{VideoAction.class}, Void.TYPE);
            return;
        }
        if (videoAction != null) {
            // A null action leaves the label as it is; otherwise the share count goes through
            // formatCountText.
            this.mTurnVideoView.setText(formatCountText(videoAction.getShareCount(), AppContextHolder.getString(R.string.share)));
        }
    }

    final void updateCommentCount(Integer count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 5756, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 5756, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        // count is unboxed, so it must be non-null.
        this.mCommentsNumView.setText(formatCountText(count.intValue(), AppContextHolder.getString(R.string.comment)));
    }

    /**
     * Fills all three labels from the item's stats and sets the like icon to its static state.
     * Nothing changes when the item has no stats.
     */
    final void bindItemStats(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5757, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5757, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        MediaItemStats mediaItemStats = mediaItem.getItemStats();
        if (mediaItemStats != null) {
            this.mLikeVideoView.setText(formatCountText(mediaItemStats.getDiggCount(), AppContextHolder.getString(R.string.like)));
            this.mCommentsNumView.setText(formatCountText(mediaItemStats.getCommentCount(), AppContextHolder.getString(R.string.comment)));
            this.mTurnVideoView.setText(formatCountText(mediaItemStats.getShareCount(), AppContextHolder.getString(R.string.share)));
            // Static frames only, so binding an item that is already liked does not replay the
            // like animation.
            updateLikeIconAnim(mediaItem.getUserDigg() == 1);
        }
    }

    /**
     * Works like bindItemStats but leaves the like icon alone and publishes the comment count
     * under COMMENT_COUNT, to which this block subscribes in onViewCreated.
     */
    final void updateItemStats(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5758, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5758, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        MediaItemStats mediaItemStats = mediaItem.getItemStats();
        if (mediaItemStats != null) {
            this.mLikeVideoView.setText(formatCountText(mediaItemStats.getDiggCount(), AppContextHolder.getString(R.string.like)));
            putData("COMMENT_COUNT", Integer.valueOf(mediaItemStats.getCommentCount()));
            this.mTurnVideoView.setText(formatCountText(mediaItemStats.getShareCount(), AppContextHolder.getString(R.string.share)));
        }
    }

    static final void putAuthorIdForSave(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5747, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, eventBuilder}, null, changeQuickRedirect, true, 5747, new Class[]{MediaItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
            return;
        }
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

    /**
     * Returns the formatted count when count is above 0; otherwise it returns the label, or a
     * single space when INTERACT_ADD_TEXT is 0. For example, count 0 with the setting at 1 gives
     * the label, count 0 with the setting at 0 gives " ", and count 25 gives CountFormatter's text
     * for 25 either way.
     */
    private static String formatCountText(int count, String label) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(count), label}, null, changeQuickRedirect, true, 5708, new Class[]{Integer.TYPE, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{Integer.valueOf(count), label}, null, changeQuickRedirect, true, 5708, new Class[]{Integer.TYPE, String.class}, String.class);
        }
        boolean hideLabel = AppSettingKeys.INTERACT_ADD_TEXT.getValue().intValue() == 0;
        if (hideLabel) {
            label = " ";
        }
        if (count > 0) {
            label = CountFormatter.getDisplayCount(count);
        }
        return label;
    }

    /**
     * Null is ignored. True starts a new cycle: it shows the turn layout with rotationX 0, hides
     * the share layout and clears the four cycle fields. False closes the cycle: it records the
     * no-click streak and cancels the swap animation.
     */
    private void toggleTurnLayout(Boolean showTurn) {
        if (MossProxy.iS(new Object[]{showTurn}, this, changeQuickRedirect, false, 5721, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{showTurn}, this, changeQuickRedirect, false, 5721, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (showTurn != null) {
            if (showTurn.booleanValue()) {
                this.mTurnVideoLayout.setRotationX(0.0F);
                this.mTurnVideoLayout.setVisibility(View.VISIBLE);
                this.mShareVideoLayout.setVisibility(View.GONE);
                this.shareIconShown = false;
                this.playFinishCount = 0;
                this.shareClicked = false;
                this.shareCountRecorded = false;
            } else {
                // This must run while shareIconShown and shareClicked still hold the closing
                // cycle's values; a later true call clears them.
                countShareIconShown();
                dismissFullScreen();
            }
        }
    }

    /**
     * is_allow_download is added only for "download_video" and "save_as_gif". mediaItem must
     * be non-null.
     */
    private void reportVideoShare(MediaItem mediaItem, String platform) {
        if (MossProxy.iS(new Object[]{mediaItem, platform}, this, changeQuickRedirect, false, 5705, new Class[]{MediaItem.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, platform}, this, changeQuickRedirect, false, 5705, new Class[]{MediaItem.class, String.class}, Void.TYPE);
            return;
        }
        // Adds music, hashtag and author only when present, and is_allow_download only for the two
        // platforms named. Unlike reportDownloadEvent, it sends only the v3 event, with module
        // video.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "video_detail").putModule("video").put("platform", platform).putEnterFrom(getString("enter_from")).putSource(getString("source")).put("position", "bottom_tab").putif(mediaItem.getAuthor() != null, new V3ActionConsumerF(mediaItem)).putRequestId(getString("request_id")).putLogPB(getString("log_pb")).putVideoId(mediaItem.getId()).putif(mediaItem.getMusic() != null, new V3StatsConsumerM(mediaItem)).putif(mediaItem.getHashTag() != null, new V3StatsConsumerL(mediaItem)).putif(("download_video".equals(platform)) || ("save_as_gif".equals(platform)), new V3ActionConsumerK(this, mediaItem)).submit("video_share");
    }

    /**
     * Returns early when either view is null or the share service gives no last-platform shiny
     * icon (0). In those cases neither the daily count nor shareIconShown changes, so
     * maybeShowShareIcon may request again on a later play end.
     */
    private void animateShareIconSwap(View turnView, View shareView) {
        if (MossProxy.iS(new Object[]{turnView, shareView}, this, changeQuickRedirect, false, 5726, new Class[]{View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{turnView, shareView}, this, changeQuickRedirect, false, 5726, new Class[]{View.class, View.class}, Void.TYPE);
            return;
        }
        if ((turnView == null) || (shareView == null)) {
            return;
        }
        int i = this.shareService.getLastSharePlatformShinyIcon();
        if (i == 0) {
            return;
        }
        this.shareVideoIcon.setImageResource(i);
        // Counts toward the daily limit that maybeShowShareIcon checks.
        shareIconShowCountToday.setValue(shareIconShowCountToday.getValue() + 1);
        this.shareIconShown = true;
        // Shrinks the turn icon from full size to nothing on both axes over 250 ms.
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(turnView, "scaleX", new float[]{1.0F, 0.0F});
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(turnView, "scaleY", new float[]{1.0F, 0.0F});
        AnimatorSet shrinkSet = new AnimatorSet();
        shrinkSet.setDuration(250L);
        shrinkSet.play(shrinkX).with(shrinkY);
        shrinkSet.addListener(new Animator.AnimatorListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 5791, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 5791, new Class[]{Animator.class}, Void.TYPE);
                    return;
                }
                // Runs after the shrink: it swaps the layouts and sets the turn icon's scale back
                // to 1, so the icon is full size when the turn layout is next shown.
                DetailBottomActionBlock.this.mTurnVideoLayout.setVisibility(View.GONE);
                DetailBottomActionBlock.this.mShareVideoLayout.setVisibility(View.VISIBLE);
                DetailBottomActionBlock.this.turnVideoIcon.setScaleX(1.0F);
                DetailBottomActionBlock.this.turnVideoIcon.setScaleY(1.0F);
            }
        });
        // Grows the share icon from 0 to full size over 250 ms.
        ObjectAnimator growX = ObjectAnimator.ofFloat(shareView, "scaleX", new float[]{0.0F, 1.0F});
        ObjectAnimator growY = ObjectAnimator.ofFloat(shareView, "scaleY", new float[]{0.0F, 1.0F});
        AnimatorSet growSet = new AnimatorSet();
        growSet.setDuration(250L);
        growSet.play(growX).with(growY);

        // Endless pulse of the shown share icon
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(shareView, "scaleX", new float[]{0.96F, 0.88F});
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(shareView, "scaleY", new float[]{0.96F, 0.88F});
        // A repeat count of -1 repeats forever, and mode 2 reverses each repeat, so the scale
        // rocks between 0.96 and 0.88 with each leg taking 666 ms.
        pulseX.setRepeatCount(-1);
        pulseX.setRepeatMode(2);
        pulseY.setRepeatCount(-1);
        pulseY.setRepeatMode(2);
        AnimatorSet pulseSet = new AnimatorSet();
        pulseSet.setDuration(666L);
        pulseSet.play(pulseX).with(pulseY);

        // Order: shrink, then grow, then the endless pulse. A pulse left from an earlier swap is
        // stopped before its set is replaced.
        dismissFullScreen();
        this.fullScreenAnimator = new AnimatorSet();
        this.fullScreenAnimator.play(growSet).after(shrinkSet).before(pulseSet);
        this.fullScreenAnimator.start();
    }

    /**
     * Applies a digg result. It writes the digg count and userDigg back into the shared MediaItem
     * so the next tap sees the new state, and creates stats when the item has none. A null action
     * or a missing media item does nothing.
     */
    final void updateDiggState(VideoAction videoAction) {
        if (MossProxy.iS(new Object[]{videoAction}, this, changeQuickRedirect, false, 5755, new Class[]{VideoAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoAction}, this, changeQuickRedirect, false, 5755, new Class[]{VideoAction.class}, Void.TYPE);
            return;
        }
        MediaItem mediaItem = getData(MediaItem.class);
        if ((videoAction == null) || (mediaItem == null)) {
            return;
        }
        MediaItemStats mediaItemStats = getData(MediaItem.class).getItemStats();
        Object stats = mediaItemStats;
        if (mediaItemStats == null) {
            stats = new MediaItemStats();
        }
        ((MediaItemStats) stats).setDiggCount(videoAction.getDiggCount());
        mediaItem.setUserDigg(videoAction.getUserDigg());
        mediaItem.setItemStats((MediaItemStats) stats);
        // Calls CountFormatter directly rather than formatCountText, so neither the label nor
        // INTERACT_ADD_TEXT applies here.
        this.mLikeVideoView.setText(CountFormatter.getDisplayCount(videoAction.getDiggCount()));
        // Plays the like animation, unlike the static frames used by bindItemStats.
        updateLikeIconState((videoAction.getUserDigg() == 1));
        // A liked item calls triggerShowDialog with its author, as a share tap does.
        if (mediaItem.getUserDigg() == 1) {
            LanguageDialogController.getInstance().triggerShowDialog(mediaItem.getAuthor());
        }
    }

    /**
     * Static like state. In new10 it plays only frames 26–27 (liked) or 0–1 (not liked), so the
     * icon lands on the end or start frame without the full animation; otherwise the drawable is
     * chosen as in updateLikeIconState.
     */
    private void updateLikeIconAnim(boolean isLiked) {
        int i = 1;
        if (MossProxy.iS(new Object[]{Byte.valueOf(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5706, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isLiked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5706, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if ((DetailStyle.isNew10()) && (this.likeVideoAnim != null)) {
            if (this.likeVideoAnim.isAnimating()) {
                this.likeVideoAnim.cancelAnimation();
            }
            if (isLiked) {
                this.likeVideoAnim.setMinAndMaxFrame(26, 27);
            } else {
                this.likeVideoAnim.setMinAndMaxFrame(0, 1);
            }
            this.likeVideoAnim.playAnimation();
        } else {
            if (!isLiked) {
                i = 0;
            }
            int j;
            if (i != 0) {
                j = R.drawable.icon_like_active;
            } else {
                j = R.drawable.icon_like_regular;
            }

            if (RtlUtils.isAppRTL(GlobalContext.getContext())) {
                this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, j, 0);
            } else {
                this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(j, 0, 0, 0);
            }
        }
    }

    /**
     * Forwards to toggleTurnLayout, passing null through unchanged.
     */
    final void onTurnLayoutToggled(Boolean showTurn) {
        if (MossProxy.iS(new Object[]{showTurn}, this, changeQuickRedirect, false, 5759, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{showTurn}, this, changeQuickRedirect, false, 5759, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        toggleTurnLayout(showTurn);
    }

    // Copies the share text with the wrapped share link to the clipboard.
    final void saveMediaToLocal(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5741, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5741, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        IShareAble shareable = new MediaShareable(this.mContext, mediaItem);
        // The share URL is built for the copy_link channel on the I18N platform, using the current
        // user centre.
        String shareUrl = DependencyHolder.binding(AppServiceProvider.class).provideShare().getWrapShareUrl(this.mContext, this.userCenter, shareable, "copy_link", IShareAble.SharePlatform.I18N);

        // The copied text is the share description, a space, the URL and the share suffix, in that
        // order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(shareable.getShareDesc(null));
        stringBuilder.append(" ");
        stringBuilder.append(shareUrl);
        stringBuilder.append(ShareSuffixHelper.getShareSuffix());
        String shareText = stringBuilder.toString();
        // If the clipboard write throws, the error is swallowed and no toast is shown.
        try {
            ClipboardUtils.setPrimaryText(shareText);
            ToastUtils.displayToast(getActivity(), R.string.already_copy_to_clipboard);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the save-success toast.
     */
    final void onVideoSaved(String path) {
        if (MossProxy.iS(new Object[]{path}, this, changeQuickRedirect, false, 5740, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path}, this, changeQuickRedirect, false, 5740, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ToastUtils.displayToast(this.mContext, R.string.video_save_success);
    }

    /**
     * Reports the download before starting the save. mediaItem must be non-null.
     */
    final void saveVideoToLocal(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5739, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 5739, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        reportDownloadEvent(mediaItem);

        DependencyHolder.combinationGraph().provideISaveVideo().save(getActivity(), mediaItem, false, null, new StringConsumerA(this), null);
    }

    /**
     * Calls super.onDestroyView() only when s hashes to the single case value. Any other string
     * does nothing, and null is returned in both cases.
     */
    private Object proxySuper882c(String s, Object[] os) {
        switch (s.hashCode()) {
            case 1227842094:
                super.onDestroyView();
                break;
            default:
                break;
        }
        return null;
    }

}
