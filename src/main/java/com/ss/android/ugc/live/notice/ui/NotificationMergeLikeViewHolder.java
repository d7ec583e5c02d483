/*
 * Renders one merged like notification in a list row and routes taps from it. bind checks the
 * Notice with NoticeValidator, stores it in notification, fills the text through bindContentView,
 * sets the avatar's live effect, loads the cover and avatar images, and installs a row click
 * listener. The content, cover, avatar and row click handlers all read that stored notification,
 * so they rely on bind having run with a valid notice first. Every method except the constructor
 * first asks MossProxy.iS whether a redirect is registered and, if so, hands the call to
 * MossProxy.aD instead of running its own body.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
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
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import java.util.HashMap;

public class NotificationMergeLikeViewHolder extends LiveNoticeViewHolder {
    /**
     * Passed to MossProxy.iS and MossProxy.aD by every method of this class when deciding whether
     * a call is redirected.
     */
    public static IMoss changeQuickRedirect;

    /**
     * View and string fields must not be private, because
     * NotificationMergeLikeViewHolder_ViewBinding assigns them directly and clears the view fields
     * in unbind.
     */
    @BindView(R.id.content_text)
    AutoRTLTextView contentView;
    /**
     * Secondary text line; bindContentView hides it for both handled notice types, yet its clicks
     * still reach onContentClicked.
     */
    @BindView(R.id.content_text_sec)
    TextView commentContentText;
    @BindView(R.id.content_time)
    TextView contentViewTime;
    @BindView(R.id.image)
    ImageView coverView;
    @BindView(R.id.head)
    LiveHeadView headView;

    /**
     * Filled from resources by the binding class when the holder is built; bindContentView uses
     * likeVideoLable for type 51 and likeCommentLabel for type 52.
     */
    @BindString(R.string.digg_comment_label)
    String likeCommentLabel;

    @BindString(R.string.like_label)
    String likeVideoLable;
    @BindString(R.string.my_comment_prefix)
    String MY_COMMENT_PREFIX;
    /**
     * Context of the row view, captured at construction and used by bindContentView for the
     * right-to-left check.
     */
    private final Context context;
    /**
     * Passed to NoticeNavigator.goToDetail by every detail navigation in this holder.
     */
    private DetailNavigator detailRouter;

    /**
     * Last notice accepted by bind; it stays null until bind sees a valid notice, and getMedia,
     * getUser and all click handlers read it.
     */
    private Notice notification;
    /**
     * Set to an empty string in the constructor and passed as the page argument of the
     * other_profile event.
     */
    private String pageName;
    /**
     * Shows the upgrade prompt when the avatar of a user with a live room is tapped and LiveGate
     * allows it.
     */
    private UpgradeGuidance upgradeGuide;

    /**
     * Logs click_avatar_living with source=notification; onClickHead calls it right after showing
     * the upgrade guidance.
     */
    private void logClickAvatarLiving() {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs instead and the
        // logging below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10815, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10815, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "notification");
        EventLogger.onEventV3("click_avatar_living", params);
    }

    /**
     * Logs show_avatar_living with source=notification; bind calls it each time it starts the red
     * live animation on the avatar.
     */
    private void logShowAvatarLiving() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10816, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10816, new Class[0], Void.TYPE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "notification");
        EventLogger.onEventV3("show_avatar_living", params);
    }

    /**
     * Reads the media from the stored notification's content, so it needs bind to have stored a
     * notice first.
     */
    public MediaItem getMedia() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10819, new Class[0], MediaItem.class) ? (MediaItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10819, new Class[0], MediaItem.class) : this.notification.getContent().getMedia();
    }

    /**
     * Returns the first entry of the content's sender list cast to User2; the list must not be
     * empty, and only that first sender drives the avatar and profile navigation.
     */
    public User2 getUser() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10818, new Class[0], User2.class) ? (User2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10818, new Class[0], User2.class) : (User2) this.notification.getContent().getFromUserList().get(0);
    }

    /**
     * Sums the horizontal space used beside the content text: avatar width plus its margins, cover
     * width plus its margins, and only the margins of the content text. Example: avatar 40 wide
     * with margins 12 and 8, content margins 0 and 10, cover 56 wide with margins 0 and 12 give
     * 12+40+8+0+10+56+0+12 = 138.
     */
    public int getOtherViewWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10820, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10820, new Class[0], Integer.TYPE)).intValue();
        }
        // The casts require all three views to have layout params extending MarginLayoutParams;
        // any other kind throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.headView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) this.coverView.getLayoutParams();
        return marginLayoutParams.leftMargin + this.headView.getLayoutParams().width + marginLayoutParams.rightMargin + marginLayoutParams2.leftMargin + marginLayoutParams2.rightMargin + this.coverView.getLayoutParams().width + marginLayoutParams3.leftMargin + marginLayoutParams3.rightMargin;
    }

    /**
     * Opens the detail page for the stored notice's media: type 51 passes the media alone, type 52
     * also passes the comment id and the id it replies to, and any other type does nothing. An
     * invalid stored notice also does nothing.
     */
    public void onClickToDetail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10821, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10821, new Class[0], Void.TYPE);
            return;
        }
        if (NoticeValidator.isValid(this.notification)) {
            MediaItem media = getMedia();
            // The comment is read for every type but used only in the type 52 branch.
            ItemComment comment = this.notification.getContent().getComment();
            if (this.notification.getType() == 51) {
                NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), media);
            } else if (this.notification.getType() == 52) {
                NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), media, comment.getId(), comment.getReplyToCommentId());
            }
        }
    }

    /**
     * Handles taps on both text views. Because of the short-circuit &&, the content_text_sec
     * repeat check runs only when the content_text check passes; if either reports a repeat within
     * 1000 ms the tap is dropped, otherwise click_cell is tracked before onClickToDetail
     * navigates.
     */
    @OnClick({R.id.content_text, R.id.content_text_sec})
    public void onContentClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10813, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10813, new Class[0], Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.content_text, 1000L) && !DoubleClickUtils.isDoubleClick(R.id.content_text_sec, 1000L)) {
            NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_cell");
            onClickToDetail();
        }
    }

    /**
     * After the 1000 ms repeat check and validation, tracks click_video and opens the detail for
     * the media alone, whatever the notice type, unlike onClickToDetail.
     */
    @OnClick({R.id.image})
    public void onCoverClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Void.TYPE);
            return;
        }
        if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000L) && NoticeValidator.isValid(this.notification)) {
            MediaItem media = getMedia();
            NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_video");
            NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), media);
        }
    }

    /**
     * Tracks click_head, then opens the first sender's profile, or shows the upgrade guidance and
     * logs click_avatar_living when that user has a live room and the gate is open. No
     * repeat-click check is made here.
     */
    @OnClick({R.id.head})
    public void onClickHead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10811, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10811, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_head");
            User2 user = getUser();
            // A room id of 0 or less, or a closed LiveGate, leads to the profile; for example room
            // id 0 opens the profile, while room id 7 with the gate open shows the guidance.
            if (user.getLiveRoomId() <= 0 || !LiveGate.canShowUpdate()) {
                NoticeNavigator.goToProfile(this.itemView.getContext(), user);
                // The other_profile event carries pageName, the user id and the notice type.
                EventLogger.onEvent(this.itemView.getContext(), "other_profile", this.pageName, user.getId(), this.notification.getType());
                return;
            }
            this.upgradeGuide.showGuidance(this.itemView.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live_head, "notification", true, UpgradeSource.livemessage);
            logClickAvatarLiving();
        }
    }

    /**
     * An invalid notice leaves every view and the stored notification unchanged.
     */
    @Override
    public void bind(final Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10814, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10814, new Class[]{Notice.class}, Void.TYPE);
        } else if (NoticeValidator.isValid(notice)) {
            this.notification = notice;
            NoticeDetail content = notice.getContent();
            MediaItem media = content.getMedia();
            // The avatar, live state and live-show log all come from the first user in the sender
            // list.
            User2 user = (User2) content.getFromUserList().get(0);
            bindContentView(notice);
            // Only a room id of exactly 0, or a closed LiveGate, clears the live effect; any other
            // value shows the red animation and logs show_avatar_living on each bind.
            if (user.getLiveRoomId() == 0 || !LiveGate.canShowUpdate()) {
                this.headView.disableAllLiveEffect();
            } else {
                this.headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                logShowAvatarLiving();
            }
            // The cover is hidden when the thumbnail's url list is null or empty; otherwise
            // Picasso loads it and the view is made visible again, which a recycled row hidden on
            // an earlier bind needs.
            if (media.getVideoModel().getCoverThumbModel().urls == null || media.getVideoModel().getCoverThumbModel().urls.size() <= 0) {
                this.coverView.setVisibility(View.GONE);
            } else {
                PicassoImageLoader.loadImage(this.coverView, media.getVideoModel().getCoverThumbModel());
                this.coverView.setVisibility(View.VISIBLE);
            }
            // Without an avatar thumbnail the whole head view is hidden, so the live animation set
            // above is not shown either.
            if (user.getAvatarThumb() != null) {
                PicassoImageLoader.loadAvatar(this.headView.getHeadView(), user.getAvatarThumb());
                this.headView.setVisibility(View.VISIBLE);
                this.headView.setAuthor(user.isAuthor());
            } else {
                this.headView.setVisibility(View.GONE);
            }
            // A new row listener is attached on each bind; it uses the captured notice for the
            // tracking event, but navigation still reads the stored notification.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10822, new Class[]{View.class}, Void.TYPE)) {
                        // Repeat check keyed on the tapped view's id, with the same 1000 ms window
                        // as the other handlers.
                        if (!DoubleClickUtils.isDoubleClick(view.getId(), 1000L)) {
                            NoticeEventTracker.mocCellClick(NotificationMergeLikeViewHolder.this.itemView.getContext(), notice, "click_cell");
                            NotificationMergeLikeViewHolder.this.onClickToDetail();
                        }
                    } else {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10822, new Class[]{View.class}, Void.TYPE);
                    }
                }
            });
            // Any non-zero room id triggers sendLiveShowLog with the user and room ids, whether or
            // not LiveGate allowed the animation above.
            if (user.getLiveRoomId() != 0) {
                sendLiveShowLog(user.getId(), user.getLiveRoomId());
            }
        }
    }

    /**
     * Builds the main text from a type-chosen label and the like_title string through
     * NoticeTextBuilder, and hides the secondary line for types 51 and 52. For any other type the
     * main text keeps its earlier content, while link handling, direction and time are still set.
     */
    public void bindContentView(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10817, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10817, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        String likeTitle = this.itemView.getContext().getResources().getString(R.string.like_title);
        if (notice.getType() == 51) {
            this.contentView.setText(NoticeTextBuilder.getSpannableString(this.contentView.getContext(), this.likeVideoLable, likeTitle, notice));
            this.commentContentText.setVisibility(View.GONE);
        } else if (notice.getType() == 52) {
            this.contentView.setText(NoticeTextBuilder.getSpannableString(this.contentView.getContext(), this.likeCommentLabel, likeTitle, notice));
            this.commentContentText.setVisibility(View.GONE);
        }
        // LinkMovementMethod lets clickable spans in the built text react to taps;
        // NoticeTextBuilder.getLister supplies the touch listener attached with it.
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
        // setTextDirection exists only from API 17, hence the version guard; the direction is
        // forced only when the app is laid out right to left.
        if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
            this.contentView.setTextDirection(4);
        }
        this.contentViewTime.setText(notice.howOldReceive());
    }

    /**
     * ButterKnife.bind must run before any bind call, since it fills the view and string fields
     * that bind and bindContentView use.
     */
    public NotificationMergeLikeViewHolder(View view, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        super(view);
        this.upgradeGuide = upgradeGuidance;
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        this.pageName = "";
        this.detailRouter = detailNavigator;
    }
}
