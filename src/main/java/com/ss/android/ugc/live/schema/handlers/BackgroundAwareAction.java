/*
 * Base route action that tracks whether the app is in the background, so subclasses can ask
 * fromBack whether a route arrived while the app was hidden or had only just come forward. The
 * constructor seeds the flag from the monitor's current state and then subscribes an
 * AppStateListener, which calls onAppStateChanged for each later state. Errors on that stream go
 * to NoOpConsumer and are dropped.
 */
package com.ss.android.ugc.live.schema.handlers;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.route.RouteAction;

public abstract class BackgroundAwareAction extends RouteAction {
  public static IMoss changeQuickRedirect;

  private boolean inBackground = true;
  protected ActivityMonitor appStateService;

  private boolean wasForegroundRecently() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12542, new Class[0], Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12542, new Class[0], Boolean.TYPE)).booleanValue();
    } else {
      long diff = System.currentTimeMillis() - this.appStateService.getLastForeGroundTime();
      // For example, a foreground time 1500 ms ago gives true, while 2500 ms ago, or a stored time
      // equal to now or in the future, gives false.
      return diff > 0 && diff < 2000;
    }
  }

  public boolean fromBack() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12541, new Class[0], Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12541, new Class[0], Boolean.TYPE)).booleanValue();
    } else {
      return inBackground || wasForegroundRecently();
    }
  }

  // every app state other than 3 counts as background
  private void updateBackgroundState(int appState) {
    inBackground = appState != 3;
  }

  public BackgroundAwareAction(ActivityMonitor appStateService) {
    this.appStateService = appStateService;
    updateBackgroundState(appStateService.currentAppState());
    appStateService.appState().subscribe(new AppStateListener(this), NoOpConsumer.INSTANCE);
  }

  final void onAppStateChanged(Integer integer) {
    if (MossProxy.iS(new Object[] { integer }, this, changeQuickRedirect, false, 12543, new Class[] { Integer.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { integer }, this, changeQuickRedirect, false, 12543, new Class[] { Integer.class }, Void.TYPE);
    } else {
      updateBackgroundState(integer);
    }
  }
}
