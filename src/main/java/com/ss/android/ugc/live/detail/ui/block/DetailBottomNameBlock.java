/*
 * Drives the author strip under a detail video: it binds the current AdFeedItem's author to the
 * avatar, nickname and follow button, opens the author's profile or a live-upgrade prompt on tap,
 * and follows the author, going through login first when needed. It also runs two guide bubbles, a
 * follow bubble over the follow button and a profile bubble over the avatar. They are gated by the
 * "client_ab" SharedPreferences (play counter video_play_vv, flags follow_guide_show and
 * profile_guide_show), by app settings, and by GuideManager, whose named entry a guide must get
 * from addGuideView before showing and release with removeGuideView. A separate loop pulses the
 * follow button and sweeps a light image across it, bounded by mAnimaTime. Most methods first ask
 * MossProxy.iS and, when it returns true, return MossProxy.aD's result instead of running their
 * own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.GuidePopup;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.anim.FollowGuideInterpolator;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * Views exist only after onCreateView inflates the layout and onViewCreated binds it, so the view
 * fields are null before that and every view-touching method assumes both have run.
 */
public class DetailBottomNameBlock extends InjectableBlock {
    /**
     * Passed into each MossProxy.iS and MossProxy.aD call of this class, together with a
     * per-method numeric id; the anonymous classes below declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.avatar)
    protected LiveHeadView mAvatarView;
    @BindView(R.id.iv_light)
    protected ImageView mLight;
    /**
     * Counts finished light sweeps. It starts at 0 and is raised by one at the end of each sweep,
     * and a scheduled pulse starts only while it is at most 1. With no reset in this class, the
     * follow button pulses at most twice per block instance.
     */
    public int mAnimaTime;
    /**
     * Created lazily on first use, reused through reset() on later shows, and set to null in
     * onDestroyView.
     */
    private GuidePopup profileGuidePopup;
    private GuidePopup followGuidePopup;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * The scale pulse currently scheduled on the follow button; replaced on every
     * startFollowGuideAnima call, so a pending runnable starts whichever set is stored when it
     * fires.
     */
    public AnimatorSet set;
    @BindView(R.id.nick_name) protected TextView mNameView;
    @BindView(R.id.follow_prompt) protected View mFollowView;
    private ViewPropertyAnimator lightAnimator;
    /**
     * Author of the bound feed item, set by initView; it stays null until a feed item with an
     * author arrives, and follow and guide code checks for that.
     */
    protected User2 author;
    /**
     * True from the moment a profile popup is requested, even though it appears 1000 ms later,
     * until dismissProfileGuide; onAuthorClick uses it to decide whether to log a bubble click.
     */
    private boolean profileGuideShowing;
    /**
     * Same role as profileGuideShowing for the follow popup; cleared both by dismissFollowGuide
     * and by markFollowGuideShown when the popup dismisses itself.
     */
    private boolean followGuideShowing;
    /**
     * While true, checkGuides neither counts plays nor offers guides, markProfileGuideShown
     * persists nothing, and canShowPopup blocks the follow popup from appearing.
     */
    private boolean commentListHidden;
    IUserCenter userCenter;
    FollowService followManager;
    UpgradeGuidance upgradeManager;
    GuideManager guideManager;
    IVideoActionMocService guestMocService;
    VigoUpdateHelper dialogManager;

    /**
     * Compares against getCurrentItemId, which yields 0 when no item is bound, so an id of 0 also
     * matches an empty block. The id must not be null, because the comparison with the primitive
     * long unboxes it.
     */
    final boolean isCurrentItemId(Long id) {
        boolean result = false;
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 5869, new Class[]{Long.class}, Boolean.TYPE)) {
            result = ((Boolean) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 5869, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (id == getCurrentItemId()) {
            result = true;
        }
        return result;
    }

    public int getLayoutID() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5830, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5830, new Class[0], Integer.TYPE)).intValue();
        }
        return DetailStyle.isNew10() ? R.layout.detail_bottom_name10 : R.layout.detail_bottom_name;
    }

    /**
     * The light is made visible first and the sweep is posted to the light view, so it starts on a
     * later frame after layout, when getMeasuredWidth and the follow view's position are current.
     */
    public void startLightAnima(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5849, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5849, new Class[]{View.class}, Void.TYPE);
        } else {
            this.mLight.setVisibility(View.VISIBLE);
            this.mLight.post(() -> animateLightToFollow(view));
        }
    }

    /**
     * Reads the id from the FeedItem data, falling back to 0 when either the FeedItem or its item
     * is missing.
     */
    private long getCurrentItemId() {
        long result;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5832, new Class[0], Long.TYPE)) {
            result = ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5832, new Class[0], Long.TYPE)).longValue();
        } else {
            FeedItem data = getData(FeedItem.class);
            if (data == null || data.item == null) {
                result = 0;
            } else {
                result = data.item.getId();
            }
        }
        return result;
    }

    /**
     * The event value is ignored; it only triggers the style-one follow pulse, which runs only
     * when the VIDEO_FOLLOW_GUIDE setting is 1.
     */
    final void showFollowGuideEvent(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5870, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5870, new Class[]{Object.class}, Void.TYPE);
        } else {
            showFollowGuideStyleOne();
        }
    }

    /**
     * The item id is ignored; it only triggers the style-two follow pulse through
     * refreshFollowGuide.
     */
    final void refreshFollowGuideEvent(Long itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 5868, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 5868, new Class[]{Long.class}, Void.TYPE);
        } else {
            refreshFollowGuide();
        }
    }

    /**
     * Does nothing if the follow popup was never created. Otherwise it clears the showing flag and
     * hands FOLLOW_GUIDE back to the GuideManager, so a later guide can claim its entry.
     */
    private void dismissFollowGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5841, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5841, new Class[0], Void.TYPE);
        } else if (this.followGuidePopup != null) {
            this.followGuideShowing = false;
            this.followGuidePopup.dismiss();
            this.guideManager.removeGuideView("FOLLOW_GUIDE");
        }
    }

    /**
     * Mirror of dismissFollowGuide for the avatar bubble and the PROFILE_GUIDE entry; it writes no
     * SharedPreferences flag, so the profile guide may be offered again.
     */
    private void dismissProfileGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5842, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5842, new Class[0], Void.TYPE);
        } else if (this.profileGuidePopup != null) {
            this.profileGuideShowing = false;
            this.profileGuidePopup.dismiss();
            this.guideManager.removeGuideView("PROFILE_GUIDE");
        }
    }

    private void refreshFollowGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5844, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5844, new Class[0], Void.TYPE);
            return;
        }
        showFollowGuideStyleTwo();
    }

    /**
     * Style two starts the pulse with no delay and needs VIDEO_FOLLOW_GUIDE to be 2; style one
     * below uses 1 and a 200 ms delay. Any other setting value shows no pulse.
     */
    private void showFollowGuideStyleTwo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], Void.TYPE);
        } else if (isFollowViewVisible() && AppSettingKeys.VIDEO_FOLLOW_GUIDE.getValue().intValue() == 2) {
            startFollowGuideAnima(this.mFollowView, 0);
        }
    }

    void showFollowGuideStyleOne() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5846, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5846, new Class[0], Void.TYPE);
        } else if (isFollowViewVisible() && AppSettingKeys.VIDEO_FOLLOW_GUIDE.getValue().intValue() == 1) {
            startFollowGuideAnima(this.mFollowView, 200);
        }
    }

    /**
     * Guards the pulse: the follow button is hidden for the viewer's own videos and for authors
     * already followed, and a pulse then would animate an invisible view.
     */
    private boolean isFollowViewVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5847, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5847, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return this.mFollowView != null && this.mFollowView.getVisibility() == View.VISIBLE;
    }

    /**
     * Follow-popup click listener, passed as a method reference in showFollowPopup; it only logs
     * the bubble click and performs no follow.
     */
    static final void trackFollowGuideClick(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 5860, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 5860, new Class[]{View.class}, Void.TYPE);
        } else {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").putType("follow_guidance").put("position", "bubble").submit("introductory_tutorial_click");
        }
    }

    /**
     * Dismiss listener of the follow popup. Persisting follow_guide_show stops
     * shouldShowFollowGuide from offering the guide again, and also stops checkGuides from
     * counting plays once profile_guide_show is set too.
     */
    final void markFollowGuideShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5859, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5859, new Class[0], Void.TYPE);
            return;
        }
        this.followGuideShowing = false;
        SharedPrefHelper.from(this.mContext, "client_ab").putEnd("follow_guide_show", true);
        this.guideManager.removeGuideView("FOLLOW_GUIDE");
    }

    /**
     * Event entry that closes the follow popup through the same path as onDestroyView, releasing
     * the GuideManager entry.
     */
    final void dismissFollowGuideOnEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5861, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5861, new Class[0], Void.TYPE);
        } else {
            dismissFollowGuide();
        }
    }

    /**
     * Logs a tap on the profile bubble with type more_information and position bubble; it neither
     * opens the profile nor dismisses anything.
     */
    static final void trackProfileGuideClick(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 5863, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 5863, new Class[]{View.class}, Void.TYPE);
        } else {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").put("position", "bubble").putType("more_information").submit("introductory_tutorial_click");
        }
    }

    /**
     * Persists profile_guide_show only while the comment list is not hidden, so a profile bubble
     * closed in that state can be offered again later.
     */
    final void markProfileGuideShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5862, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5862, new Class[0], Void.TYPE);
        } else if (!this.commentListHidden) {
            SharedPrefHelper.from(this.mContext, "client_ab").putEnd("profile_guide_show", true);
        }
    }

    final void dismissProfileGuideOnEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5864, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5864, new Class[0], Void.TYPE);
        } else {
            dismissProfileGuide();
        }
    }

    /**
     * Moves the light so its right edge overhangs the follow view by one seventh of its width.
     * Example: follow x 100, width 60, light width 70 gives target x 100 + 60 - (70 * 6) / 7 = 100
     * over 100 ms.
     */
    final void animateLightToFollow(View followView) {
        if (MossProxy.iS(new Object[]{followView}, this, changeQuickRedirect, false, 5858, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followView}, this, changeQuickRedirect, false, 5858, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.lightAnimator = this.mLight.animate().x((followView.getX() + ((float) followView.getWidth())) - ((float) ((this.mLight.getMeasuredWidth() * 6) / 7)));
        this.lightAnimator.setDuration(100);
        this.lightAnimator.setListener(new AnimatorListenerAdapter() {
            public static IMoss changeQuickRedirect;

            // Restarts the pulse with no delay; whether it plays depends on mAnimaTime when the
            // pulse's own runnable fires.
            final void restartFollowGuideAnima() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5905, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5905, new Class[0], Void.TYPE);
                } else {
                    DetailBottomNameBlock.this.startFollowGuideAnima(DetailBottomNameBlock.this.mFollowView, 0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5904, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5904, new Class[]{Animator.class}, Void.TYPE);
                    return;
                }
                // Parks the hidden light just left of the follow view for the next sweep: with
                // follow x 100 and light width 70 it lands at 100 - 70 / 6 = 89, since the integer
                // division gives 11.
                DetailBottomNameBlock.this.mLight.setX(DetailBottomNameBlock.this.mFollowView.getX() - ((float) (DetailBottomNameBlock.this.mLight.getMeasuredWidth() / 6)));
                DetailBottomNameBlock.this.mLight.setVisibility(View.GONE);
                // This count is what ends the loop: the second finished sweep raises it to 2, and
                // the restart scheduled 1000 ms later then finds it above 1 and does not start the
                // pulse.
                DetailBottomNameBlock.this.mAnimaTime = DetailBottomNameBlock.this.mAnimaTime + 1;
                DetailBottomNameBlock.this.mFollowView.postDelayed(this::restartFollowGuideAnima, 1000);
            }
        });
        this.lightAnimator.start();
    }

    /**
     * All conditions must hold: a media item with an author, an author who is not the logged-in
     * user, profile_guide_show not yet set, and more than 2 counted plays. Example: the counter
     * moves 1, 2, 3 on three visible plays, so the third play is the first that qualifies.
     */
    private boolean shouldShowProfileGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5837, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5837, new Class[0], Boolean.TYPE)).booleanValue();
        }
        MediaItem media = getMediaItem();
        return media != null && media.getAuthor() != null && media.getAuthor().getId() != this.userCenter.currentUserId() && !SharedPrefHelper.from(this.mContext, "client_ab").getBoolean("profile_guide_show", false) && SharedPrefHelper.from(this.mContext, "client_ab").getInt("video_play_vv", 0) > 2;
    }

    /**
     * Writes the item's follow status tag into follow_status_tag and makes it visible; an empty or
     * null tag leaves that view as the layout set it.
     */
    private void showFollowStatusTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5833, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5833, new Class[0], Void.TYPE);
            return;
        }
        MediaItem item = getMediaItem();
        if (item != null) {
            String tag = item.getFollowStatusTag();
            if (!TextUtils.isEmpty(tag)) {
                TextView tagView = (TextView) this.mView.findViewById(R.id.follow_status_tag);
                tagView.setText(tag);
                tagView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Counts plays until both guides were shown, then offers the follow guide or else the profile guide.
    private void checkGuides() {
        // Both guide flags are read from the same "client_ab" file that the popups' dismiss paths
        // write to.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5834, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5834, new Class[0], Void.TYPE);
        } else if (!this.commentListHidden) {
            SharedPrefHelper helper = SharedPrefHelper.from(this.mContext, "client_ab");
            if (!helper.getBoolean("follow_guide_show", false) || !helper.getBoolean("profile_guide_show", false)) {
                // The counter keeps rising while either guide flag is unset, so it can reach the
                // profile threshold after the follow guide is done, and the reverse.
                helper.putEnd("video_play_vv", helper.getInt("video_play_vv", 0) + 1);
            }
            // shouldShowFollowGuide is evaluated first and may itself show the follow popup; the
            // profile guide is considered only when it returns false, so both never start in one
            // pass.
            if (!shouldShowFollowGuide() && shouldShowProfileGuide()) {
                showProfileGuideByStyle();
            }
        }
    }

    /**
     * Shows nothing unless GuideManager grants PROFILE_GUIDE, and when it does, the popup is
     * requested right away but appears after 1000 ms, anchored to the avatar with the content 50
     * dp from its aligned edge.
     */
    private void showProfileGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5836, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5836, new Class[0], Void.TYPE);
        } else if (this.guideManager.addGuideView("PROFILE_GUIDE")) {
            View popView = View.inflate(this.mContext, R.layout.popup_user_detail, null);
            if (this.profileGuidePopup == null) {
                this.profileGuidePopup = new GuidePopup();
            }
            this.profileGuidePopup.reset().setOnClickListener(BottomNameClickListener.INSTANCE).setDelayShow(1000).setOutSideTouchable(true).setPositionRelateToTarget(0).setTargetAlignPosition(0.5f).setPreShowHook(new BottomNamePreShowListener(this)).setContentAbsoluteAlignPosition((int) UIUtils.dip2Px(this.mContext, 50.0f), true).setOnDismissListener(new BottomNameDismissListener(this)).show(this.mAvatarView, popView);
            // Set right after the request, so a tap during the 1000 ms delay already counts as a
            // bubble click in onAuthorClick.
            this.profileGuideShowing = true;
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").putType("more_information").submit("introductory_tutorial_show");
        }
    }

    /**
     * Rebinds the author views for a new feed item; initView reads feedItem.author() right away,
     * so the item must not be null.
     */
    final void onFeedItemChanged(AdFeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5867, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5867, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        initView(feedItem);
    }

    static final void onRefreshSkipped(Object error) {
    }

    static final void onCloseSkipped(Object error) {
    }

    static final void onFollowSkipped(Object error) {
    }

    static final void onDetailSkipped(Object error) {
    }

    final void setCommentListHidden(Object event) {
        this.commentListHidden = true;
    }

    final void clearCommentListHidden(Object event) {
        this.commentListHidden = false;
    }

    /**
     * Reads the author's user id and live room id, keeping 0 for both when there is no author, in
     * which case neither log event is sent.
     */
    private void trackLiveShow(AdFeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5850, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5850, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        long roomId = 0;
        long userId = 0;
        if (!(feedItem == null || feedItem.author() == null)) {
            User2 author = feedItem.author();
            userId = author.getId();
            roomId = author.getLiveRoomId();
        }
        if (feedItem != null && feedItem.author() != null) {
            // Logs the same live impression twice, once as a live_show V3 event and once through
            // EventFactory; both take request_id and enter_from from the block's string data.
            V3Utils.newEvent(V3Utils.TYPE.CORE, "live_view", "video_detail").put("event_module", "author_tab").put("anchor_id", userId).put("request_id", getString("request_id")).put("enter_from", getString("enter_from")).put("room_id", roomId).put("video_id", feedItem.getId()).put("action_type", "click").submit("live_show");
            EventFactory.newEvent("show", "video_detail_avatar", roomId).extraValue(userId).put("request_id", getString("request_id")).put("video_id", feedItem.getId()).put("superior_page_from", getString("enter_from")).submit();
        }
    }

    static final void onResumeSkipped(Object error) {
    }

    /**
     * Follow button rule: hidden for the viewer's own video, otherwise visible only when the
     * follow status is 0, so 0 on Android is View.VISIBLE and 8 is View.GONE. With a null author
     * the views keep their previous content.
     */
    public void initView(AdFeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5854, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5854, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        this.author = feedItem.author();
        if (this.author != null) {
            if (this.author.getId() == this.userCenter.currentUserId()) {
                this.mFollowView.setVisibility(View.GONE);
            } else {
                this.mFollowView.setVisibility(this.author.getFollowStatus() == 0 ? 0 : 8);
            }
            PicassoImageLoader.loadAvatar(this.mAvatarView.getHeadView(), this.author.getAvatarThumb());
            // Shadow radius 3 and vertical offset 1 in color s11 keep the nickname readable over
            // the video frame.
            this.mNameView.setShadowLayer(3.0f, 0.0f, 1.0f, AppContextHolder.getColor(R.color.s11));
            this.mNameView.setText(this.author.getNickName());
        }
        if (DetailStyle.isNew10()) {
            showFollowStatusTag();
        }
    }

    /**
     * isGuest marks the re-entry after a successful login, so the guest moc service can report
     * GUEST_LOGIN rather than LOGIN for that follow.
     */
    public void onFollowClick(final boolean isGuest) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isGuest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5853, new Class[] {Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isGuest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5853, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Logs a bubble-button click only while the follow popup exists and is marked showing,
        // before any network or login check can end the call early.
        if (this.followGuidePopup != null && this.followGuideShowing) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").putType("follow_guidance").put("position", "button").submit("introductory_tutorial_click");
        }
        // Without network it only shows a toast; nothing is followed and no login starts.
        if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
        } else if (!this.userCenter.isLogin()) {
            Bundle extra = new Bundle();
            extra.putString("enter_from", getString("event_page"));
            extra.putString("v1_source", "follow");
            extra.putString("source", "author_tab");
            extra.putString("action_type", "follow");
            if (this.author != null) {
                extra.putLong("userId", this.author.getId());
            }
            // When the login succeeds, onFollowClick runs again with isGuest true and takes the
            // logged-in branch below; a cancelled login does nothing further.
            this.userCenter.login(getActivity(), new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(User2 user) {
                    if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5907, new Class[]{User2.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5907, new Class[]{User2.class}, Void.TYPE);
                    } else {
                        DetailBottomNameBlock.this.onFollowClick(true);
                    }
                }

                @Override
                public void onCancel() {
                }
            }, ILogin.LoginInfo.builder(2).extraInfo(extra).build());
            // Reported as soon as the login is started, before its outcome is known.
            this.guestMocService.mocFollow(BaseGuestMocService.UserStatus.GUEST, this);
        } else {
            this.guestMocService.mocFollow(isGuest ? BaseGuestMocService.UserStatus.GUEST_LOGIN : BaseGuestMocService.UserStatus.LOGIN, this);
            // The callback is set before follow() so the result of this request reaches this
            // block; it is set even when author is null and no follow request follows.
            this.followManager.setCallback(new FollowService.FollowCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onFollowFailed(Exception e) {
                    if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5909, new Class[]{Exception.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5909, new Class[]{Exception.class}, Void.TYPE);
                        return;
                    }
                    // Shows the follow button again after a failure, so the user can retry, and
                    // lets ApiErrorHandler report the error.
                    DetailBottomNameBlock.this.mFollowView.setVisibility(View.VISIBLE);
                    ApiErrorHandler.handleException(DetailBottomNameBlock.this.getActivity(), e);
                }

                @Override
                public void onFollowSuccess(FollowPair pair) {
                    if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 5908, new Class[]{FollowPair.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 5908, new Class[]{FollowPair.class}, Void.TYPE);
                        return;
                    }
                    // Hides the button and copies the server's follow status into author, so a
                    // later initView or guide check sees the author as followed.
                    ToastUtils.displayToast(DetailBottomNameBlock.this.getActivity(), R.string.live_follow_success);
                    DetailBottomNameBlock.this.mFollowView.setVisibility(View.GONE);
                    if (DetailBottomNameBlock.this.author != null) {
                        DetailBottomNameBlock.this.author.setFollowStatus(pair.getFollowStatus());
                    }
                }
            });
            if (this.author != null) {
                this.followManager.follow(this.author.getId(), "video_play");
            }
        }
    }

    /**
     * Both views share one handler; v.getId() tells them apart for the live check and for the
     * bubble-click position.
     */
    @OnClick({R.id.avatar, R.id.nick_name})
    public void onAuthorClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5851, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5851, new Class[]{View.class}, Void.TYPE);
        } else if (!DoubleClickUtils.isDoubleClick(R.id.avatar) && !DoubleClickUtils.isDoubleClick(R.id.nick_name)) {
            MediaItem media = getMediaItem();
            // Taps do nothing without a media item or when its id is 2 or less.
            if (media != null && media.getId() > 2) {
                // Tapping the avatar while it shows the live ring, when LiveGate allows, opens the
                // upgrade guidance for live instead of the profile.
                if (v.getId() == R.id.avatar && this.mAvatarView.isShowLiving() && LiveGate.canShowUpdate()) {
                    this.upgradeManager.showGuidance(this.mContext, R.string.jump_2_lite_live, R.string.update_lite_live_head, "profile_live_head", true, UpgradeSource.livevideos);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source", "video_detail");
                    EventLogger.onEventV3("click_avatar_living", params);
                } else {
                    AdFeedItem data = getData(AdFeedItem.class);
                    if (data == null || data.author() == null) {
                        return;
                    }
                    // Coming from this author's profile: go back instead of opening it again.
                    if (getData(FeedDataKey.class) != null && getData(FeedDataKey.class).getId() == data.author().getId()) {
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("v3_source", "author_tab");
                        UserProfileActivity.startActivity(this.mContext, data.author().getId(), -1L, data.getId(), "video_play", "video_detail", getString("request_id"), getString("log_pb"), bundle);
                    }
                    // putif adds the author's user id only when the author is present, since
                    // putAuthorUserId dereferences author() without a check.
                    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("author_tab").putEnterFrom(getString("enter_from")).putSource(getString("source")).putActionType("click_head").putVideoId(data.getId()).putif(data.author() != null, eventBuilder -> putAuthorUserId(data, eventBuilder)).putRequestId(getString("request_id")).putLogPB("").compatibleWithV1().submit("enter_profile");
                    EventFactory.newEvent("other_profile", "video_play", data.author() != null ? data.author().getId() : 0L).vid(data.getId()).logPB("").source(getString("v1_source")).requestId(getString("request_id")).submit();
                }
                // Runs after either branch, so a bubble click is logged for live-avatar taps as
                // well as for profile opens.
                if (this.profileGuidePopup != null && this.profileGuideShowing) {
                    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").putType("more_information").put("position", v.getId() == R.id.nick_name ? "nickname" : "button").submit("introductory_tutorial_click");
                }
            }
        }
    }

    /**
     * Guides are checked only when the value is true; a false hint does nothing here.
     */
    final void onVisibleHintChanged(Boolean useVisibleHint) {
        if (MossProxy.iS(new Object[]{useVisibleHint}, this, changeQuickRedirect, false, 5874, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{useVisibleHint}, this, changeQuickRedirect, false, 5874, new Class[]{Boolean.class}, Void.TYPE);
        } else if (useVisibleHint.booleanValue()) {
            checkGuides();
        }
    }

    /**
     * Popups are dismissed before their references are dropped, so their GuideManager entries are
     * released; the next view creation builds new popups.
     */
    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5843, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5843, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        dismissProfileGuide();
        dismissFollowGuide();
        this.profileGuidePopup = null;
        this.followGuidePopup = null;
    }

    /**
     * Event entry that closes the follow bubble, ignoring the event value.
     */
    final void hideFollowGuideEvent(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5871, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5871, new Class[]{Object.class}, Void.TYPE);
        } else {
            dismissFollowGuide();
        }
    }

    /**
     * The follow_action dialog from dialogManager takes precedence: when it can show, it is shown
     * and no follow is attempted.
     */
    @OnClick({R.id.follow_prompt})
    public void onFollowClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5852, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5852, new Class[0], Void.TYPE);
        } else if (this.dialogManager.canShow("follow_action")) {
            this.dialogManager.showDialog("follow_action", getDialogHost());
        } else if (!DoubleClickUtils.isDoubleClick(R.id.follow_prompt)) {
            MediaItem mediaItem = getMediaItem();
            // Requires a media item whose id is above 2, the same lower bound as onAuthorClick,
            // before calling onFollowClick with isGuest false.
            if (mediaItem != null && mediaItem.getId() > 0 && mediaItem != null && mediaItem.getId() > 2) {
                onFollowClick(false);
            }
        }
    }

    final void hideProfileGuideEvent(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5872, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5872, new Class[]{Object.class}, Void.TYPE);
        } else {
            dismissProfileGuide();
        }
    }

    /**
     * The profile popup is always dismissed first, even when GuideManager then refuses
     * FOLLOW_GUIDE and nothing is shown.
     */
    private void showFollowGuide(long value) {
        if (MossProxy.iS(new Object[]{Long.valueOf(value)}, this, changeQuickRedirect, false, 5839, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Long.valueOf(value)}, this, changeQuickRedirect, false, 5839, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            dismissProfileGuide();
            if (this.guideManager.addGuideView("FOLLOW_GUIDE")) {
                // Style 0 only shows the popup. Style 1 also posts BottomNameHideRunnable 4000 ms
                // after the popup's own delay, so value 1000 gives 5000 ms. Other values show
                // nothing.
                switch (AppSettingKeys.DETAIL_TO_FOLLOW_TIPS_STYLE.getValue().intValue()) {
                    case 0:
                        showFollowPopup(value);
                        return;
                    case 1:
                        showFollowPopup(value);
                        if (this.mView != null) {
                            this.mView.postDelayed(new BottomNameHideRunnable(this), 4000 + value);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Returns null unless the bound FeedItem's item is a MediaItem; callers treat null as "no
     * media" and skip their action.
     */
    private MediaItem getMediaItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5855, new Class[0], MediaItem.class)) {
            return (MediaItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5855, new Class[0], MediaItem.class);
        }
        MediaItem media = null;
        FeedItem feedItem = getData(FeedItem.class);
        if (feedItem != null && (feedItem.item instanceof MediaItem)) {
            media = (MediaItem) feedItem.item;
        }
        return media;
    }

    /**
     * Entry for user updates; it forwards to updateFollowStatus, which expects author to be set
     * already.
     */
    final void onAuthorUpdated(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5865, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5865, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        updateFollowStatus(user);
    }

    /**
     * The popup is anchored to the follow button with content 36 dp from its aligned edge and
     * appears after delay ms, unless canShowPopup refuses it at that moment.
     */
    private void showFollowPopup(long delay) {
        if (MossProxy.iS(new Object[]{Long.valueOf(delay)}, this, changeQuickRedirect, false, 5840, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Long.valueOf(delay)}, this, changeQuickRedirect, false, 5840, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        if (this.followGuidePopup == null) {
            this.followGuidePopup = new GuidePopup();
        }
        View popView = View.inflate(this.mContext, R.layout.popup_follow_detail, null);
        // Dismissing the popup runs markFollowGuideShown, which persists the shown flag, so a
        // dismissed follow bubble is not offered again.
        this.followGuidePopup.reset().setOnClickListener(DetailBottomNameBlock::trackFollowGuideClick).setDelayShow(delay).setOutSideTouchable(true).setPositionRelateToTarget(0).setTargetAlignPosition(0.5f).setContentAbsoluteAlignPosition((int) UIUtils.dip2Px(this.mContext, 36.0f), false).setPreShowHook(this::canShowPopup).setOnDismissListener(this::markFollowGuideShown).show(this.mFollowView, popView);
        this.followGuideShowing = true;
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video_detail").putModule("author_tab").putType("follow_guidance").submit("introductory_tutorial_show");
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5831, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5831, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // Two separate consumers listen to the same FRAGMENT_USE_VISIBLE_HINT stream.
        getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new NameBlockVisibilityConsumer(this));
        getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new NameBlockStateConsumer(this));
        getObservableNotNull("DETAIL_COMMENT_LIST_SHOW").subscribe(new BottomNameErrorConsumer(this), BottomNameRefreshSkippedConsumer.INSTANCE);
        getObservableNotNull("DETAIL_COMMENT_LIST_HIDE").subscribe(new BottomNameHandlerConsumer(this), BottomNameCloseSkippedConsumer.INSTANCE);
        getObservableNotNull("hide_avatar_bubble").subscribe(new BottomNameProfileGuideHideConsumer(this), BottomNameResumeSkippedConsumer.INSTANCE);
        getObservableNotNull("hide_follow_bubble").subscribe(new BottomNameFollowGuideHideConsumer(this), BottomNameFollowSkippedConsumer.INSTANCE);
        getObservableNotNull("event_double_click").subscribe(new NameBlockObjectConsumer(this), NameBlockStaticConsumer.instance);
        // Play-end events pass through NameBlockLongFilter, which receives this block, before
        // reaching the consumer.
        getObservableNotNull("event_each_play_end", Long.class).filter(new NameBlockLongFilter(this)).subscribe(new NameBlockLongConsumer(this), NameBlockLongNoOpConsumer.instance);
        getObservableNotNull(AdFeedItem.class).subscribe(new NameBlockFeedConsumer(this), NameBlockFeedNoOpConsumer.instance);
        // User updates are moved to the main thread, because handlers here change view visibility,
        // and the subscription is handed to register.
        register(this.userCenter.observerUser().observeOn(AndroidSchedulers.mainThread()).filter(new NameBlockUserFilter(this)).subscribe(new BottomNameUserConsumer(this), NoOpConsumer2.INSTANCE));
    }

    /**
     * Both predicates allow the popup only while the comment list is not hidden; the PopupWindow
     * argument is not used.
     */
    final boolean canDismissPopup(PopupWindow popupWindow) {
        return !this.commentListHidden;
    }

    final boolean canShowPopup(PopupWindow popupWindow) {
        return !this.commentListHidden;
    }

    /**
     * Copies the user's follow status into author and shows the follow button only when it is 0;
     * author must not be null at this point.
     */
    private void updateFollowStatus(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5856, new Class[] {User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5856, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        int followStatus = user.getFollowStatus();
        this.author.setFollowStatus(followStatus);
        this.mFollowView.setVisibility(followStatus == 0 ? 0 : 8);
    }

    /**
     * The live ring needs an author with a live room id above 0 and LiveGate's approval; otherwise
     * every live effect on the avatar is turned off. The Boolean argument is not read.
     */
    final void showLiveAvatarEffect(Boolean useVisibleHint) {
        if (MossProxy.iS(new Object[]{useVisibleHint}, this, changeQuickRedirect, false, 5873, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{useVisibleHint}, this, changeQuickRedirect, false, 5873, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        AdFeedItem adFeedItem = getData(AdFeedItem.class);
        if (adFeedItem == null || adFeedItem.author() == null || adFeedItem.author().getLiveRoomId() <= 0 || !LiveGate.canShowUpdate()) {
            this.mAvatarView.disableAllLiveEffect();
            return;
        }
        // Plays the white live animation with a value of 1600 and logs the impression each time
        // this method runs.
        this.mAvatarView.showLiveAnimation(LiveHeadView.LiveAnimationColor.WHITE, true, 1600);
        trackLiveShow(adFeedItem);
    }

    /**
     * Adds the author's user id to the event; feedItem.author() must be non-null, which the putif
     * guard in onAuthorClick ensures.
     */
    static final void putAuthorUserId(AdFeedItem feedItem, V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{feedItem, eventBuilder}, null, changeQuickRedirect, true, 5857, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, eventBuilder}, null, changeQuickRedirect, true, 5857, new Class[]{AdFeedItem.class, V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            eventBuilder.putUserId(feedItem.author().getId());
        }
    }

    /**
     * Style 0 shows the profile popup; style 1 also posts BottomNameRunnable 4000 ms later; any
     * other CLICK_TO_PROFILE_TIPS_STYLE value shows nothing.
     */
    private void showProfileGuideByStyle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5835, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5835, new Class[0], Void.TYPE);
        } else {
            switch (AppSettingKeys.CLICK_TO_PROFILE_TIPS_STYLE.getValue().intValue()) {
                case 0:
                    showProfileGuide();
                    return;
                case 1:
                    showProfileGuide();
                    if (this.mView != null) {
                        this.mView.postDelayed(new BottomNameRunnable(this), 4000);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * True only when an author is bound, the update is about that same user, and that author is
     * not the logged-in user; user must not be null.
     */
    final boolean isSameAuthor(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5866, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5866, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        } else if (this.author == null || this.author.getId() != user.getId() || this.author.getId() == this.userCenter.currentUserId()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inflates without attaching to parent; the layout is picked by getLayoutID.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5829, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5829, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(getLayoutID(), parent, false);
    }

    // Shows the follow guide when the configured condition is met; returns whether it was shown.
    private boolean shouldShowFollowGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5838, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5838, new Class[0], Boolean.TYPE)).booleanValue();
        }
        MediaItem media = getMediaItem();
        // Applies only to a media author who is not the viewer, is not yet followed (status 0),
        // and has not yet had follow_guide_show set.
        if (media != null && media.getAuthor() != null && media.getAuthor().getId() != this.userCenter.currentUserId() && media.getAuthor().getFollowStatus() == 0 && !SharedPrefHelper.from(this.mContext, "client_ab").getBoolean("follow_guide_show", false)) {
            SharedPrefHelper helper = SharedPrefHelper.from(this.mContext, "client_ab");
            int type = AppSettingKeys.FOLLOW_GUIDE_TYPE.getValue().intValue();
            long value = AppSettingKeys.FOLLOW_GUIDE_VALUE.getValue().longValue();
            switch (type) {
                // FOLLOW_GUIDE_TYPE picks the trigger. Type 0 marks the guide as shown without
                // showing it. Type 1 shows it once the play counter exceeds FOLLOW_GUIDE_VALUE.
                // Type 2 shows it once more than FOLLOW_GUIDE_VALUE ms have passed since a
                // recorded active time. Type 3 always shows it, using the value as its delay.
                case 0:
                    helper.putEnd("follow_guide_show", true);
                    return false;
                case 1:
                    if (helper.getInt("video_play_vv", 0) > value) {
                        showFollowGuide(1000);
                        return true;
                    }
                    return false;
                case 2:
                    long activeTime = com.ss.android.ugc.live.appsettings.AppSettingKeys.APP_ACTIVE_TIME.getValue().longValue();
                    // An active time of 0 counts as not recorded, so the guide waits. Example:
                    // with value 86400000, it shows only after more than that many ms since the
                    // active time.
                    if (activeTime == 0 || System.currentTimeMillis() - activeTime <= value) {
                        return false;
                    }
                    showFollowGuide(1000);
                    return true;
                case 3:
                    // Keeps the show delay at no less than 1000 ms: a value of 500 becomes 1000,
                    // while 3000 stays 3000.
                    if (value < 1000) {
                        value = 1000;
                    }
                    showFollowGuide(value);
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Builds a new 1500 ms scale pulse on followView, X rising to 1.2 and Y falling to 0.8 then
     * both back to 1, and chains the light sweep to its end. The start is posted on mFollowView
     * after delay ms.
     */
    public void startFollowGuideAnima(final View followView, long delay) {
        if (MossProxy.iS(new Object[]{followView, Long.valueOf(delay)}, this, changeQuickRedirect, false, 5848, new Class[]{View.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followView, Long.valueOf(delay)}, this, changeQuickRedirect, false, 5848, new Class[]{View.class, Long.TYPE}, Void.TYPE);
            return;
        }
        this.scaleXAnimator = ObjectAnimator.ofFloat(followView, "scaleX", 1.0f, 1.2f, 1.0f);
        this.scaleYAnimator = ObjectAnimator.ofFloat(followView, "scaleY", 1.0f, 0.8f, 1.0f);
        this.set = new AnimatorSet();
        this.set.playTogether(this.scaleXAnimator, this.scaleYAnimator);
        this.set.setDuration(1500);
        this.set.setInterpolator(new FollowGuideInterpolator());
        this.set.addListener(new AnimatorListenerAdapter() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5902, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5902, new Class[]{Animator.class}, Void.TYPE);
                } else {
                    DetailBottomNameBlock.this.startLightAnima(followView);
                }
            }
        });
        this.mFollowView.postDelayed(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5903, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5903, new Class[0], Void.TYPE);
                } else if (DetailBottomNameBlock.this.mAnimaTime <= 1) {
                    DetailBottomNameBlock.this.set.start();
                }
            }
        }, delay);
    }

    // Lets the hotfix proxy call the superclass implementation.
    private Object proxySuper0c59(String methodName, Object[] args) {
        // A name whose hashCode matches the single case runs the superclass onDestroyView; any
        // other name does nothing, and null is returned in every case.
        switch (methodName.hashCode()) {
            case 1227842094:
                super.onDestroyView();
                break;
            default:
                break;
        }
        return null;
    }
}
