/*
 * Decides whether the bottom follow tab shows a new-item count, a red point, a bubble or nothing,
 * and logs show events for them. tryStart fetches FollowNewInfo when a user is logged in and the
 * refresh interval has passed since the last fetch. It also subscribes once each to activity
 * resumes and user-state changes, and both of those call tryStart again, so resumes and logins
 * drive later fetches. Each result goes through applyFollowNewInfo, which may change the interval,
 * and then handleFollowNewInfo, which writes the LiveData. The UI reports its state back through
 * inFollow, redPointShowing and liveShowing, and those flags gate what gets shown.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.main.redpoint.model.BubbleInfo;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfoRepository;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FollowRedPointViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private FollowNewInfoRepository followNewInfoRepository;
    private IUserCenter userCenter;
    private ActivityMonitor activityStatusProvider;
    /**
     * The UI reads these only through the show* getters as LiveData. The clear* methods reset them
     * to null, and handleFollowNewInfo fills followTabPoint, followNum and followBubble.
     */
    private MutableLiveData<FollowNewInfo> followTabPoint = new MutableLiveData();
    private MutableLiveData<String> followNum = new MutableLiveData<>();
    private MutableLiveData<BubbleInfo> followBubble = new MutableLiveData<>();
    private MutableLiveData<String> living = new MutableLiveData<>();
    /**
     * Set by liveShowing. While it is true, handleFollowNewInfo shows nothing unless the
     * FOLLOW_RED_POINT_PRIORITY setting is 2.
     */
    private boolean isLiving;
    /**
     * Wall-clock time in ms when the last fetch was started. Its initial value of 0, which is also
     * set on login, lets the next tryStart pass the interval check at once.
     */
    private long lastFetchTime;
    //default five minutes
    private long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(5L);
    private boolean started;
    //while set, the bubble is only shown when the bubble AB test value is 0
    private boolean firstBubblePending = true;

    /**
     * userCenter may be null; tryStart then returns without subscribing to anything.
     */
    public FollowRedPointViewModel(FollowNewInfoRepository followNewInfoRepository, IUserCenter userCenter, ActivityMonitor activityStatusProvider) {
        this.followNewInfoRepository = followNewInfoRepository;
        this.userCenter = userCenter;
        this.activityStatusProvider = activityStatusProvider;
    }

    /**
     * 是否在 关注tab
     */
    private boolean inFollowTab;
    /**
     * 红点是否正在展示
     */
    private boolean redPointVisible;


    /**
     * While this is true, handleFollowNewInfo discards results, so nothing new is shown for the
     * tab the user is already on.
     */
    public void inFollow(boolean in) {
        inFollowTab = in;
    }

    /**
     * While the UI reports the red point as visible, handleFollowNewInfo neither sets
     * followTabPoint again nor logs another red-point show event.
     */
    public void redPointShowing(boolean visible) {
        redPointVisible = visible;
    }

    public LiveData<FollowNewInfo> showFollowTabPoint() {
        return followTabPoint;
    }

    public LiveData<String> showFollowNum() {
        return followNum;
    }

    public LiveData<BubbleInfo> showFollowBubble() {
        return followBubble;
    }

    public LiveData<String> showLiving() {
        return living;
    }

    private void markStarted() {
        if (!started) {
            started = true;
        }
    }


    /**
     * Resets all three display values to null. Like the other clear methods, it uses
     * LiveData.setValue, so it must be called on the main thread.
     */
    public void clear() {
        // As in the other proxied methods here, when MossProxy.iS returns true the MossProxy.aD
        // path runs and the body below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9669,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9669, new Class[0], Void.TYPE);
            return;
        }
        clearShowLiving();
        clearShowFollowTabPoint();
        clearShowFollowBubble();

    }

    public void clearShowFollowBubble() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9667,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9667, new Class[0], Void.TYPE);
            return;
        }
        followBubble.setValue(null);
    }

    public void clearShowFollowTabPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9666,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9666, new Class[0], Void.TYPE);
            return;
        }
        followTabPoint.setValue(null);
    }

    public void clearShowLiving() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9668,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9668, new Class[0], Void.TYPE);
            return;
        }
        living.setValue(null);
    }

    /**
     * lastFetchTime is stamped before the request goes out, so the interval counts from the
     * attempt. A failed request therefore still blocks retries until the interval passes.
     */
    private void subscribeFollowNewInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9661,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9661, new Class[0], Void.TYPE);
            return;
        }
        lastFetchTime = System.currentTimeMillis();
        // observeOn comes before the filter and the consumer, so setValue in handleFollowNewInfo
        // runs on the main thread. Each call adds a new subscription through register.
        register(followNewInfoRepository.queryFollowNewInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(FollowNewInfoFilter.INSTANCE)
                .subscribe(new FollowNewInfoConsumer(this),
                        FollowNewInfoErrorConsumer.INSTANCE));
    }

    private void subscribeActivityStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9664,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9664, new Class[0], Void.TYPE);
            return;
        }
        // This guard makes repeated tryStart calls subscribe to activity status only once.
        if (activitySubscribed) {
            return;
        }
        activitySubscribed = true;

        register(activityStatusProvider.activityStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ActivityResumeFilter.INSTANCE)
                .subscribe(new ActivityStatusConsumer(this),
                        ActivityStatusErrorConsumer.INSTANCE));
    }

    /**
     * Once-only guards for the two long-lived subscriptions. They are never reset, so each of
     * those streams is subscribed at most once per view model, even after its error handler has
     * ended it.
     */
    private boolean activitySubscribed;
    private boolean userStateSubscribed;

    private void subscribeUserState() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9665,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9665, new Class[0], Void.TYPE);
            return;
        }
        if (userStateSubscribed) {
            return;
        }
        userStateSubscribed = true;

        // map and filter run on the emitting thread, because observeOn sits after them; only
        // UserStatusConsumer runs on the main thread.
        register(userCenter.currentUserStateChange()
                .map(UserStatusMapper.INSTANCE)
                .filter(UserStatusFilter.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserStatusConsumer(this),
                        UserStatusErrorConsumer.INSTANCE));
    }

    /**
     * Example with the default 5-minute interval: while lastFetchTime is 0, the check passes at
     * once. A second call 2 minutes after that fetch returns early, because 120000 <= 300000. The
     * elapsed time must be strictly greater than the interval.
     */
    public void tryStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9660,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 9660, new Class[0], Void.TYPE);
            return;
        }
        if (userCenter == null ||
                !userCenter.isLogin() ||
                System.currentTimeMillis() - lastFetchTime <= refreshIntervalMillis) {
            return;
        }
        subscribeFollowNewInfo();
        subscribeActivityStatus();
        subscribeUserState();

        markStarted();
    }

    /**
     * FollowNewInfoFilter uses this to drop null results before the consumer.
     */
    static final boolean isFollowNewInfoPresent(FollowNewInfo followNewInfo) {
        return followNewInfo != null;
    }

    /**
     * ActivityResumeFilter uses this, so only resume events reach onActivityStatus.
     */
    static final boolean isActivityResumed(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, null, changeQuickRedirect, true, 9673,
                new Class[]{ActivityEvent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{activityEvent}, null,
                    changeQuickRedirect, true, 9673, new Class[]{ActivityEvent.class},
                    Boolean.TYPE);
        }
        return activityEvent.isResume();
    }

    /**
     * Each resume retries tryStart; the login and interval checks there decide whether a fetch
     * actually happens.
     */
    final void onActivityStatus(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9672,
                new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this,
                    changeQuickRedirect, false, 9672, new Class[]{ActivityEvent.class},
                    Void.TYPE);
            return;
        }
        tryStart();
    }

    /**
     * Each call with true logs a live show event with an empty count and status 0. Every call
     * stores the flag that handleFollowNewInfo checks.
     */
    public void liveShowing(boolean showing) {
        if (MossProxy.iS(new Object[]{showing ? (byte) 1 : (byte) 0}, this,
                changeQuickRedirect, false, 9670, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte((byte) (showing ? 1 : 0))}, this,
                    changeQuickRedirect, false, 9670, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (showing) {
            submitShowEvent(true, "", 0);
        }
        isLiving = showing;
    }

    /**
     * track关注tab展现事件
     *
     * @param isLive       直播
     * @param follownNum   帖数
     * @param followPointStatus 1：小红点 2：关注帖数
     */
    private void submitShowEvent(boolean isLive, String follownNum, int followPointStatus) {
        // Logs moment_icon_show with event_module bottom_tab and is_live as 1 or 0. follow_cnt is
        // the count text in count mode, null for a red point and empty for live.
        if (MossProxy.iS(new Object[]{isLive ? (byte) 1 : (byte) 0, follownNum,
                followPointStatus}, this, changeQuickRedirect, false, 9663,
                new Class[]{boolean.class, String.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte((byte) (isLive ? 1 : 0)),
                    follownNum, followPointStatus}, this, changeQuickRedirect, false, 9663,
                    new Class[]{boolean.class, String.class, int.class}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "video", "")
                .put("event_module", "bottom_tab")
                .put("follow_cnt", follownNum)
                .put("is_live", isLive ? 1 : 0)
                .put("is_follow_point_show", followPointStatus)
                .submit("moment_icon_show");
    }

    /**
     * Update statuses are filtered out upstream. On Login, lastFetchTime is zeroed so tryStart
     * fetches at once, whatever the interval. Any other status sets firstBubblePending again, so
     * the first bubble after the next login follows the AB rule again.
     */
    final void onUserStatusChanged(IUserCenter.Status status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9671,
                new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this,
                    changeQuickRedirect, false, 9671, new Class[]{IUserCenter.Status.class},
                    Void.TYPE);
            return;
        }
        if (status == IUserCenter.Status.Login) {
            lastFetchTime = 0;
            tryStart();
        } else {
            firstBubblePending = true;
        }
    }

    /**
     * This handler and the other two empty ones below take the errors of the three streams, so a
     * failure ends that stream quietly. Only the fetch stream is built again, by the next
     * tryStart.
     */
    static final void onFollowNewInfoError(Throwable throwable) {
    }

    /**
     * UserStatusMapper uses this to reduce each UserState to its status.
     */
    static final IUserCenter.Status toUserStatus(IUserCenter.UserState state) {
        return state.status;
    }

    static final void onUserStateError(Throwable throwable) {
    }

    /**
     * Update is dropped, so only other statuses, such as Login, reach onUserStatusChanged.
     */
    static final boolean isNotUpdateStatus(IUserCenter.Status status) {
        return status != IUserCenter.Status.Update;
    }

    static final void onActivityStatusError(Throwable throwable) {
    }

    private void handleFollowNewInfo(FollowNewInfo followNewInfo) {
        if (MossProxy.iS(new Object[]{followNewInfo}, this, changeQuickRedirect, false,
                9662, new Class[]{FollowNewInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followNewInfo}, this,
                    changeQuickRedirect, false, 9662, new Class[]{FollowNewInfo.class},
                    Void.TYPE);
            return;
        }
        // Nothing is shown while the user is on the follow tab, and firstBubblePending stays as it
        // is.
        if (inFollowTab) {
            return;
        }
        if (followNewInfo == null) {
            return;
        }
        // While live is showing, the result is dropped unless the FOLLOW_RED_POINT_PRIORITY
        // setting is exactly 2.
        if (AppSettingKeys.FOLLOW_RED_POINT_PRIORITY.getValue() != 2 && isLiving) {
            return;
        }

        // Count mode: with FOLLOW_TAB_NUMBER on and a count such as "3", followNum becomes "3" and
        // a status-2 event is logged; the red point and bubble are skipped. An empty or null count
        // falls through to the red-point branch.
        if (AppSettingKeys.FOLLOW_TAB_NUMBER.getValue() && !TextUtils.isEmpty(followNewInfo.getNewItemCount())) {
            followNum.setValue(followNewInfo.getNewItemCount());
            submitShowEvent(false, followNewInfo.getNewItemCount(), 2);
        } else {
            // The red point is set, and its event logged, only when the UI does not already report
            // it as visible.
            if (!redPointVisible) {
                followTabPoint.setValue(followNewInfo);
                submitShowEvent(false, null, 1);
            }
            // The first bubble after construction or after a non-login status is shown only when
            // FOLLOW_BUBBLE_ABTEST is 0; later bubbles always are. A null bubble sets followBubble
            // to null.
            if (!firstBubblePending || AppSettingKeys.FOLLOW_BUBBLE_ABTEST.getValue() == 0) {
                followBubble.setValue(followNewInfo.getBubbleInfo());
            }
        }
        // Cleared for every result that gets this far, in either mode, so even a count-mode result
        // uses up the first-bubble gate.
        firstBubblePending = false;
    }

    final void applyFollowNewInfo(FollowNewInfo followNewInfo) {
        if (MossProxy.iS(new Object[]{followNewInfo}, this, changeQuickRedirect, false, 9674,
                new Class[]{FollowNewInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followNewInfo}, this,
                    changeQuickRedirect, false, 9674, new Class[]{FollowNewInfo.class},
                    Void.TYPE);
            return;
        }
        // delay is in seconds: 120 gives 1000 * 120 = 120000 ms. Zero or negative keeps the
        // current interval. The new interval applies even when has_new is false.
        if (followNewInfo.getDelay() > 0) {
            refreshIntervalMillis = TimeUnit.MILLISECONDS.convert(1,
                    TimeUnit.SECONDS) * followNewInfo.getDelay();
        }
        // Only results that report new content reach the display logic.
        if (followNewInfo.isHasNew()) {
            handleFollowNewInfo(followNewInfo);
        }
    }
}
