/*
 * Stateless RxJava predicate, shared through INSTANCE, that ActivityEnableDraw's constructor uses
 * to let through only ActivityEvents for which ActivityEnableDraw.isResumed is true. When
 * MossProxy.iS returns true, MossProxy.aD supplies the answer instead. The private constructor
 * keeps INSTANCE the only instance, and input that is not an ActivityEvent fails the cast.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ActivityResumeFilter implements Predicate {

  public static IMoss changeQuickRedirect;

  static final Predicate INSTANCE = new ActivityResumeFilter();

  private ActivityResumeFilter() {
  }

  @Override public boolean test(Object t) {
    return MossProxy.iS(new Object[] {
            t
    }, this, changeQuickRedirect, false, 9042, new Class[] { Object.class }, boolean.class) ? ((
            Boolean) MossProxy.aD(new Object[] { t }, this, changeQuickRedirect, false,
            9042, new Class[] { Object.class }, boolean.class)).booleanValue()
            : ActivityEnableDraw.isResumed(
                    (ActivityEvent) t);
  }
}
