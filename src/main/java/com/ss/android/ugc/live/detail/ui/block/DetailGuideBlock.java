/*
 * Shows one-time gesture and progress tutorials as full-screen overlays on a video detail page,
 * inside a match-parent FrameLayout this block creates. The swipe-up, swipe-left and progress
 * guides share BaseGuide, which implements FullScreenHost. The swipe guides reach the screen by
 * being handed to the FullScreenManager with requestShow, while the progress guide is shown
 * directly. After a play of the bound item ends, the slide-tips repository decides which swipe
 * guide may be requested, and it prefers swipe-up over swipe-left. The guideShow flag and the
 * container's child count are the shared state: each guide's show sets the flag and clears the
 * container, each dismiss removes its own view and clears the flag, and removeGuideViews wipes
 * both. Almost every method first passes its own id to MossProxy.iS, and when that returns true it
 * returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.ies.uikit.rtl.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.anim.AlphaEvaluator;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.widget.GuideAnimView;
import com.ss.android.ugc.live.detail.widget.GuideImageView;
import com.ss.android.ugc.live.detail.provider.VideoSlideRepository;
import com.ss.android.ugc.live.detail.ui.FullScreenHost;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.detail.vm.DetailGuideViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class DetailGuideBlock extends InjectableBlock {
    /**
     * Handed to every MossProxy call made by this class's own methods; the nested guide classes
     * and the anonymous animator listener each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * True while a guide is being shown. BaseGuide.showFullScreen sets it, and it is cleared by
     * dismissFullScreen, by removeGuideViews, and by SlideLeftGuide when its key claim fails. Both
     * canShow checks refuse while it is true.
     */
    public boolean guideShow;

    /**
     * Takes vvNoClick after each play end of the current item and answers canShowVideoUpSlideTips
     * and canShowVideoLeftSlideTips. Each swipe guide writes its shown status back here once its
     * view is added.
     */
    VideoSlideRepository slideTipsStatus;
    /**
     * Holds the "SLIDE_CHANGE_GUIDE" key. SlideLeftGuide claims it with addGuideView before adding
     * its view, and releases it in its dismiss and in removeGuideViews.
     */
    GuideManager guideManager;
    /**
     * Receives the swipe guides as FullScreenHost objects through requestShow; this block never
     * calls it with the progress guide.
     */
    FullScreenManager guideRequestQueue;
    /**
     * Only detailUpSlide() is read, and only to decide whether scheduleProgressGuide sets up its
     * 10-second delayed emission.
     */
    DetailDrawPolicy detailConfig;

    /**
     * Created in onCreateView, so it is null until then. Any child here counts as an attached
     * guide in hasGuideAttached, which blocks new swipe-guide requests.
     */
    public FrameLayout guideContainer;

    /**
     * The three guides are inner instances bound to this block, built once and reused. Each
     * showFullScreen builds a fresh guideView, so the view field points to whichever view was
     * built last.
     */
    private BaseGuide slideLeftGuide;
    private BaseGuide upSlideGuide;
    private BaseGuide progressGuide;

    public DetailGuideBlock() {
        slideLeftGuide = new SlideLeftGuide();
        upSlideGuide = new UpSlideGuide();
        progressGuide = new ProgressGuide();
    }

    /**
     * Only queues a request with the manager when the checks pass; no view is added to the
     * container here.
     */
    private void tryShowSlideLeftGuide() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6360, new Class[0], Void.TYPE)) {
            if (canShowSlideLeftGuide()) {
                guideRequestQueue.requestShow(slideLeftGuide);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6360, new Class[0], Void.TYPE);
        }
    }

    /**
     * The XOR with true negates the OR, so the result is true only when no guide is flagged, the
     * feed is not a profile or like list, a MediaItem is bound, and hasGuideAttached is false. For
     * example, a "like_list" feed always returns false, even with an empty container.
     */
    private boolean canShowSlideLeftGuide() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6361, new Class[0], Boolean.TYPE) ? (guideShow || this.isProfileFeed() || this.getData(MediaItem.class) == null || this.hasGuideAttached()) ^ true : ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6361, new Class[0], Boolean.TYPE)).booleanValue();
    }

    private void tryShowUpSlideGuide() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6363, new Class[0], Void.TYPE)) {
            if (this.canShowUpSlideGuide()) {
                guideRequestQueue.requestShow(upSlideGuide);
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6363, new Class[0], Void.TYPE);
    }

    /**
     * This check is the same shape as canShowSlideLeftGuide, but an ad item blocks it instead of a
     * profile feed or a missing MediaItem. So the swipe-up guide can appear on profile feeds, and
     * the swipe-left guide can appear on an ad that has a MediaItem.
     */
    private boolean canShowUpSlideGuide() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6364, new Class[0], Boolean.TYPE) ? (guideShow || AdFeedUtils.isAD(this.getData(FeedItem.class)) || this.hasGuideAttached()) ^ true : ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6364, new Class[0], Boolean.TYPE)).booleanValue();
    }

    /**
     * The shared key is released only when the swipe-left view is actually a child, so a key still
     * held by another block's guide is left alone. The container is then emptied whatever it
     * holds. A swipe-up animator still running later finds its view detached, so its dismiss only
     * clears guideShow.
     */
    private void removeGuideViews() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6365, new Class[0], Void.TYPE)) {
            if (guideManager != null && slideLeftGuide.guideView != null && guideContainer.indexOfChild(slideLeftGuide.guideView) != -1) {
                guideManager.removeGuideView("SLIDE_CHANGE_GUIDE");
            }
            guideContainer.removeAllViews();
            guideShow = false;
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6365, new Class[0], Void.TYPE);
        }
    }

    /**
     * Public because BaseGuide.showFullScreen calls it through the outer instance. It posts two
     * data keys so that bubble views elsewhere can hide before a full-screen guide covers them.
     */
    public void hideLowerGuideView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6367, new Class[0], Void.TYPE)) {
            notifyHideFollowBubble();
            notifyHideAvatarBubble();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6367, new Class[0], Void.TYPE);
        }
    }

    private void notifyHideFollowBubble() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6368, new Class[0], Void.TYPE)) {
            notifyData("hide_follow_bubble");
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6368, new Class[0], Void.TYPE);
        }
    }

    private void notifyHideAvatarBubble() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6369, new Class[0], Void.TYPE)) {
            notifyData("hide_avatar_bubble");
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6369, new Class[0], Void.TYPE);
        }
    }

    /**
     * The repository is told first whether the user clicked next and which item played, so its
     * answers reflect this play. The swipe-up tip wins when both are allowed, and the swipe-left
     * tip is tried only when swipe-up is not allowed.
     */
    private void checkVideoTips() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6358, new Class[0], Void.TYPE)) {
            DetailListViewModel viewModel = this.getViewModelActivity(DetailListViewModel.class);
            this.slideTipsStatus.vvNoClick(viewModel.isClickNext(), this.getCurrentItemId());
            if (this.slideTipsStatus.canShowVideoUpSlideTips()) {
                this.tryShowUpSlideGuide();
            } else if (this.slideTipsStatus.canShowVideoLeftSlideTips()) {
                this.tryShowSlideLeftGuide();
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6358, new Class[0], Void.TYPE);
        }
    }

    /**
     * Returns 0 when no FeedItem or inner item is bound. Because isCurrentItem compares against
     * this value, a play-end event carrying 0 would match a block with nothing bound.
     */
    private long getCurrentItemId() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6370, new Class[0], Long.TYPE)) {
            FeedItem item = this.getData(FeedItem.class);
            return item != null && item.item != null ? item.item.getId() : 0L;
        } else {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6370, new Class[0], Long.TYPE)).longValue();
        }
    }

    /**
     * Reads the FeedCard bound to the block, not the card that triggered render. A single emission
     * of 1 is delayed 10 seconds and delivered on the main thread, and it is scheduled only when
     * detailUpSlide() is on and the duration is above 10.0. For example, a duration of 9.5
     * schedules nothing, and so does exactly 10.0.
     */
    private void scheduleProgressGuide() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6359, new Class[0], Void.TYPE);
        } else {
            VideoModel videoModel = this.getData(FeedCard.class).getVideoModel();
            if (this.detailConfig.detailUpSlide() && videoModel.getDuration() > 10.0D) {
                this.register(Observable.just(Integer.valueOf(1)).delay(10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailIntegerConsumer(this), EmptyObjectConsumer.INSTANCE));
            }
        }
    }

    /**
     * A null FeedDataKey counts as not a profile feed. Only the three exact labels match, compared
     * with TextUtils.equals, which also accepts a null label without throwing.
     */
    private boolean isProfileFeed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6362, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            FeedDataKey key = this.getData(FeedDataKey.class);
            return key != null && (TextUtils.equals(key.getLabel(), "my_profile") || TextUtils.equals(key.getLabel(), "other_profile") || TextUtils.equals(key.getLabel(), "like_list"));
        }
    }

    /**
     * When the host is not a BaseActivity, the focus test is skipped and only the container's
     * child count decides.
     */
    private boolean hasGuideAttached() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6366, new Class[0], Boolean.TYPE)) {
            // An activity without window focus counts as busy, so no guide is shown over it.
            return this.getActivity() instanceof BaseActivity && !this.getActivity().hasWindowFocus() ? true : this.guideContainer.getChildCount() > 0;
        } else {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6366, new Class[0], Boolean.TYPE)).booleanValue();
        }
    }

    /**
     * Five event streams are subscribed, each through register and each with an error consumer.
     * The play-end stream first goes through PlayEndFilter, so only ids matching the bound item
     * pass. The progress-guide stream has no filter, and render events go through a filter that is
     * given this block.
     */
    @Override
    public void onViewCreated() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6357, new Class[0], Void.TYPE)) {
            super.onViewCreated();
            this.register(this.getObservableNotNull("event_each_play_end", Long.class).filter(new PlayEndFilter(this)).subscribe(new SlideLongConsumer(this), EmptyObjectConsumer.INSTANCE));
            this.register(this.getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).filter(DetailFlagFilterE.INSTANCE).subscribe(new DetailFlagConsumerD(this), EmptyObjectConsumer.INSTANCE));
            this.register(this.getObservableNotNull("FRAGMENT_PRIMARY", Boolean.class).filter(DetailFlagFilterC.INSTANCE).subscribe(new DetailFlagConsumerB(this), EmptyObjectConsumer.INSTANCE));
            this.register(this.getObservableNotNull("PROGRESS_GUIDE_SHOW", Boolean.class).subscribe(new DetailFlagConsumerA(this), EmptyObjectConsumer.INSTANCE));
            this.register(this.getObservableNotNull("event_render", FeedCard.class).filter(new DetailFeedFilter(this)).subscribe(new DetailFeedConsumer(this), EmptyObjectConsumer2.INSTANCE));
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6357, new Class[0], Void.TYPE);
        }
    }

    /**
     * Unboxes its argument, so a null Boolean throws NullPointerException.
     */
    static final boolean isNotPrimary(Boolean primary) {
        if (MossProxy.iS(new Object[]{primary}, null, changeQuickRedirect, true, 6376, new Class[]{Boolean.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{primary}, null, changeQuickRedirect, true, 6376, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue();
        }
        return !primary;
    }

    /**
     * Unboxes its argument like isNotPrimary; true means the fragment reported itself not visible.
     */
    static final boolean isNotVisibleHint(Boolean visible) {
        if (MossProxy.iS(new Object[]{visible}, null, changeQuickRedirect, true, 6378, new Class[]{Boolean.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{visible}, null, changeQuickRedirect, true, 6378, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue();
        }
        return !visible;
    }

    /**
     * The card argument is ignored; scheduleProgressGuide reads the block's own bound FeedCard.
     */
    final void onRender(FeedCard card) {
        if (!MossProxy.iS(new Object[]{card}, this, changeQuickRedirect, false, 6372, new Class[]{FeedCard.class}, Void.TYPE)) {
            scheduleProgressGuide();
        } else {
            MossProxy.aD(new Object[]{card}, this, changeQuickRedirect, false, 6372, new Class[]{FeedCard.class}, Void.TYPE);
        }
    }

    /**
     * Any value clears all guide views and the flag; the argument is not read.
     */
    final void onNotPrimary(Boolean primary) {
        if (!MossProxy.iS(new Object[]{primary}, this, changeQuickRedirect, false, 6375, new Class[]{Boolean.class}, Void.TYPE)) {
            removeGuideViews();
        } else {
            MossProxy.aD(new Object[]{primary}, this, changeQuickRedirect, false, 6375, new Class[]{Boolean.class}, Void.TYPE);
        }
    }

    /**
     * Behaves the same as onNotPrimary; the value is not inspected.
     */
    final void onNotVisibleHint(Boolean visible) {
        if (!MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 6377, new Class[]{Boolean.class}, Void.TYPE)) {
            removeGuideViews();
        } else {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 6377, new Class[]{Boolean.class}, Void.TYPE);
        }
    }

    /**
     * The FullScreenManager is bypassed, and the value is not read, so even false shows the
     * progress guide at once.
     */
    final void onProgressGuideShow(Boolean show) {
        if (!MossProxy.iS(new Object[]{show}, this, changeQuickRedirect, false, 6374, new Class[]{Boolean.class}, Void.TYPE)) {
            progressGuide.showFullScreen();
        } else {
            MossProxy.aD(new Object[]{show}, this, changeQuickRedirect, false, 6374, new Class[]{Boolean.class}, Void.TYPE);
        }
    }

    /**
     * Compares by reference, so an equal but different FeedCard instance does not count as
     * current.
     */
    final boolean isCurrentFeed(FeedCard card) {
        if (MossProxy.iS(new Object[]{card}, this, changeQuickRedirect, false, 6373, new Class[]{FeedCard.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{card}, this, changeQuickRedirect, false, 6373, new Class[]{FeedCard.class}, Boolean.TYPE)).booleanValue();
        }
        return card == this.getData(FeedCard.class);
    }

    /**
     * The repository is asked again because its state may have changed during the 10-second delay.
     * tryShowUpSlideGuide then applies canShowUpSlideGuide before requesting.
     */
    final void onUpSlideDelayEnd(Integer value) {
        if (!MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6371, new Class[]{Integer.class}, Void.TYPE)) {
            if (this.slideTipsStatus.canShowVideoUpSlideTips()) {
                this.tryShowUpSlideGuide();
            }
        } else {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6371, new Class[]{Integer.class}, Void.TYPE);
        }
    }

    /**
     * The Long is unboxed, so a null id throws NullPointerException. For example, an id of 42
     * passes only when the bound FeedItem's item has id 42.
     */
    final boolean isCurrentItem(Long itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6380, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6380, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        }
        return this.getCurrentItemId() == itemId.longValue();
    }

    /**
     * The id is not read here; checkVideoTips looks up the current item itself.
     */
    final void onPlayEnd(Long itemId) {
        if (!MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6379, new Class[]{Long.class}, Void.TYPE)) {
            checkVideoTips();
        } else {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6379, new Class[]{Long.class}, Void.TYPE);
        }
    }

    /**
     * The inflater and parent are not used. The -1 values are MATCH_PARENT, so the overlay fills
     * its parent in both directions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6356, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6356, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        } else {
            this.guideContainer = new FrameLayout(mContext);
            this.guideContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return this.guideContainer;
        }
    }

    /**
     * Subclasses call super.showFullScreen first, which sets guideShow, hides the bubbles and
     * empties the container, and only then do they add their own view. The private constructor
     * limits subclassing to this outer class.
     */
    abstract class BaseGuide implements FullScreenHost {
        public static IMoss changeQuickRedirect;
        GuideAnimView guideView;

        private BaseGuide() {
        }

        @Override
        public boolean isFullScreenShowing() {
            // True only when a view was built, it is still a child of the container, and
            // GuideAnimView reports it as showing; a detached view counts as not showing.
            return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6391, new Class[0], Boolean.TYPE) ? this.guideView != null && DetailGuideBlock.this.guideContainer.indexOfChild(this.guideView) != -1 && this.guideView.isShowing() : ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6391, new Class[0], Boolean.TYPE)).booleanValue();
        }

        @Override
        public void showFullScreen() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6393, new Class[0], Void.TYPE)) {
                DetailGuideBlock.this.guideShow = true;
                DetailGuideBlock.this.hideLowerGuideView();
                DetailGuideBlock.this.guideContainer.removeAllViews();
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6393, new Class[0], Void.TYPE);
            }
        }

        @Override
        public void dismissFullScreen() {
            // Removes only this guide's own view, and only when it is showing. guideShow is
            // cleared either way, even when another guide's view remains.
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0], Void.TYPE)) {
                if (this.isFullScreenShowing()) {
                    DetailGuideBlock.this.guideContainer.removeView(this.guideView);
                }

                DetailGuideBlock.this.guideShow = false;
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0], Void.TYPE);
            }
        }
    }

    /**
     * Tutorial for swiping up to switch videos. It disappears when its animator ends or when it is
     * tapped.
     */
    class UpSlideGuide extends BaseGuide {
        public static IMoss changeQuickRedirect;

        private UpSlideGuide() {
        }

        @Override
        public void showFullScreen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6402, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6402, new Class[0], Void.TYPE);
            } else {
                super.showFullScreen();
                // The view is attached to the container before its image and text are set.
                this.guideView = new GuideImageView(DetailGuideBlock.this.mContext);
                this.guideView.setOnClickListener(new SlidePanelClickListener(this));
                DetailGuideBlock.this.guideContainer.addView(this.guideView);
                ((GuideImageView) this.guideView).setSingleImage(R.drawable.img_hand);
                this.guideView.setDestText(AppContextHolder.getString(R.string.slide_up_to_switch_video));
                this.startAutoDismissAnimation();
                // Tells the activity-scoped DetailGuideViewModel to start the up-down animation;
                // onUpSlideGuideClick sets the flag back to false.
                ViewModelProviders.of(DetailGuideBlock.this.getActivity()).get(DetailGuideViewModel.class).setStartUpDownAnimate(true);
                V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video_detail").put("type", "video_draw").put("event_module", "video").put("action_type", "click").putModule("multifunction").submit("introductory_tutorial_show");
                // Saved only after the view is added and the show event is sent.
                DetailGuideBlock.this.slideTipsStatus.saveShowVideoUpSlideTipsStatus();
            }
        }

        @Override
        public void dismissFullScreen() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6403, new Class[0], Void.TYPE)) {
                super.dismissFullScreen();
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6403, new Class[0], Void.TYPE);
            }
        }

        /**
         * The animator runs from 0 to 5.95 over 5950 ms. Each value passes through AlphaEvaluator
         * and then into setUpDownViewAlpha. When the animator ends, it dismisses the guide, so
         * without a tap the guide closes after about 5.95 seconds.
         */
        private void startAutoDismissAnimation() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], Void.TYPE)) {
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 5.95F});
                animator.addUpdateListener(new SlidePanelAnimationListener(this));
                animator.setDuration(5950L);
                animator.setEvaluator(new AlphaEvaluator());
                animator.addListener(new AnimatorListenerAdapter() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 6409, new Class[]{Animator.class}, Void.TYPE)) {
                            UpSlideGuide.this.dismissFullScreen();
                        } else {
                            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 6409, new Class[]{Animator.class}, Void.TYPE);
                        }
                    }
                });
                animator.start();
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], Void.TYPE);
            }
        }

        /**
         * The cast holds because showFullScreen of this class always builds a GuideImageView.
         */
        final void updateGuideAlpha(ValueAnimator va) {
            if (!MossProxy.iS(new Object[]{va}, this, changeQuickRedirect, false, 6405, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                ((GuideImageView) this.guideView).setUpDownViewAlpha(((Float) va.getAnimatedValue()).floatValue());
            } else {
                MossProxy.aD(new Object[]{va}, this, changeQuickRedirect, false, 6405, new Class[]{ValueAnimator.class}, Void.TYPE);
            }
        }

        /**
         * Tapping dismisses the guide early, but the animator keeps running. When it ends,
         * dismissFullScreen runs again, finds the view detached, and only clears guideShow.
         */
        final void onUpSlideGuideClick(View v) {
            if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6406, new Class[]{View.class}, Void.TYPE)) {
                this.dismissFullScreen();
                ViewModelProviders.of(DetailGuideBlock.this.getActivity()).get(DetailGuideViewModel.class).setStartUpDownAnimate(false);
            } else {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6406, new Class[]{View.class}, Void.TYPE);
            }
        }
    }

    /**
     * Tutorial for tapping to reveal the progress bar. A delayed task is posted on its view, and
     * tapping it forwards a single-click event.
     */
    class ProgressGuide extends BaseGuide {
        public static IMoss changeQuickRedirect;

        private ProgressGuide() {
        }

        @Override
        public void showFullScreen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Void.TYPE);
            } else {
                super.showFullScreen();
                this.guideView = new GuideAnimView(DetailGuideBlock.this.mContext);
                this.guideView.setAnimResource("click_show_progress.json");
                this.guideView.setDestText(AppContextHolder.getString(R.string.progress_guide_info));
                DetailGuideBlock.this.guideContainer.addView(this.guideView);
                // The delayed task is posted on the new view with a 5000 ms delay and is built
                // from this guide.
                this.guideView.postDelayed(new DismissFullScreenTask(this), 5000L);
                this.guideView.setOnClickListener(new FullScreenPanelClickListener(this));
                // Adds one to the counter kept by ProgressBlock each time the view is shown.
                ProgressBlock.PROGRESS_GUIDE_SHOW_TIMES.setValue(ProgressBlock.PROGRESS_GUIDE_SHOW_TIMES.getValue() + 1);
            }
        }

        /**
         * Dismisses the guide and then puts event_single_click with value 1 into the block's data,
         * so the tap is passed on as a normal single click.
         */
        final void onProgressGuideClick(View v) {
            if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6399, new Class[]{View.class}, Void.TYPE)) {
                this.dismissFullScreen();
                DetailGuideBlock.this.putData("event_single_click", 1);
            } else {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6399, new Class[]{View.class}, Void.TYPE);
            }
        }
    }

    /**
     * Tutorial for swiping left to open the author's profile. It is the only guide that claims the
     * shared "SLIDE_CHANGE_GUIDE" key.
     */
    class SlideLeftGuide extends BaseGuide {
        public static IMoss changeQuickRedirect;

        private SlideLeftGuide() {
        }

        @Override
        public void showFullScreen() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6394, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6394, new Class[0], Void.TYPE);
            } else {
                super.showFullScreen();
                // When the claim fails, nothing is added, and guideShow set by
                // super.showFullScreen() is reset to false.
                if (DetailGuideBlock.this.guideManager.addGuideView("SLIDE_CHANGE_GUIDE")) {
                    this.guideView = new GuideAnimView(DetailGuideBlock.this.mContext);
                    // On right-to-left layouts the mirrored animation file is chosen, so the
                    // gesture points the way a swipe opens the profile.
                    this.guideView.setAnimResource(RtlUtils.isAppRTL(DetailGuideBlock.this.mContext) ? "Gesture_SlideLeft_RTL.json" : "Gesture_SlideLeft.json");
                    this.guideView.setOnClickListener(new DetailActionClickListener(this));
                    this.guideView.setDestText(AppContextHolder.getString(R.string.slide_left_to_user_profile));
                    DetailGuideBlock.this.guideContainer.addView(this.guideView);
                    V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "video_detail").putModule("video").putType("other_profile_draw").submit("introductory_tutorial_show");
                    // Shown status is saved only on the branch where the key was claimed and the
                    // view added.
                    DetailGuideBlock.this.slideTipsStatus.saveShowVideoLeftSlideTipsStatus();
                } else {
                    DetailGuideBlock.this.guideShow = false;
                }
            }
        }

        /**
         * Dismisses the guide and logs the exit event with the same module and type as the show
         * event.
         */
        final void onSlideLeftGuideClick(View v) {
            if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6396, new Class[]{View.class}, Void.TYPE)) {
                this.dismissFullScreen();
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "video_detail").putModule("video").putType("other_profile_draw").put("action_type", "click").submit("introductory_tutorial_exit");
            } else {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6396, new Class[]{View.class}, Void.TYPE);
            }
        }

        /**
         * The key is released before the view is removed. When guideManager is null, neither step
         * runs and guideShow keeps its value.
         */
        @Override
        public void dismissFullScreen() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Void.TYPE)) {
                if (DetailGuideBlock.this.guideManager != null) {
                    DetailGuideBlock.this.guideManager.removeGuideView("SLIDE_CHANGE_GUIDE");
                    super.dismissFullScreen();
                }
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Void.TYPE);
            }
        }
    }
}
