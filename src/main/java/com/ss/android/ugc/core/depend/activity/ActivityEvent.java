/*
 * Immutable snapshot of one activity lifecycle callback: a weak reference to the activity plus a
 * byte code from 1 to 6, with one factory per code. ActivityTracker builds one in each lifecycle
 * callback and publishes it through activityStatus(). Subscribers test the code with the is…
 * predicates and fetch the activity with activity(). Because only a weak reference is held, an
 * event kept by a subscriber or replayed by the tracker's BehaviorSubject does not keep the
 * activity reachable.
 */
package com.ss.android.ugc.core.depend.activity;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public final class ActivityEvent {
    public static IMoss changeQuickRedirect;
    public final WeakReference<Activity> activity;
    /**
     * Codes are 1 create, 2 destroy, 3 start, 4 stop, 5 resume and 6 pause, the same values
     * ActivityTracker stores in currentActivityState; for an event built by a factory here,
     * exactly one predicate below is true.
     */
    public final byte event;

    public boolean isCreate() {
        return event == 1;
    }

    public boolean isDestroy() {
        return event == 2;
    }

    public boolean isStart() {
        return event == 3;
    }

    public boolean isStop() {
        return event == 4;
    }

    public boolean isResume() {
        return event == 5;
    }

    public boolean isPause() {
        return event == 6;
    }

    /**
     * Returns null once the activity has been garbage-collected, so callers must check the result
     * before using it.
     */
    public Activity activity() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 894, new Class[0], Activity.class) ? (Activity) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 894, new Class[0], Activity.class) : (Activity)this.activity.get();
    }

    public static ActivityEvent ofCreate(Activity activity) {
        // Each factory, like activity(), returns MossProxy.aD's result when MossProxy.iS holds
        // under the factory's own id; otherwise it builds a new event with its fixed code.
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 888, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 888, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)1);
    }

    public static ActivityEvent ofDestroy(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 893, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 893, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)2);
    }

    public static ActivityEvent ofStart(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 889, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 889, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)3);
    }

    public static ActivityEvent ofStop(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 892, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 892, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)4);
    }

    public static ActivityEvent ofResume(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 890, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 890, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)5);
    }

    public static ActivityEvent ofPause(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 891, new Class[] {Activity.class}, ActivityEvent.class) ? (ActivityEvent)MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 891, new Class[] {Activity.class}, ActivityEvent.class) : new ActivityEvent(activity, (byte)6);
    }

    /**
     * Private, so within this class only the factories create events, and each of them passes a
     * code from 1 to 6.
     */
    private ActivityEvent(Activity activity, byte eventType) {
        this.activity = new WeakReference(activity);
        this.event = eventType;
    }
}
