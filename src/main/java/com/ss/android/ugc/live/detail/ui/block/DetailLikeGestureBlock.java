/*
 * Turns gestures on a full-size overlay into likes, single-click reports and back or profile
 * navigation on a detail screen. onViewCreated subscribes handlers to gesture streams and to two
 * Boolean flags, and onCreateView must have run first because those handlers draw on or clear the
 * LikeFloatLayout it creates. A double click either shows a dialog or likes the item through a
 * guest or login path chosen by a setting, drawing a heart and stamping lastTapTime. That
 * timestamp is shared by the single-tap handlers: taps within 1000 ms of it draw more hearts and
 * are not reported as single clicks. Subclasses supply the actual like calls.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.GestureEvents;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.live.widget.LikeFloatLayout;

public abstract class DetailLikeGestureBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * Created in onCreateView and returned as the block's view; hearts are drawn on it and
     * clearLikeViews empties it, so those calls need onCreateView to have run.
     */
    private LikeFloatLayout likeView;

    IUserCenter userCenter;

    IVideoActionMocService mocService;

    VigoUpdateHelper dialogManager;

    /**
     * Time in ms of the last like or suppressed tap; it starts at 0, so the first tap after
     * creation is always more than 1000 ms later and gets reported.
     */
    private long lastTapTime;

    /**
     * Filter for FRAGMENT_USE_VISIBLE_HINT that passes only false, so hearts are cleared when the
     * flag turns false and nothing happens when it turns true.
     */
    static final boolean isNotVisibleHint(Boolean visible) {
        // In each method with this check, a true result from MossProxy.iS makes MossProxy.aD run
        // with the same arguments and the rest of the body is skipped.
        if (MossProxy.iS(new Object[]{visible}, null, changeQuickRedirect, true, 5645, new Class[]{Boolean.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{visible}, null, changeQuickRedirect, true, 5645, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue();
        }
        return !visible;
    }

    /**
     * Filter for FRAGMENT_PRIMARY that passes only false, so hearts are cleared only when that
     * flag turns false.
     */
    static final boolean isNotPrimary(Boolean primary) {
        if (MossProxy.iS(new Object[]{primary}, null, changeQuickRedirect, true, 5647, new Class[]{Boolean.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{primary}, null, changeQuickRedirect, true, 5647, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue();
        }
        return !primary;
    }

    /**
     * Called only on the guest path (setting value 1), for a user who is not logged in and an item
     * not yet liked, in place of doDigg.
     */
    abstract public void fakeDigg();

    /**
     * Makes the like for a logged-in user; called when isItemDigg is false, and also from the
     * login success callback without that check.
     */
    abstract public void doDigg();

    /**
     * Checked before each double-click like so an already liked item is not liked again; the heart
     * is still drawn in that case.
     */
    abstract public boolean isItemDigg();

    private void clearLikeViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], Void.TYPE);
            return;
        }
        likeView.removeAllViews();
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5637, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5637, new Class[0], Void.TYPE);
            return;
        }
        // Single taps reach onTapUp only when a FeedCard with an id above 2 is present.
        register(GestureEvents.ON_SINGLE_TAPUP.getObservableNotNull(this)
                .filter(this::isDataValid)
                .subscribe(this::onTapUp));

        // errors of these streams are ignored
        register(GestureEvents.ON_DOUBLE_CLICK.getObservableNotNull(this)
                .subscribe(this::onDoubleClickLike, throwable -> {
                }));
        // Both slide directions pass only while GESTURE_ENABLE is true or unset.
        register(GestureEvents.ON_LEFT_SLIDE.getObservableNotNull(this)
                .filter(this::isLeftSlideEnabled)
                .subscribe(this::onLeftSlide));
        register(GestureEvents.ON_RIGHT_SLIDE.getObservableNotNull(this)
                .filter(this::isRightSlideEnabled)
                .subscribe(this::onRightSlide));
        // Hearts left on the overlay are removed whenever the visible-hint or primary flag turns
        // false.
        register(this.getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class)
                .filter(DetailLikeGestureBlock::isNotVisibleHint)
                .subscribe(this::onUserVisibleHintChanged, throwable -> {
                }));
        register(this.getObservableNotNull("FRAGMENT_PRIMARY", Boolean.class)
                .filter(DetailLikeGestureBlock::isNotPrimary)
                .subscribe(this::onPrimaryChanged, throwable -> {
                }));

        // Single clicks are not filtered by isDataValid; they draw a heart only inside the 1000 ms
        // window that a like opens.
        register(GestureEvents.ON_SINGLE_CLICK.getObservableNotNull(this)
                .subscribe(this::onSingleClickShowLike));
    }

    private void notifySingleClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5642, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5642, new Class[0], Void.TYPE);
            return;
        }
        // Publishes 1 under event_single_click for whatever reads that key.
        putData("event_single_click", 1);
    }

    /**
     * Hook for the profile direction of a slide; here it does nothing, so that slide has no effect
     * unless a subclass overrides it.
     */
    public void detailToProfile() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5636, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5636, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        likeView = new LikeFloatLayout(mContext);
        // Matches the parent in both directions so the overlay covers the whole block area where
        // hearts are drawn.
        likeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return likeView;
    }

    final void onPrimaryChanged(Boolean unused) {
        if (MossProxy.iS(new Object[]{unused}, this, changeQuickRedirect, false, 5646, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{unused}, this, changeQuickRedirect, false, 5646, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        clearLikeViews();
    }

    final void onUserVisibleHintChanged(Boolean unused) {
        if (MossProxy.iS(new Object[]{unused}, this, changeQuickRedirect, false, 5644, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{unused}, this, changeQuickRedirect, false, 5644, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        clearLikeViews();
    }

    final void onTapUp(MotionEvent unused) {
        if (MossProxy.iS(new Object[]{unused}, this, changeQuickRedirect, false, 5643, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{unused}, this, changeQuickRedirect, false, 5643, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        // Example: a like at 5000 sets lastTapTime; a tap at 5600 is 600 ms later, so it is not
        // reported and moves lastTapTime to 5600; a tap at 6700 is 1100 ms later and is reported,
        // without moving lastTapTime.
        long dClickTime = System.currentTimeMillis();
        // a tap within 1000 ms of the last like or tap is not reported as a single click
        if (dClickTime - lastTapTime > 1000) {
            notifySingleClick();
        } else {
            lastTapTime = dClickTime;
        }
    }

    final void onDoubleClickLike(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5652, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5652, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        handleLikeAction(event);
    }

    private void handleLikeAction(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5639, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5639, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        // When the video_like dialog can be shown, it takes the double click: the dialog opens and
        // nothing is liked or drawn.
        if (dialogManager.canShow("video_like")) {
            dialogManager.showDialog("video_like", getDialogHost());
            return;
        }
        MediaItem item = getData(MediaItem.class);
        // A missing MediaItem or an id of 2 or less makes the double click do nothing; a setting
        // value of 1 picks the guest path, any other value the login path.
        if (item != null && item.getId() > 2) {
            int guestLikeFlag = AppSettingKeys.DETAIL_FAKE_DIGG_GUEST.getValue();
            if (guestLikeFlag == 1) {
                guestDoubleClickDigg(ev);
            } else {
                loginDoubleClickDigg(ev);
            }
        }
    }

    final void onSingleClickShowLike(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5653, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5653, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        // Only taps within 1000 ms of the last like or drawn heart draw a heart, and each one
        // extends the window. Example: like at 5000, taps at 5800 and 6700 both draw (800 and 900
        // ms), a tap at 7800 does not (1100 ms).
        long dClickTime = System.currentTimeMillis();
        if (dClickTime - lastTapTime <= 1000) {
            lastTapTime = dClickTime;
            likeView.showLikeView(ev.getX(), ev.getY());
        }
    }

    final boolean isDataValid(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5654, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5654, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Reads the FeedCard entry, not the MediaItem used by handleLikeAction; a missing card or
        // an id of 2 or less keeps the tap from onTapUp.
        FeedCard mediaItem = getData(FeedCard.class);
        return mediaItem != null && mediaItem.getId() > 2;
    }

    private void guestDoubleClickDigg(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5640, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5640, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        // Without a network a toast is shown and neither a like nor a heart happens.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
            return;
        }

        // An already liked item is not liked again, but the heart is drawn and lastTapTime
        // refreshed below in either case.
        if (!isItemDigg()) {
            // Logged-in users get a real like through doDigg and guests a fakeDigg, each logged
            // with its user status before the call.
            if (userCenter.isLogin()) {
                mocService.mocLike(BaseGuestMocService.UserStatus.LOGIN, IVideoActionMocService.LikeActionType.DOUBLE_CLICK, this);
                doDigg();
            } else {
                mocService.mocLike(BaseGuestMocService.UserStatus.GUEST, IVideoActionMocService.LikeActionType.DOUBLE_CLICK, this);
                fakeDigg();
            }

            // Sent only when a like was made, not when the item was already liked.
            notifyData("event_double_click");
        }

        // Stamping lastTapTime here opens the 1000 ms window used by onTapUp and
        // onSingleClickShowLike.
        likeView.showLikeView(ev.getX(), ev.getY());
        lastTapTime = System.currentTimeMillis();
    }

    private void loginDoubleClickDigg(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5641, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5641, new Class[]{MotionEvent.class}, Void.TYPE);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
            return;
        } else if (!userCenter.isLogin()) {
            // A user who is not logged in is sent to login instead of liking; the extras describe
            // where the like came from, and userId is added only when the media and its author are
            // present.
            Bundle extras = new Bundle();
            extras.putString("enter_from", getString("event_page"));
            extras.putString("source", "bottom");
            extras.putString("v1_source", "like_video");
            extras.putString("action_type", "video_like");
            MediaItem media = getData(MediaItem.class);
            if (media != null && media.author != null) {
                extras.putLong("userId", media.author.getId());
            }
            ILogin.LoginInfo info = ILogin.LoginInfo.builder(3)
                    .extraInfo(extras)
                    .build();
            userCenter.login(getActivity(), new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                // After a successful login the like is made and logged as GUEST_LOGIN, without
                // checking isItemDigg, drawing a heart or sending event_double_click.
                @Override
                public void onSuccess(User2 user) {
                    if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 5667, new Class[]{User2.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 5667, new Class[]{User2.class}, Void.TYPE);
                        return;
                    }
                    mocService.mocLike(BaseGuestMocService.UserStatus.GUEST_LOGIN, IVideoActionMocService.LikeActionType.DOUBLE_CLICK, DetailLikeGestureBlock.this);
                    doDigg();
                }

                // Cancelling the login does nothing further, so the item stays unliked.
                @Override
                public void onCancel() {

                }
            }, info);
            // Logged as a guest like right after login starts, whatever its outcome; the method
            // then returns without drawing a heart.
            mocService.mocLike(BaseGuestMocService.UserStatus.GUEST, IVideoActionMocService.LikeActionType.DOUBLE_CLICK, this);
            return;
        }

        // Logged-in users get the heart and the 1000 ms window even when the item is already
        // liked; only the like itself is skipped then.
        likeView.showLikeView(ev.getX(), ev.getY());
        lastTapTime = System.currentTimeMillis();
        if (!isItemDigg()) {
            mocService.mocLike(BaseGuestMocService.UserStatus.LOGIN, IVideoActionMocService.LikeActionType.DOUBLE_CLICK, this);
            doDigg();
            notifyData("event_double_click");
        }
    }

    final void onLeftSlide(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5648, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5648, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // In right-to-left layouts a left slide goes to the profile hook; otherwise it acts as
        // back, which is skipped when there is no activity.
        if (RtlUtils.isAppRTL(getContext())) {
            detailToProfile();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    final boolean isLeftSlideEnabled(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5649, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5649, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // GESTURE_ENABLE defaults to true, so slides work until something stores false under that
        // key.
        return getData("GESTURE_ENABLE", Boolean.valueOf(true)).booleanValue();
    }

    final void onRightSlide(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5650, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5650, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Mirror of onLeftSlide: back in right-to-left layouts, the profile hook otherwise.
        if (RtlUtils.isAppRTL(getContext())) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            detailToProfile();
        }
    }

    final boolean isRightSlideEnabled(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5651, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5651, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Same GESTURE_ENABLE check as isLeftSlideEnabled, so both slide directions are enabled or
        // disabled together.
        return getData("GESTURE_ENABLE", Boolean.valueOf(true)).booleanValue();
    }
}
