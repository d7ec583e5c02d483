/*
 * Decides whether live-tab draw entry is disabled, based on how often the user entered live in
 * disable-draw mode on the two most recent active days. The constructor subscribes to the activity
 * stream, and the first MainActivity creation event passes through MainActivityPredicate and
 * ActivityStatusConsumer to onMainActivityCreated, which rolls the active-day window. onEnterLive
 * increments the counter of whichever stored day equals today. disableStragety compares the sum of
 * the two counters with ENTER_DRAW_LIVE_TAB_MIN_TIME and latches liveDisabled once it is reached.
 * The day strings and counters are static prefs shared by every instance, and resetCache clears
 * them.
 */
package com.ss.android.ugc.live.godetail.disable;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class LiveTabDisablePolicy extends BaseDisablePolicy implements LiveDisablePolicy {
    public static IMoss changeQuickRedirect;

    /**
     * The two tracked dates are empty when unset, and each is paired with dayOneTime or dayTwoTime
     * in the same position.
     */
    private static final PrefValue<String> activeDayOne = new PrefValue<>("enter_draw_disable", "active_day_one", "");
    private static final PrefValue<String> activeDayTwo = new PrefValue<>("enter_draw_disable", "active_day_two", "");
    private static final PrefValue<Integer> dayOneTime = new PrefValue<>("enter_draw_disable", "day_one_time", 0);
    private static final PrefValue<Integer> dayTwoTime = new PrefValue<>("enter_draw_disable", "day_two_time", 0);
    /**
     * A latch: once true, disableStragety returns true without looking at the counters until
     * resetCache runs.
     */
    private PrefValue<Boolean> liveDisabled = new PrefValue<>("enter_draw_disable", "live_disable", false);

    @Override // com.ss.android.ugc.live.godetail.disable.BaseDisablePolicy
    public boolean disableStragety() {
        boolean disable;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9007, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9007, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.liveDisabled.getValue().booleanValue()) {
            return true;
        } else {
            // Example: with a minimum of 5, counts of 2 and 3 sum to 5 and disable, and a minimum
            // of 0 disables even when there are no entries.
            if (dayOneTime.getValue().intValue() + dayTwoTime.getValue().intValue() >= AppSettingKeys.ENTER_DRAW_LIVE_TAB_MIN_TIME.getValue().intValue()) {
                disable = true;
            } else {
                disable = false;
            }
            if (disable) {
                this.liveDisabled.setValue(true);
            }
            return disable;
        }
    }

    @Override // com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy
    public void onEnterLive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9009, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9009, new Class[0], Void.TYPE);
        } else if (this.drawModeStore.isDisableDrawMode()) {
            String todayString = TimeUtils.getTodayString();
            String dayOne = activeDayOne.getValue();
            String dayTwo = activeDayTwo.getValue();
            // If today matches neither stored day, for instance before onMainActivityCreated has
            // rolled the window, the entry is dropped.
            if (TextUtils.equals(dayOne, todayString)) {
                PrefValue<Integer> prefValue = dayOneTime;
                prefValue.setValue(Integer.valueOf(prefValue.getValue().intValue() + 1));
            } else if (TextUtils.equals(dayTwo, todayString)) {
                PrefValue<Integer> prefValue2 = dayTwoTime;
                prefValue2.setValue(Integer.valueOf(prefValue2.getValue().intValue() + 1));
            }
        }
    }

    @Override // com.ss.android.ugc.live.godetail.disable.BaseDisablePolicy
    public void resetCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9008, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9008, new Class[0], Void.TYPE);
            return;
        }
        // These prefs are static, so clearing them affects every instance; it also drops the
        // latch.
        dayOneTime.setValue(0);
        dayTwoTime.setValue(0);
        activeDayOne.setValue("");
        activeDayTwo.setValue("");
        this.liveDisabled.setValue(false);
    }

    // Keeps the two most recent active days, shifting day two into day one when a new day starts
    private void updateActiveDays() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9006, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9006, new Class[0], Void.TYPE);
            return;
        }
        String dayOne = activeDayOne.getValue();
        String dayTwo = activeDayTwo.getValue();
        String todayString = TimeUtils.getTodayString();
        // Does nothing when today is already one of the two days, so repeated main-activity
        // creations on one day keep the counts.
        if (!TextUtils.equals(dayTwo, todayString) && !TextUtils.equals(dayOne, todayString)) {
            // Fills slot one first and then slot two, and shifts only when both slots hold other
            // dates.
            if (TextUtils.isEmpty(dayOne)) {
                activeDayOne.setValue(todayString);
            } else if (TextUtils.isEmpty(dayTwo)) {
                activeDayTwo.setValue(todayString);
            } else {
                // Example: days A with count 4 and B with count 2, and today C, become B with
                // count 2 and C with count 0, so A's count is discarded.
                activeDayOne.setValue(activeDayTwo.getValue());
                dayOneTime.setValue(dayTwoTime.getValue());
                activeDayTwo.setValue(todayString);
                dayTwoTime.setValue(0);
            }
        }
    }

    final void onMainActivityCreated(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9010, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9010, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else {
            updateActiveDays();
        }
    }

    final static boolean isMainActivityCreate(ActivityEvent activityEvent) {
        // True only for a create event whose activity is a MainActivity.
        return MossProxy.iS(new Object[]{activityEvent}, null, changeQuickRedirect, true, 9011, new Class[]{ActivityEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{activityEvent}, null, changeQuickRedirect, true, 9011, new Class[]{ActivityEvent.class}, Boolean.TYPE)).booleanValue() : activityEvent.isCreate() && (activityEvent.activity() instanceof MainActivity);
    }

    private void observeActivity(ActivityMonitor activityMonitor) {
        if (MossProxy.iS(new Object[]{activityMonitor}, this, changeQuickRedirect, false, 9005, new Class[]{ActivityMonitor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityMonitor}, this, changeQuickRedirect, false, 9005, new Class[]{ActivityMonitor.class}, Void.TYPE);
        } else {
            // take(1) means the active-day update runs once per policy instance, on the first
            // MainActivity creation after construction, and later creations are ignored.
            activityMonitor.activityStatus().filter(MainActivityPredicate.INSTANCE).take(1).subscribe(new ActivityStatusConsumer(this));
        }
    }

    public LiveTabDisablePolicy(DrawModeStore drawModeStore, ActivityMonitor activityMonitor) {
        super(drawModeStore);
        // Subscribing during construction lets the day window roll without any further call from
        // the owner.
        observeActivity(activityMonitor);
    }
}
