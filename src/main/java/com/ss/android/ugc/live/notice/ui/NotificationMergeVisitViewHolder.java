/*
 * Renders one merged "visited you" notice row and turns taps on it into navigation and logging.
 * bind validates the notice, stores it in notification, then fills the text, time, live-avatar
 * ring, cover and avatar, and attaches a whole-row listener. The row, content-text and head
 * handlers all read that stored notice through getMedia and getUser, so a valid bind must come
 * before any tap. Each method except the constructors first asks MossProxy.iS with its numeric id;
 * when that returns true, the result of MossProxy.aD is used instead of the method body.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.utils.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import java.util.HashMap;

public class NotificationMergeVisitViewHolder extends LiveNoticeViewHolder {
    /**
     * Shared by the MossProxy.iS and aD calls below, each paired with a method id such as 10832
     * for initItemClick.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Filled from R.string.access_you by the generated binding class and passed to
     * NoticeTextBuilder as the first piece of the row text.
     */
    @BindString(R.string.access_you)
    String ACCESS_YOU;

    /**
     * Taken from the item view in the constructors; bind uses it only for the right-to-left layout
     * check.
     */
    private final Context context;
    @BindView(R.id.content_text) AutoRTLTextView contentView;
    @BindView(R.id.content_time) TextView contentViewTime;
    /**
     * Assigned only by the constructors that take a FeedDataManager; it stays null with the
     * DetailNavigator constructors.
     */
    private FeedDataManager feedSource;
    /**
     * Logged as a field of the "other_profile" event; null when the holder was built through a
     * constructor that has no enterFrom argument.
     */
    private String enterFrom;
    @BindView(R.id.image) ImageView coverView;
    /**
     * Replaced only when bind receives a valid notice, so an invalid notice leaves the previous
     * one here for the click handlers.
     */
    public Notice notification;
    @BindView(R.id.content_text_sec) TextView sourceContentText;
    @BindView(R.id.head) LiveHeadView headView;
    /**
     * Set only by the FeedDataManager constructors; while it is null, onClickHead always opens the
     * profile, even for a user who is live.
     */
    private UpgradeGuidance upgradeGuidance;
    private DetailNavigator detailJumper;

    /**
     * bind calls this on each bind, so the row listener is replaced each time; a row tap behaves
     * like a content-text tap: log "click_cell", then open the detail page.
     */
    private void initItemClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10832, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10832, new Class[0], Void.TYPE);
            return;
        }
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10841, new Class[]{View.class}, Void.TYPE)) {
                    // Drops the tap when DoubleClickUtils reports a repeat for this view id within
                    // the 1000 ms window, so a quick second tap does not open the detail twice.
                    if (DoubleClickUtils.isDoubleClick(view.getId(), 1000L)) {
                        return;
                    }
                    NoticeEventTracker.mocCellClick(
                            NotificationMergeVisitViewHolder.this.itemView.getContext(),
                            NotificationMergeVisitViewHolder.this.notification, "click_cell"
                    );
                    NotificationMergeVisitViewHolder.this.onClickToDetail();
                    return;
                }
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10841, new Class[]{View.class}, Void.TYPE);
            }
        });
    }

    /**
     * Logs "click_avatar_living" with source=notification; only the upgrade-guidance branch of
     * onClickHead calls it.
     */
    private void reportClickAvatarLiving() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10835, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10835, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "notification");

        EventLogger.onEventV3("click_avatar_living", params);
    }

    /**
     * bindLiveStatus calls this whenever the ring is shown, so it fires again each time a recycled
     * row is bound to a live sender.
     */
    private void reportShowAvatarLiving() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10836, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10836, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "notification");

        EventLogger.onEventV3("show_avatar_living", params);
    }

    /**
     * Returns null when the stored notice has no content, and otherwise the content's media, which
     * can itself be null; onClickToDetail stops on null.
     */
    public MediaItem getMedia() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10839, new Class[0], MediaItem.class)) {
            return (MediaItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10839, new Class[0], MediaItem.class);
        }
        return notification.getContent() == null ? null : notification.getContent().getMedia();
    }

    /**
     * Takes the first sender from the from-user list and returns null when the content or the list
     * is null; an empty list is not checked, so get(0) would throw.
     */
    public User2 getUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10838, new Class[0], User2.class)) {
            return (User2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10838, new Class[0], User2.class);
        }
        return notification.getContent() == null ? null : notification.getContent().getFromUserList() == null ? null : notification.getContent().getFromUserList().get(0);
    }

    @OnClick({R.id.head})
    public void onClickHead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10828, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10828, new Class[0], Void.TYPE);
            return;
        }

        // Nothing is logged or opened unless the stored notice passes NoticeValidator.
        if (NoticeValidator.isValid(notification)) {
            NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_head");
            User2 user = getUser();
            // A positive live room id, when upgrade guidance is set, routes to the upgrade guidance
            // (source livemessage) and logs a live-avatar click. Otherwise the profile opens and
            // "other_profile" is logged with enterFrom, the user id and the notice type.
            if (user.getLiveRoomId() > 0 && upgradeGuidance != null) {
                upgradeGuidance.showGuidance(itemView.getContext(),
                    R.string.jump_2_lite_live,
                    R.string.update_lite_live_head,
                    "notification",
                    true,
                    UpgradeSource.livemessage
                );
                reportClickAvatarLiving();
            } else {
                NoticeNavigator.goToProfile(itemView.getContext(), user);
                EventLogger.onEvent(
                    itemView.getContext(),
                    "other_profile",
                    enterFrom,
                    user.getId(),
                    notification.getType()
                );
            }
        }
    }

    /**
     * Opens the detail page for the notice's single media item, keyed by SINGLE_WITH_ID, with
     * v1Source "message"; it does nothing when the notice is invalid or has no media.
     */
    public void onClickToDetail() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10840, new Class[0], Void.TYPE)) {
            if (NoticeValidator.isValid(notification)) {
                MediaItem media = getMedia();
                if (media == null) {
                    return;
                }
                DetailNavigator.with(
                    this.itemView.getContext(),
                    FeedDataManager.FeedDataKeys.SINGLE_WITH_ID,
                    media,
                    ""
                ).v1Source("message").jump();
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10840, new Class[0], Void.TYPE);
        }
    }

    /**
     * The binding class wires both content text views to this handler; both ids are checked
     * whichever one was tapped, and a repeat reported for either one cancels the tap.
     */
    @OnClick({R.id.content_text, R.id.content_text_sec})
    public void onContentClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10830, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10830, new Class[0], Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.content_text, 1000L)) {
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.content_text_sec, 1000L)) {
            return;
        }
        NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_cell");
        onClickToDetail();
    }

    /**
     * For a valid notice this logs "click_video"; it does not navigate.
     */
    @OnClick({R.id.image})
    public void onCoverClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10829, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10829, new Class[0], Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.image, 1000L)) {
            return;
        }
        if (NoticeValidator.isValid(notification)) {
            NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_video");
            MediaItem media = getMedia();
            if (media == null) {
            }
        }
    }

    /**
     * Shows the cover only when the media's cover thumbnail has at least one URL; otherwise it
     * hides the view so a recycled row keeps no old cover.
     */
    private void bindCover(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 10833, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 10833, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        if (mediaItem != null
                && mediaItem.getVideoModel().getCoverThumbModel().urls != null
                && mediaItem.getVideoModel().getCoverThumbModel().urls.size() > 0) {
            PicassoImageLoader.loadImage(coverView,
                mediaItem.getVideoModel().getCoverThumbModel()
            );
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the row text from ACCESS_YOU, R.string.visit_title and the notice, and skips when
     * contentView is null, as it is after unbind.
     */
    public void setContentText(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10837, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10837, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        String sendAnd =
            itemView.getContext().getResources().getString(R.string.visit_title);

        if (contentView != null) {
            SpannableString spannableString = NoticeTextBuilder.getSpannableString(
                contentView.getContext(),
                ACCESS_YOU, sendAnd, notice
            );
            contentView.setText(spannableString);
            // LinkMovementMethod lets clickable spans in the built text react to taps;
            // NoticeTextBuilder supplies the matching touch listener.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setOnTouchListener(NoticeTextBuilder.getLister());
        }
    }

    /**
     * Any non-zero live room id shows the ring here when LiveGate allows it, while onClickHead
     * needs the id to be positive: an id of -1 shows the ring, but a head tap still opens the
     * profile.
     */
    private void bindLiveStatus(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10834, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10834, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        if (user2.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
            headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
            reportShowAvatarLiving();
        } else {
            // Clears the live effects in the other case, so a recycled row that last showed a live
            // sender loses its ring.
            headView.disableAllLiveEffect();
        }
    }

    /**
     * Steps run in order: store the notice, then text, time, live status, cover, avatar, row
     * listener and live-show log. setContentText and the handlers depend on notification being
     * assigned first.
     */
    @Override
    public void bind(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10831, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10831, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        if (NoticeValidator.isValid(notice)) {
            notification = notice;
            NoticeDetail content = notice.getContent();
            MediaItem mediaItem = content.getMedia();
            // Assumes a validated notice has content and at least one sender; the first sender
            // drives the ring, the avatar and the live-show log.
            User2 fromUser = content.getFromUserList().get(0);
            setContentText(notice);

            // This row type never shows the secondary text, so it is hidden on every valid bind.
            sourceContentText.setVisibility(View.GONE);
            if (RtlUtils.isAppRTL(context)) {
                // setTextDirection exists only from API 17 (JELLY_BEAN_MR1), hence the version
                // check inside the RTL branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
            // 展示时间
            contentViewTime.setText(notice.howOldReceive());

            bindLiveStatus(fromUser);
            bindCover(mediaItem);
            NoticeNavigator.bindHead(headView, fromUser);
            initItemClick();
            // This depends only on the room id being non-zero; unlike bindLiveStatus it does not
            // consult LiveGate.
            if (fromUser.getLiveRoomId() != 0) {
                sendLiveShowLog(fromUser.getId(), fromUser.getLiveRoomId());
            }
        }
    }

    /**
     * Leaves upgradeGuidance, feedSource and enterFrom null; ButterKnife.bind fills the bound
     * views and click handlers from the item view.
     */
    public NotificationMergeVisitViewHolder(View view, DetailNavigator detailJumper) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
        this.detailJumper = detailJumper;
    }

    /**
     * Leaves detailJumper and enterFrom null; a non-null upgradeGuidance enables the live-avatar
     * branch of onClickHead.
     */
    public NotificationMergeVisitViewHolder(View view, FeedDataManager feedSource,
        UpgradeGuidance upgradeGuidance) {
        super(view);
        this.upgradeGuidance = upgradeGuidance;
        ButterKnife.bind(this, view);
        context = view.getContext();
        this.feedSource = feedSource;
    }

    /**
     * Delegates to the two-argument constructor, then binds the views again and records enterFrom
     * for the profile event.
     */
    public NotificationMergeVisitViewHolder(View root, String enterFrom, DetailNavigator detailJumper) {
        this(root, detailJumper);
        ButterKnife.bind(this, root);
        this.enterFrom = enterFrom;
        this.detailJumper = detailJumper;
    }

    /**
     * Delegates to the FeedDataManager constructor and adds enterFrom for the "other_profile"
     * event.
     */
    public NotificationMergeVisitViewHolder(View root, String enterFrom, FeedDataManager feedSource,
        UpgradeGuidance upgradeGuidance) {
        this(root, feedSource, upgradeGuidance);
        this.enterFrom = enterFrom;
    }
}
