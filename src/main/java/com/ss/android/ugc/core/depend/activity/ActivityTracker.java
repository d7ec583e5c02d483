/*
 * Follows every activity of one Application through lifecycle callbacks registered in the
 * constructor, and turns them into app-wide state: counts of created and started activities,
 * foreground/background state, current and top activity, and accumulated active and session
 * seconds. Each callback updates the shared fields and pushes an ActivityEvent to activityEvent;
 * count transitions to or from zero also push a code to appEvent. Created activities are kept as
 * weak references in activityMap in creation order, guarded by synchronizing on the list itself;
 * the close, lookup and previous-activity queries scan that list and prune cleared references.
 * Window focus changes arrive through WindowFocusNotifier and are republished on
 * focusChangeSubject. Where a method or callback starts with a MossProxy check under its own id
 * and that check holds, it returns MossProxy's result and skips its own body.
 */
package com.ss.android.ugc.core.depend.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.bytedance.ies.uikit.base.WindowFocusNotifier;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityTracker implements WindowFocusNotifier.OnWindowFocusChangedListener, ActivityMonitor {
    public static IMoss changeQuickRedirect;
    /**
     * Code of the most recent lifecycle callback, using the ActivityEvent codes 1 to 6; the
     * constructor sets -1, which lasts until the first callback.
     */
    public int currentActivityState;
    /**
     * Set to 2 on the first creation, 3 when the started count goes from 0 to 1, 4 when it drops
     * back to 0, and 1 again when the last activity is destroyed.
     */
    public int currentAppState = 1;
    /**
     * As a BehaviorSubject it hands a new appState() subscriber the last code at once: 1 on first
     * creation, 3 on entering the foreground, 4 on going to the background, 2 when the last
     * activity is destroyed.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> appEvent = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Receives 0 on each onAppQuit call; as a BehaviorSubject it replays that value to subscribers
     * who arrive later.
     */
    private final io.reactivex.subjects.BehaviorSubject<Integer> appQuitSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Replays the latest lifecycle event to each new subscriber of activityStatus().
     */
    public final io.reactivex.subjects.BehaviorSubject<ActivityEvent> activityEvent = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * A PublishSubject, so subscribers only see focus changes that happen after they subscribe.
     */
    private final PublishSubject<Pair<WeakReference<Activity>, Boolean>> focusChangeSubject = PublishSubject.create();
    /**
     * Weak references in creation order; every access is inside synchronized(activityMap), and
     * entries leave on destroy or when found cleared during a scan.
     */
    public final List<WeakReference<Activity>> activityMap = new ArrayList<>();
    /**
     * Created minus destroyed; a destroy that would take it below zero throws.
     */
    public volatile int totalActivityCount;
    /**
     * Started minus stopped, clamped so it never stays below 0.
     */
    public volatile int fgActivityCount;
    /**
     * Seconds added on every pause since construction; nothing resets it.
     */
    public long appActiveTime;
    /**
     * Same per-pause sum as appActiveTime, but reset to 0 when a resume comes more than three
     * minutes after the last pause.
     */
    public long appSessionTime;
    public volatile long mActivityResumeTime;
    public volatile long mActivityPauseTime;
    /**
     * Wall-clock millis of the last switch from zero to one started activity.
     */
    public long mLastFgTime;
    /**
     * Set on resume and cleared on pause, so currentActivity() returns null between a pause and
     * the next resume.
     */
    public WeakReference<Activity> mActivityRef;
    /**
     * Set on resume and never cleared here, so topActivity() still returns the last resumed
     * activity while it is paused, until it is collected.
     */
    public WeakReference<Activity> mTopActivityRef;

    public Observable<Integer> appQuit() {
        return this.appQuitSubject;
    }

    public Observable<Integer> appState() {
        return this.appEvent;
    }

    public int currentActivityState() {
        return this.currentActivityState;
    }

    public int currentAppState() {
        return this.currentAppState;
    }

    public Observable<Pair<WeakReference<Activity>, Boolean>> focusChangeEvent() {
        return this.focusChangeSubject;
    }

    public long getActivityPauseTime() {
        return this.mActivityPauseTime;
    }

    public long getActivityResumeTime() {
        return this.mActivityResumeTime;
    }

    public long getAppActiveTime() {
        return this.appActiveTime;
    }

    public long getAppSessionTime() {
        return this.appSessionTime;
    }

    public long getLastForeGroundTime() {
        return this.mLastFgTime;
    }

    /**
     * Null events are dropped through NonNullActivityFilter before reaching subscribers.
     */
    public Observable<ActivityEvent> activityStatus() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 896,
                new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this,
                changeQuickRedirect, false, 896, new Class[0], Observable.class) : this.activityEvent.filter(NonNullActivityFilter.nonNullFilter);
    }

    public Activity currentActivity() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 895,
                new Class[0], Activity.class) ? (Activity)MossProxy.aD(new Object[0],
                this, changeQuickRedirect, false, 895, new Class[0], Activity.class) : this.mActivityRef != null ? (Activity)this.mActivityRef.get() : null;
    }

    public void onAppQuit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 897,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 897,
                    new Class[0], Void.TYPE);
        } else {
            this.appQuitSubject.onNext(0);
        }
    }

    public Activity topActivity() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 903,
                new Class[0], Activity.class) ? (Activity)MossProxy.aD(new Object[0],
                this, changeQuickRedirect, false, 903, new Class[0], Activity.class) : this.mTopActivityRef != null ? (Activity)this.mTopActivityRef.get() : null;
    }

    /**
     * Body of NonNullActivityFilter.test, which activityStatus() applies to the event stream.
     */
    static final boolean isNonNull(ActivityEvent activityEvent) {
        return activityEvent != null;
    }

    /**
     * Counts start at zero, so this must be constructed before any activity is created: a destroy
     * of an earlier activity would take totalActivityCount below zero and throw.
     */
    public ActivityTracker(Application application) {
        this.currentActivityState = -1;
        this.totalActivityCount = 0;
        this.fgActivityCount = 0;
        this.appActiveTime = 0L;
        this.appSessionTime = 0L;
        this.mActivityResumeTime = 0L;
        this.mActivityPauseTime = 0L;
        // Long.MAX_VALUE until the app first comes to the foreground.
        this.mLastFgTime = 9223372036854775807L;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static IMoss changeQuickRedirect;

            public void onActivityResumed(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect,
                        false, 907, new Class[] {Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                            false, 907, new Class[] {Activity.class}, Void.TYPE);
                } else {
                    ActivityTracker.this.mActivityRef = new WeakReference(activity);
                    ActivityTracker.this.mTopActivityRef = new WeakReference(activity);
                    ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofResume(activity));
                    ActivityTracker.this.currentActivityState = 5;
                    long tim = System.currentTimeMillis();
                    ActivityTracker.this.mActivityResumeTime = tim;
                    // a pause longer than three minutes starts a new session
                    if (tim - ActivityTracker.this.mActivityPauseTime > 1000L * 60L * 3L) {
                        // Example: a pause at 100,000 ms and a resume at 290,000 ms differ by
                        // 190,000 > 180,000, so the session restarts. mActivityPauseTime starts at
                        // 0, so the first resume always resets.
                        ActivityTracker.this.appSessionTime = 0L;
                    }
                }
            }

            public void onActivityStarted(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect,
                        false, 906, new Class[] {Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                            false, 906, new Class[] {Activity.class}, Void.TYPE);
                } else {
                    ActivityTracker.this.fgActivityCount++;
                    // Only the 0→1 transition marks the foreground: with one activity already
                    // started, a second start raises the count to 2 and pushes nothing on
                    // appEvent.
                    if (ActivityTracker.this.fgActivityCount == 1) {
                        ActivityTracker.this.currentAppState = 3;
                        ActivityTracker.this.appEvent.onNext(3);
                        ActivityTracker.this.mLastFgTime = System.currentTimeMillis();
                    }
                    ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofStart(activity));
                    ActivityTracker.this.currentActivityState = 3;
                }

            }

            public void onActivityStopped(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect,
                        false, 909, new Class[] {Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                            false, 909, new Class[] {Activity.class}, Void.TYPE);
                } else {
                    ActivityTracker.this.fgActivityCount--;
                    // A stop arriving at count 0 gives -1, which skips the background push here
                    // and is clamped back to 0 below.
                    if (ActivityTracker.this.fgActivityCount == 0) {
                        ActivityTracker.this.currentAppState = 4;
                        ActivityTracker.this.appEvent.onNext(4);
                    }

                    if (ActivityTracker.this.fgActivityCount < 0) {
                        ActivityTracker.this.fgActivityCount = 0;
                    }

                    ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofStop(activity));
                    ActivityTracker.this.currentActivityState = 4;
                }

            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect,
                        false, 910, new Class[] {Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                            false, 910, new Class[] {Activity.class}, Void.TYPE);
                } else {
                    ActivityTracker.this.totalActivityCount--;
                    // The stored state returns to 1 while appState subscribers receive 2.
                    if (ActivityTracker.this.totalActivityCount == 0) {
                        ActivityTracker.this.currentAppState = 1;
                        ActivityTracker.this.appEvent.onNext(2);
                    }

                    // The throw happens before the destroy event is pushed or the list is touched.
                    if (ActivityTracker.this.totalActivityCount < 0) {
                        throw new RuntimeException("activity count cannot < 0. " + ActivityTracker.this.totalActivityCount);
                    } else {
                        ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofDestroy(activity));
                        ActivityTracker.this.currentActivityState = 2;
                        // Removes cleared references met on the way plus this activity's entry.
                        // The scan stops at that entry, so cleared references after it stay until
                        // a later scan. Removal waits until after iteration, through toRemove, so
                        // the iterator stays valid.
                        synchronized (ActivityTracker.this.activityMap) {
                            List<WeakReference<Activity>> toRemove = new ArrayList();
                            Iterator iter = ActivityTracker.this.activityMap.iterator();

                            while (iter.hasNext()) {
                                WeakReference<Activity> ref = (WeakReference) iter.next();
                                if (ref.get() == null) {
                                    toRemove.add(ref);
                                } else if ((Activity) ref.get() == activity) {
                                    toRemove.add(ref);
                                    break;
                                }
                            }

                            ActivityTracker.this.activityMap.removeAll(toRemove);
                        }
                    }
                }
            }

            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (MossProxy.iS(new Object[]{activity, bundle}, this,
                        changeQuickRedirect, false, 905, new Class[] {Activity.class,
                                Bundle.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, bundle}, this,
                            changeQuickRedirect, false, 905, new Class[] {Activity.class,
                                    Bundle.class}, Void.TYPE);
                } else {
                    ActivityTracker.this.totalActivityCount++;
                    // The first creation sets state 2 and pushes 1 on appEvent.
                    if (ActivityTracker.this.totalActivityCount == 1) {
                        ActivityTracker.this.currentAppState = 2;
                        ActivityTracker.this.appEvent.onNext(1);
                    }
                    ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofCreate(activity));
                    ActivityTracker.this.currentActivityState = 1;
                    synchronized (ActivityTracker.this.activityMap) {
                        // Appending keeps the list in creation order, which getPreviousActivity
                        // relies on.
                        ActivityTracker.this.activityMap.add(new WeakReference(activity));
                    }
                    // Hardware volume keys in every tracked activity adjust stream 3,
                    // AudioManager.STREAM_MUSIC.
                    activity.setVolumeControlStream(3);
                }
            }

            public void onActivityPaused(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect,
                        false, 908, new Class[] {Activity.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                            false, 908, new Class[] {Activity.class}, Void.TYPE);
                } else {
                    long now = System.currentTimeMillis();
                    Activity resumedActivity = ActivityTracker.this.mActivityRef != null ? (Activity)ActivityTracker.this.mActivityRef.get() : null;
                    // seconds spent resumed, at least 2; 5 if the resumed activity is unknown
                    long sessionTime = 5L;
                    // Example: resumed at 10,000 ms and paused at 17,500 ms gives 7 s; paused 800
                    // ms after the resume gives 0, raised to 2. If another activity was resumed
                    // since, or mActivityRef is null, 5 is used.
                    if (resumedActivity != null && resumedActivity == activity) {
                        sessionTime = Math.max((now - ActivityTracker.this.mActivityResumeTime) / 1000L, 2L);
                    }
                    // Both totals grow by the same amount; they differ only through the session
                    // reset on resume.
                    ActivityTracker.this.appActiveTime = ActivityTracker.this.appActiveTime + sessionTime;
                    ActivityTracker.this.appSessionTime = ActivityTracker.this.appSessionTime + sessionTime;
                    ActivityTracker.this.mActivityPauseTime = now;
                    // Clearing it also means a second pause with no resume in between falls back
                    // to 5 seconds.
                    ActivityTracker.this.mActivityRef = null;
                    ActivityTracker.this.activityEvent.onNext(ActivityEvent.ofPause(activity));
                    ActivityTracker.this.currentActivityState = 6;
                }
            }
        });
        WindowFocusNotifier.setWindowFocusLisenter(this);
    }

    public void closeActivityByIntent(ActivityMonitor.IntentMatcher matcher) {
        if (MossProxy.iS(new Object[]{matcher}, this, changeQuickRedirect, false,
                898, new Class[] {ActivityMonitor.IntentMatcher.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{matcher}, this, changeQuickRedirect, false,
                    898, new Class[] {ActivityMonitor.IntentMatcher.class}, Void.TYPE);
        } else {
            // Only live activities with a non-null intent are offered to the matcher. Matched ones
            // are finished but stay listed until onActivityDestroyed removes them, so only cleared
            // references are pruned here.
            synchronized (this.activityMap) {
                List<WeakReference<Activity>> toRemove = new ArrayList();
                Iterator iter = this.activityMap.iterator();

                while (iter.hasNext()) {
                    WeakReference<Activity> ref = (WeakReference) iter.next();
                    if (ref.get() == null) {
                        toRemove.add(ref);
                    } else {
                        Activity activity = (Activity) ref.get();
                        Intent intent = activity.getIntent();
                        if (intent != null && matcher.match(intent)) {
                            activity.finish();
                        }
                    }
                }

                this.activityMap.removeAll(toRemove);
            }
        }
    }

    public void closeByClass(Class<?> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 899,
                new Class[] {Class.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 899,
                    new Class[] {Class.class}, Void.TYPE);
        } else {
            synchronized (this.activityMap) {
                List<WeakReference<Activity>> toRemove = new ArrayList();
                Iterator iter = this.activityMap.iterator();

                while (iter.hasNext()) {
                    WeakReference<Activity> ref = (WeakReference) iter.next();
                    if (ref.get() == null) {
                        toRemove.add(ref);
                    } else {
                        Activity activity = (Activity) ref.get();
                        // isInstance also matches subclasses of clz.
                        if (clz.isInstance(activity)) {
                            activity.finish();
                        }
                    }
                }

                this.activityMap.removeAll(toRemove);
            }
        }
    }

    public boolean isActivityStarted(Class<?> clz) {
        if (MossProxy.iS(new Object[]{clz}, this, changeQuickRedirect, false, 900,
                new Class[] {Class.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{clz}, this, changeQuickRedirect, false, 900,
                    new Class[] {Class.class}, Boolean.TYPE);
        } else {
            // True when any live entry, that is created and not yet destroyed, is an instance of
            // clz or a subclass; started/stopped counts are not consulted.
            synchronized (this.activityMap) {
                List<WeakReference<Activity>> toRemove = new ArrayList();
                Iterator iter = this.activityMap.iterator();

                boolean result;
                while (iter.hasNext()) {
                    WeakReference<Activity> ref = (WeakReference) iter.next();
                    if (ref.get() == null) {
                        toRemove.add(ref);
                    } else if (clz.isInstance((Activity) ref.get())) {
                        result = true;
                        // Returning on the first match skips the pruning below, so cleared
                        // references met so far stay until the next full scan.
                        return result;
                    }
                }

                this.activityMap.removeAll(toRemove);
                result = false;
                return result;
            }
        }
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        if (MossProxy.iS(new Object[]{activity, hasFocus ? (byte)1 : 0},
                this, changeQuickRedirect, false, 901, new Class[] {Activity.class,
                        Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, hasFocus ? (byte)1 : 0}, this,
                    changeQuickRedirect, false, 901, new Class[] {Activity.class,
                            Boolean.TYPE}, Void.TYPE);
        } else {
            // The activity is wrapped in a WeakReference, so subscribers holding the pair do not
            // keep it reachable.
            this.focusChangeSubject.onNext(Pair.create(new WeakReference(activity), hasFocus));
        }
    }

    public Activity getPreviousActivity(Activity activity,
                                        boolean showExemptionActivity) {
        if (MossProxy.iS(new Object[]{activity, showExemptionActivity ?
                (byte)1 : 0}, this, changeQuickRedirect, false, 902, new Class[] {Activity.class,
                Boolean.TYPE}, Activity.class)) {
            return (Activity)MossProxy.aD(new Object[]{activity, showExemptionActivity ?
                    (byte)1 : 0}, this, changeQuickRedirect, false, 902, new Class[] {Activity.class,
                    Boolean.TYPE}, Activity.class);
        } else {
            synchronized (this.activityMap) {
                boolean findActivity = false;

                // Walks from newest to oldest. Once the given activity is met, the next live,
                // non-finishing entry is returned. Example: with list [A, B, C] and activity C, B
                // is returned; if B is finishing, A is returned instead.
                for(int i = this.activityMap.size() - 1; i >= 0; --i) {
                    WeakReference<Activity> weakReference = this.activityMap.get(i);
                    if (weakReference.get() != null) {
                        Activity tracked = weakReference.get();
                        if (tracked == activity) {
                            findActivity = true;
                        } else if (findActivity && tracked != null && !tracked.isFinishing()) {
                            // ActivityExemption instances are passed over unless
                            // showExemptionActivity is true.
                            if (!showExemptionActivity && tracked instanceof ActivityMonitor.ActivityExemption) {
                                continue;
                            }

                            return tracked;
                        }
                    }
                }

                // Reached when the activity is not in the list or no older entry qualifies.
                return null;
            }
        }
    }
}
