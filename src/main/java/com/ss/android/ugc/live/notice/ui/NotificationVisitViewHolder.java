/*
 * Binds a visit notice to one list row and routes taps on that row. bind validates the Notice and
 * stores it in the notification field. It then fills the title text, time, cover thumbnail and
 * avatar, and sets vertical centering according to the notice type. The binding class wires the
 * head, text and cover views to onClickHead, onContentClicked and onCoverClicked, and bind adds a
 * whole-row listener of its own. Each handler re-reads the stored notification and checks it with
 * NoticeValidator before acting. Cover, text and row taps open the media detail screen through the
 * DetailNavigator given at construction. Head taps open the user's profile. Each logs a cell click
 * with its own label.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

public class NotificationVisitViewHolder extends LiveNoticeViewHolder {
    /**
     * This field, and the one in the anonymous row listener, feeds the MossProxy guard that opens
     * most methods here: when the iS call returns true, aD gets the same arguments and the rest of
     * the method is skipped.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.content_text)
    AutoRTLTextView contentView;
    @BindView(R.id.content_time)
    TextView contentViewTime;
    @BindView(R.id.image)
    ImageView coverView;
    @BindView(R.id.head)
    LiveHeadView headView;
    @BindView(R.id.content_text_sec)
    TextView sourceContent;
    /**
     * Filled by the binding from R.string.access_you; bindTitle passes it to NoticeTextBuilder
     * together with the visit_title string.
     */
    @BindString(R.string.access_you)
    String ACCESS_YOU;
    /**
     * Taken from the row view once; only bindTitle's RTL check reads it.
     */
    private final Context context;
    /**
     * Holds the last Notice that passed validation in bind; an invalid bind leaves the previous
     * notice here, and the click handlers keep acting on it.
     */
    public Notice notification;
    /**
     * Set only by the three-argument constructor, so it stays null with the two-argument one and
     * is passed to EventLogger as it is.
     */
    private String enterFrom;
    private DetailNavigator detailNavigator;

    public NotificationVisitViewHolder(View view, DetailNavigator detailNavigator) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
        this.detailNavigator = detailNavigator;
    }

    public NotificationVisitViewHolder(View view, String enterFrom, DetailNavigator detailNavigator) {
        this(view, detailNavigator);
        ButterKnife.bind(this, view);
        this.enterFrom = enterFrom;
        this.detailNavigator = detailNavigator;
    }

    /**
     * Runs on every bind and replaces the row's listener; a row tap is filtered by
     * DoubleClickUtils, keyed on the tapped view's id with 1000L as the interval, before reaching
     * onClickToDetail.
     */
    private void bindClickListeners() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10894, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10894, new Class[0], Void.TYPE);
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10899, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10899, new Class[]{View.class}, Void.TYPE);
                    } else if (!DoubleClickUtils.isDoubleClick(v.getId(), 1000L)) {
                        onClickToDetail();
                    }
                }
            });
        }
    }

    @OnClick({R.id.head})
    public void onClickHead() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10890, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10890, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(notification)) {
            User2 user = notification.getContent().getUser();
            NoticeNavigator.goToProfile(itemView.getContext(), user);
            EventLogger.onEvent(itemView.getContext(), "other_profile", this.enterFrom,
                    user.getId(), notification.getType());
            NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_head");
        }
    }

    /**
     * Shared by the row listener and onContentClicked; when the notice has no media it neither
     * navigates nor logs anything.
     */
    public void onClickToDetail() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10898, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10898, new Class[0], Void.TYPE);
        } else if (NoticeValidator.isValid(notification)) {
            MediaItem media = notification.getContent().getMedia();
            if (media != null) {
                NoticeNavigator.goToDetail(this.detailNavigator, itemView.getContext(), media);
                NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_cell");
            }
        }
    }

    @OnClick({R.id.content_text, R.id.content_text_sec})
    public void onContentClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10891, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10891, new Class[0], Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.content_text, 1000L) && !DoubleClickUtils.isDoubleClick(R.id.content_text_sec, 1000L)) {
            onClickToDetail();
        }
    }

    @OnClick({R.id.image})
    public void onCoverClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10892, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10892, new Class[0], Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000L) && NoticeValidator.isValid(notification)) {
            MediaItem media = notification.getContent().getMedia();
            if (media != null) {
                NoticeNavigator.goToDetail(this.detailNavigator, itemView.getContext(), media);
                NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_video");
            }
        }
    }

    /**
     * Hides the cover when there is no media or the thumbnail's url list is null or empty (for
     * example size 0), otherwise loads the thumbnail and shows it.
     */
    private void bindCover(MediaItem media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 10896, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 10896, new Class[]{MediaItem.class}, Void.TYPE);
        } else if (media == null || media.getVideoModel().getCoverThumbModel().urls == null || media.getVideoModel().getCoverThumbModel().urls.size() <= 0) {
            this.coverView.setVisibility(View.GONE);
        } else {
            PicassoImageLoader.loadImage(this.coverView, media.getVideoModel().getCoverThumbModel());
            this.coverView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the title span from ACCESS_YOU, the visit_title string and the notice;
     * LinkMovementMethod lets clickable spans in that text respond to taps, and NoticeTextBuilder
     * supplies the touch listener.
     */
    private void bindTitle(Notice notification) {
        if (MossProxy.iS(new Object[]{notification}, this, changeQuickRedirect, false, 10895, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notification}, this, changeQuickRedirect, false, 10895, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        String visitedYou = itemView.getContext().getResources().getString(R.string.visit_title);
        SpannableString spannableString = NoticeTextBuilder.getSpannableString(this.contentView.getContext(), this.ACCESS_YOU, visitedYou, notification);

        // setTextDirection exists from API 17, so only RTL apps on 17 or later force direction 4,
        // which is View.TEXT_DIRECTION_RTL.
        if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
            this.contentView.setTextDirection(4);
        }
        this.contentView.setText(spannableString);
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
    }

    @Override
    public void bind(Notice notification) {
        if (MossProxy.iS(new Object[]{notification}, this, changeQuickRedirect, false, 10893, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notification}, this, changeQuickRedirect, false, 10893, new Class[]{Notice.class}, Void.TYPE);
        } else if (NoticeValidator.isValid(notification)) {
            this.notification = notification;
            NoticeDetail content = notification.getContent();
            MediaItem media = content.getMedia();
            int type = notification.getType();
            if (type == 78 || type == 79) {
                // Center the content vertically for notice types 78 and 79
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
                layoutParams.addRule(15);
                this.contentLayout.setLayoutParams(layoutParams);
            } else {
                // Clear the vertical centering a recycled type 78 or 79 bind may have added.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
                layoutParams.addRule(15, 0);
                this.contentLayout.setLayoutParams(layoutParams);
            }
            bindTitle(notification);
            // The secondary text line is always hidden for this row type.
            this.sourceContent.setVisibility(View.GONE);
            this.contentViewTime.setText(notification.howOldReceive());
            bindCover(media);
            // Called after notification is stored, so the row listener acts on this notice.
            bindClickListeners();
            User2 user = content.getUser();
            // The head is shown only when both the user and the avatar thumb exist; otherwise it
            // is hidden so a recycled avatar does not linger.
            if (user != null && user.getAvatarThumb() != null) {
                PicassoImageLoader.loadAvatar(this.headView.getHeadView(), user.getAvatarThumb());
                this.headView.setVisibility(View.VISIBLE);
                this.headView.setAuthor(user.isAuthor());
            } else {
                this.headView.setVisibility(View.GONE);
            }
            // Only users with a non-zero live room id are logged; a room id of 0 skips
            // sendLiveShowLog.
            if (!(user == null || user.getLiveRoomId() == 0)) {
                sendLiveShowLog(user.getId(), user.getLiveRoomId());
            }
        }
    }

    /**
     * Null until the first bind whose notice passes validation.
     */
    public Notice getNotification() {
        return this.notification;
    }
}
