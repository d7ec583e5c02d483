/*
 * Renders one like notification row in a list and routes its taps. bind stores the notice, chooses
 * the label by notice type, and fills the spannable text, the time, the cover thumbnail and the
 * avatar, then sets or clears the live-room ring. The click handlers later read that stored
 * notice, so they do nothing until bind has accepted a valid notice. Taps on the text, the cover
 * or the whole row can open the media detail screen. Taps on the avatar open the profile, or an
 * upgrade prompt when the user is live. The constructor injects the views and labels through the
 * generated binding.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.notice.helper.LinkClickMovement;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

public class NotificationLikeViewHolder extends LiveNoticeViewHolder {
    /**
     * Static hook handed to MossProxy in every method; each method first asks MossProxy.iS whether
     * to redirect and, if it does, uses what MossProxy.aD returns and skips its own body.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.head)
    LiveHeadView headView;

    @BindView(R.id.content_text)
    AutoRTLTextView contentView;

    @BindView(R.id.content_time)
    TextView contentViewTime;

    @BindView(R.id.content_text_sec)
    TextView commentContent;

    @BindView(R.id.image)
    ImageView coverView;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    /**
     * Labels passed to NoticeTextBuilder by bind: LIKE_VIDEO for type 41 and LIKE_COMMENT for
     * every other type; the binding fills them from resources.
     */
    @BindString(R.string.digg_comment_label)
    String LIKE_COMMENT;

    @BindString(R.string.like_label)
    String LIKE_VIDEO;

    @BindString(R.string.my_comment_prefix)
    String MY_COMMENT_PREFIX;

    private final Context context;
    DetailNavigator detailRouter;
    /**
     * Last notice accepted by bind; null until then, and every click handler passes it to
     * NoticeValidator before reading it.
     */
    private Notice notification;
    /**
     * Sent as the page argument of the other_profile event; stays empty when the three-argument
     * constructor is used on its own.
     */
    private String pageSource;
    private UpgradeGuidance upgradeGuidance;

    public NotificationLikeViewHolder(View itemView, UpgradeGuidance upgradeGuidance, DetailNavigator detailRouter) {
        super(itemView);
        this.upgradeGuidance = upgradeGuidance;
        // Fills the @BindView and @BindString fields and wires the @OnClick handlers through
        // NotificationLikeViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.pageSource = "";
        this.detailRouter = detailRouter;
    }

    public NotificationLikeViewHolder(View itemView, String pageSource, int position, UpgradeGuidance upgradeGuidance, DetailNavigator detailRouter) {
        this(itemView, upgradeGuidance, detailRouter);
        this.pageSource = pageSource;
    }

    public Notice getNotification() {
        return notification;
    }

    /**
     * Sums the horizontal space used by everything beside the text: avatar width plus its margins,
     * the text view's margins, and cover width plus its margins. Widths read 0 until layout has
     * run. Example: avatar 40 with margins 10 and 8, text margins 6 and 6, cover 60 with margins 4
     * and 12 gives 40+18+12+60+16 = 146.
     */
    public int getOtherViewWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10803, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10803, new Class[0], Integer.TYPE)).intValue();
        }
        ViewGroup.MarginLayoutParams headParams = (ViewGroup.MarginLayoutParams) headView.getLayoutParams();
        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams) coverView.getLayoutParams();
        int width = 0 + headView.getWidth() + headParams.leftMargin + headParams.rightMargin;
        return width + textParams.leftMargin + textParams.rightMargin + coverView.getWidth() + coverParams.leftMargin + coverParams.rightMargin;
    }

    @OnClick({R.id.content_text, R.id.content_text_sec})
    public void onContentClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10798, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10798, new Class[0], Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.content_text, 1000) && !DoubleClickUtils.isDoubleClick(R.id.content_text_sec, 1000)) {
            onClickToDetail();
        }
    }

    @OnClick({R.id.image})
    public void onCoverClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10799, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10799, new Class[0], Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000)) {
            // Opens the media detail with no comment target, whatever the notice type, and logs
            // click_video.
            if (NoticeValidator.isValid(this.notification)) {
                MediaItem media = this.notification.getContent().getMedia();
                NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), media);
                NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_video");
            }
        }
    }

    @OnClick({R.id.head})
    public void onClickHead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10797, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10797, new Class[0], Void.TYPE);
            return;
        }
        if (NoticeValidator.isValid(this.notification)) {
            NoticeDetail noticeDetail = this.notification.getContent();
            // The upgrade prompt is shown only when the user exists, has a nonzero live room id
            // and LiveGate.canShowUpdate returns true. In every other case the profile opens, and
            // both the other_profile event and click_head are logged.
            if (noticeDetail.getUser() == null || noticeDetail.getUser().getLiveRoomId() == 0 || !LiveGate.canShowUpdate()) {
                User2 user = noticeDetail.getUser();
                NoticeNavigator.goToProfile(this.itemView.getContext(), user);
                EventLogger.onEvent(this.itemView.getContext(), "other_profile", this.pageSource, user.getId(), this.notification.getType());
                NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_head");
                return;
            }
            this.upgradeGuidance.showGuidance(this.itemView.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live_head, "notification", true, UpgradeSource.livemessage);
        }
    }

    @Override
    public void bind(final Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10800, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10800, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        // An invalid notice leaves the stored notice and all views as they were from the previous
        // bind.
        if (NoticeValidator.isValid(notice)) {
            this.notification = notice;
            NoticeDetail content = notice.getContent();
            final MediaItem mediaItem = content.getMedia();
            final User2 user = content.getUser();
            // addRule(15) is RelativeLayout.CENTER_VERTICAL. Types 41 and 51 center the content
            // block vertically. Every other type removes the rule explicitly, because a recycled
            // holder keeps the rule from its last bind.
            if (notice.getType() == 41 || notice.getType() == 51) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
                params.addRule(15);
                this.contentLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
                params.addRule(15, 0);
                this.contentLayout.setLayoutParams(params);
            }
            // Direction 4 is View.TEXT_DIRECTION_RTL, and setTextDirection needs API 17.
            if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
                this.contentView.setTextDirection(4);
            }
            this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
            String prefix = this.itemView.getContext().getResources().getString(R.string.like_title);
            SpannableString s = null;
            // Type 41 builds the text with the video label and every other type uses the comment
            // label; both branches hide the secondary comment line.
            if (notice.getType() == 41) {
                s = NoticeTextBuilder.getSpannableString(this.contentView.getContext(), this.LIKE_VIDEO, prefix, notice);
                this.commentContent.setVisibility(View.GONE);
            } else {
                s = NoticeTextBuilder.getSpannableString(this.contentView.getContext(), this.LIKE_COMMENT, prefix, notice);
                this.contentView.setText(s);
                this.commentContent.setVisibility(View.GONE);
            }
            this.contentView.setMovementMethod(LinkClickMovement.getInstance());
            // LinkMovementMethod, set last, is what lets the clickable spans built by
            // NoticeTextBuilder respond to taps.
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
            this.contentView.setText(s);
            this.contentViewTime.setText(notice.howOldReceive());
            // The cover is hidden when the thumbnail has no URL list or an empty one. Setting
            // VISIBLE in the other branch restores it on a recycled holder.
            if (mediaItem.getVideoModel().getCoverThumbModel().urls == null || mediaItem.getVideoModel().getCoverThumbModel().urls.size() <= 0) {
                this.coverView.setVisibility(View.GONE);
            } else {
                PicassoImageLoader.loadImage(this.coverView, mediaItem.getVideoModel().getCoverThumbModel());
                this.coverView.setVisibility(View.VISIBLE);
            }
            NoticeNavigator.bindHead(this.headView, user);
            // The row listener logs click_cell with the notice captured at bind time, then calls
            // onClickToDetail, which reads the stored notification.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10805, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10805, new Class[]{View.class}, Void.TYPE);
                    } else if (!DoubleClickUtils.isDoubleClick(v.getId(), 1000)) {
                        NoticeEventTracker.mocCellClick(NotificationLikeViewHolder.this.itemView.getContext(), notice, "click_cell");
                        NotificationLikeViewHolder.this.onClickToDetail();
                    }
                }
            });
            // A user with a live room, when LiveGate allows it, gets the red ring and a show log.
            // Otherwise live effects are cleared so a recycled row does not keep them.
            if (user.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
                this.headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                sendLiveShowLog(user.getId(), user.getLiveRoomId());
                return;
            }
            this.headView.disableAllLiveEffect();
        }
    }

    /**
     * Type 41 opens the media detail. Type 42 opens it with the comment's id and the id that
     * comment replies to. Any other type navigates nowhere but still logs click_cell.
     */
    public void onClickToDetail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10804, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(this.notification)) {
            NoticeDetail detail = this.notification.getContent();
            MediaItem mediaItem = detail.getMedia();
            ItemComment itemComment = detail.getComment();
            if (this.notification.getType() == 41) {
                NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), mediaItem);
            } else if (this.notification.getType() == 42) {
                NoticeNavigator.goToDetail(this.detailRouter, this.itemView.getContext(), mediaItem, itemComment.getId(), itemComment.getReplyToCommentId());
            }
            NoticeEventTracker.mocCellClick(this.itemView.getContext(), this.notification, "click_cell");
        }
    }
}
