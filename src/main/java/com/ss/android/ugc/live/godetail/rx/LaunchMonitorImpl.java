/*
 * Measures launch durations and reports them as AppMonitor timers. onAppStart stores the start
 * time, posts a three-second check to the main thread and subscribes to activity status. If no
 * create event has arrived when the check runs, startTime goes back to -1 and both report methods
 * do nothing. onApplicationEnd and onUserVisibleEnd each report the time elapsed since start
 * twice: under a general key, and under a first or cold variant picked by comparing the current
 * and last version codes.
 */
package com.ss.android.ugc.live.godetail.rx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.AppMonitor;

public class LaunchMonitorImpl implements LaunchMonitor {
  public static IMoss changeQuickRedirect;
  private ActivityMonitor appDepend;
  private AppConfig3 coreDepend;
  /**
   * -1 means no measurement is running, and the report methods skip their work while it holds.
   */
  private long startTime = -1;
  /**
   * Set only by onActivityCreated and never cleared in this class, so once set, a later onAppStart
   * timeout cannot cancel.
   */
  private boolean activityStarted;
  /**
   * Bound to the main looper, so the timeout runs on the main thread whatever thread calls
   * onAppStart.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  public LaunchMonitorImpl(ActivityMonitor appDepend, AppConfig3 coreDepend) {
    this.appDepend = appDepend;
    this.coreDepend = coreDepend;
  }

  /**
   * Only resets startTime; the pending timeout and the activity subscription stay in place.
   */
  @Override public void cancelMonitor() {
    startTime = -1;
  }

  /**
   * Run by the timeout that onAppStart posts. It cancels only when no create event has been seen
   * by then.
   */
  final void cancelIfNotStarted() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9352, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9352,
          new Class[0], Void.TYPE);
      return;
    }

    if (!activityStarted) {
      cancelMonitor();
    }
  }

  @Override public void onApplicationEnd() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9349, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9349,
          new Class[0], Void.TYPE);
      return;
    }

    // Example: start 1000 ms and end 2500 ms give a gap of 1500, reported as launch_time and also
    // as first_launch_time when the version codes differ, otherwise as cold_launch_time.
    if (startTime != -1) {
      // A current version code that differs from the last one counts as a first launch; equal
      // codes count as a cold launch.
      boolean isFirstLaunch = coreDepend.getVersionCode() != coreDepend.getLastVersionCode();
      long endTime = System.currentTimeMillis();
      long gap = endTime - startTime;
      AppMonitor.monitorDirectOnTimer("hotsoon_app_performance", "launch_time", gap);
      AppMonitor.monitorDirectOnTimer("hotsoon_app_performance",
          isFirstLaunch ? "first_launch_time" : "cold_launch_time", gap);
    }
  }

  // Errors from the activity status stream are ignored.
  static final void onActivityStatusError(Throwable throwable) {
  }

  /**
   * Subscriber for the filtered status stream; a create event from any activity marks the launch
   * as started.
   */
  final void onActivityCreated(ActivityEvent event) {
    activityStarted = true;
  }

  /**
   * Filter predicate that lets only create events through to onActivityCreated.
   */
  static final boolean isCreateEvent(ActivityEvent event) {
    if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 9351,
        new Class[]{ActivityEvent.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true,
          9351, new Class[]{ActivityEvent.class}, Boolean.TYPE);
    }

    return event.isCreate();
  }

  /**
   * landDetailPage chooses detail-page keys over main-page keys, and each branch writes a general
   * key plus a first or cold variant. startTime is not cleared, so a second call reports again
   * against the same start.
   */
  @Override public void onUserVisibleEnd(boolean landDetailPage) {
    if (MossProxy.iS(new Object[]{(byte) (landDetailPage ? 1 : 0)}, this,
        changeQuickRedirect, false, 9350, new Class[]{boolean.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{(byte) (landDetailPage ? 1 : 0)}, this,
          changeQuickRedirect, false, 9350, new Class[]{boolean.class}, Void.TYPE);
      return;
    }

    if (startTime != -1) {
      boolean isFirstLaunch = coreDepend.getVersionCode() != coreDepend.getLastVersionCode();
      long endTime = System.currentTimeMillis();
      long gap = endTime - startTime;
      if (landDetailPage) {
        AppMonitor.monitorDirectOnTimer("hotsoon_app_performance", "detail_page_time", gap);
        AppMonitor.monitorDirectOnTimer("hotsoon_app_performance",
            isFirstLaunch ? "first_detail_page_time" : "cold_detail_page_time", gap);
      } else {
        AppMonitor.monitorDirectOnTimer("hotsoon_app_performance", "main_page_time", gap);
        AppMonitor.monitorDirectOnTimer("hotsoon_app_performance",
            isFirstLaunch ? "first_main_page_time" : "cold_main_page_time", gap);
      }
    }
  }

  /**
   * launchTime must be on the System.currentTimeMillis clock, because both report methods subtract
   * it from that value.
   */
  @Override public void onAppStart(long launchTime) {
    if (MossProxy.iS(new Object[]{Long.valueOf(launchTime)}, this, changeQuickRedirect,
        false, 9348, new Class[]{Long.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Long.valueOf(launchTime)}, this, changeQuickRedirect,
          false, 9348, new Class[]{Long.TYPE}, Void.TYPE);
      return;
    }

    // Written before the timeout is posted, so the timeout always sees the new value.
    startTime = launchTime;
    // Stops measuring when no activity has been created within three seconds.
    mainHandler.postDelayed(new Runnable() {
      @Override public void run() {
        cancelIfNotStarted();
      }
    }, 3000);
    // The subscription starts after the timeout is posted. A create event that arrives after the
    // three seconds still sets activityStarted but does not restore a cancelled startTime.
    appDepend.activityStatus().filter(LaunchMonitorImpl::isCreateEvent).subscribe(
        this::onActivityCreated, LaunchMonitorImpl::onActivityStatusError);
  }
}
