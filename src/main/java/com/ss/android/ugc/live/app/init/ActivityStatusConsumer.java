/*
 * Forwards each activity-status event to AppInitializer.onActivityStatusChanged, which saves
 * pending settings when an activity pauses.
 */
package com.ss.android.ugc.live.app.init;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;

  private final AppInitializer initializer;

  ActivityStatusConsumer(AppInitializer initializer) {
    this.initializer = initializer;
  }

  @Override public void accept(Object event) {
    if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3873, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3873, new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The cast expects the stream to emit only ActivityEvent; any other type throws
    // ClassCastException inside the subscriber, before the initializer sees it.
    initializer.onActivityStatusChanged((ActivityEvent) event);
  }
}
