/*
 * Stateless consumer of activity events. Each event it receives is cast to ActivityEvent and
 * handed to LaunchTracker.recordLastActivity, unless MossProxy redirects the call. mainLaunch
 * subscribes the shared INSTANCE behind ResumeFilter, so only resume events arrive here.
 */
package com.ss.android.ugc.live.app.launch;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityConsumer
  implements Consumer
{
  public static IMoss changeQuickRedirect;
  static final Consumer INSTANCE = new ActivityConsumer();

  private ActivityConsumer()
  {
  }

  public void accept(Object event)
  {
    if (MossProxy.iS(new Object[] { event }, this, changeQuickRedirect, false, 4072, new Class[] { Object.class }, Void.TYPE))
      MossProxy.aD(new Object[] { event }, this, changeQuickRedirect, false, 4072, new Class[] { Object.class }, Void.TYPE);
    else
      LaunchTracker.recordLastActivity((ActivityEvent)event);
  }
}
