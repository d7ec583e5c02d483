/*
 * RxJava consumer that hands each received ActivityEvent to its owning VvDrawEnabler's
 * onActivityStatus. When MossProxy.iS returns true, MossProxy.aD handles the event instead. It
 * holds only the owner reference, so each instance serves one enabler. Input that is not an
 * ActivityEvent fails the cast.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class EnableStatusConsumer implements Consumer {

  public static IMoss changeQuickRedirect;

  private final VvDrawEnabler owner;

  EnableStatusConsumer(VvDrawEnabler owner) {
    this.owner = owner;
  }

  @Override public void accept(Object object) {
    if (MossProxy.iS(new Object[] {
            object
    }, this, changeQuickRedirect, false, 9033, new Class[] { Object.class }, void.class)) {
      MossProxy.aD(new Object[] { object }, this, changeQuickRedirect, false, 9033,
              new Class[] { Object.class }, void.class);
    } else {
      owner.onActivityStatus((ActivityEvent) object);
    }
  }
}
