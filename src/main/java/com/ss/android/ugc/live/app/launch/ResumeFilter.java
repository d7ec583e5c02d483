/*
 * Stateless predicate that passes only resume events by delegating to LaunchTracker.isResumed,
 * which also rejects null. mainLaunch places the shared INSTANCE ahead of ActivityConsumer, so
 * recordLastActivity only ever sees resumes.
 */
package com.ss.android.ugc.live.app.launch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ResumeFilter
  implements Predicate
{
  public static IMoss changeQuickRedirect;
  static final Predicate INSTANCE = new ResumeFilter();

  private ResumeFilter()
  {
  }

  public boolean test(Object event)
  {
    if (MossProxy.iS(new Object[] { event }, this, changeQuickRedirect, false, 4071, new Class[] { Object.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { event }, this, changeQuickRedirect, false, 4071, new Class[] { Object.class }, Boolean.TYPE)).booleanValue();
    return LaunchTracker.isResumed((ActivityEvent)event);
  }
}
