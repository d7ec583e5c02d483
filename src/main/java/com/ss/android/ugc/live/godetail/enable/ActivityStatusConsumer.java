/*
 * RxJava consumer that forwards each ActivityEvent to its owning ActivityEnableDraw's
 * onActivityStatus, which updates the last-is-detail flag. ActivityEnableDraw creates one in its
 * constructor and places it after ActivityResumeFilter, so only resume events reach it. When
 * MossProxy.iS returns true, MossProxy.aD handles the event instead.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {

  public static IMoss changeQuickRedirect;

  private final ActivityEnableDraw owner;

  ActivityStatusConsumer(ActivityEnableDraw owner) {
    this.owner = owner;
  }

  @Override public void accept(Object object) {
    if (MossProxy.iS(new Object[] {
            object
    }, this, changeQuickRedirect, false, 9043, new Class[] { Object.class }, void.class)) {
      MossProxy.aD(new Object[] { object }, this, changeQuickRedirect, false, 9043,
              new Class[] { Object.class }, void.class);
    } else {
      owner.onActivityStatus((ActivityEvent) object);
    }
  }
}
