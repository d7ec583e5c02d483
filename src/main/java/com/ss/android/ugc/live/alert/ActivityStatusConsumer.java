/*
 * RxJava consumer for AlertManager's activity-status stream. Unless MossProxy.iS diverts the call
 * to MossProxy.aD, each item is cast to ActivityEvent and passed to handleActivityStatus. An item
 * of any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.alert;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;
  private final AlertManager owner;

  ActivityStatusConsumer(AlertManager owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) {
    if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 3825,
        new Class[] {Object.class}, void.class)) {
      MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 3825,
          new Class[] {Object.class}, void.class);
      return;
    }
    owner.handleActivityStatus((ActivityEvent) o);
  }
}
