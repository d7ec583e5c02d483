/*
 * Works out whether draw mode is enabled for the SERVER status, using a main experiment value and
 * the AUTO_GO_DETAIL setting. It also tracks whether the last resumed activity was a
 * DetailActivity. The constructor subscribes to the monitor's activity stream and keeps only
 * events that pass ActivityResumeFilter. ActivityStatusConsumer then calls onActivityStatus for
 * each one, and realAB reads the resulting flag when the mode is 1. Stream errors go to
 * NoopConsumer and are dropped.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.dataplatform.experiments.ExperimentRegistry;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.List;

public class ActivityEnableDraw extends BaseEnableDraw {

  public static IMoss changeQuickRedirect;

  /**
   * Keyed by "last_is_detail" with default false. onActivityStatus writes it and realAB reads it.
   */
  private PrefValue<Boolean> lastIsDetail = new PrefValue<>("last_is_detail", false);

  @Override public IEnableDraw.Status enableStatus() {
    return IEnableDraw.Status.SERVER;
  }

  /**
   * Serves as the stream filter, so only resume events update lastIsDetail.
   */
  static final boolean isResumed(ActivityEvent event) {
    return MossProxy.iS(new Object[] {
            event
    }, null, changeQuickRedirect, true, 9041, new Class[] { ActivityEvent.class }, boolean.class)
            ? ((Boolean) MossProxy.aD(new Object[] { event }, null, changeQuickRedirect,
            true, 9041, new Class[] { ActivityEvent.class }, boolean.class)).booleanValue()
            : event.isResume();
  }

  final void onActivityStatus(ActivityEvent event) {
    if (MossProxy.iS(new Object[] {
            event
    }, this, changeQuickRedirect, false, 9040, new Class[] { ActivityEvent.class }, void.class)) {
      MossProxy.aD(new Object[] { event }, this, changeQuickRedirect, false, 9040,
              new Class[] { ActivityEvent.class }, void.class);
    } else {
      // If the referenced activity is null, the event counts as not-detail and the flag drops to
      // false.
      if (event.activity.get() != null && event.activity.get() instanceof DetailActivity) {
        this.lastIsDetail.setValue(true);
      } else {
        this.lastIsDetail.setValue(false);
      }
    }
  }

  @Override public boolean realAB(int type) {
    if (MossProxy.iS(new Object[] {
            new Integer(type)
    }, this, changeQuickRedirect, false, 9039, new Class[] { int.class }, boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[] { new Integer(type) }, this,
              changeQuickRedirect, false, 9039, new Class[] { int.class }, boolean.class))
              .booleanValue();
    }
    // Mode 3 from either source wins over 1 and 2. For example, experiment 1 with setting 3
    // returns true and sets enterDisable.
    if ((ExperimentRegistry.getGoDetailMainAb(true).intValue() == 3) || (AppSettingKeys.AUTO_GO_DETAIL
        .getValue()
        .intValue() == 3)) {
      IEnableDraw.Status.SERVER.setEnterDisable(true);
      return true;
    }
    // Cleared on every non-3 call, so leaving mode 3 does not keep the earlier enter-disable flag.
    IEnableDraw.Status.SERVER.setEnterDisable(false);
    if ((ExperimentRegistry.getGoDetailMainAb(true).intValue() == 1) || (AppSettingKeys.AUTO_GO_DETAIL
        .getValue()
        .intValue() == 1)) {
      // With experiment 1 and setting 2, this branch is taken before the mode-2 one. The result is
      // then true only if the last resumed activity was a DetailActivity.
      return this.lastIsDetail.getValue();
    } else if ((ExperimentRegistry.getGoDetailMainAb(true).intValue() == 2) || (AppSettingKeys.AUTO_GO_DETAIL
        .getValue()
        .intValue() == 2)) {
      return true;
    }
    // Reached when neither source is 1, 2 or 3, for example 0 in both.
    return false;
  }

  public ActivityEnableDraw(ActivityMonitor am, List<DisablePolicy> policies,
      DrawModeStore store) {
    super(policies, store);
    am.activityStatus()
        .filter(ActivityResumeFilter.INSTANCE)
        .subscribe(new ActivityStatusConsumer(this), NoopConsumer.INSTANCE);
  }
}
