/*
 * Stateless RxJava predicate, shared through INSTANCE, that accepts an ActivityEvent when
 * VvDrawEnabler.isMainCreated returns true for it. When MossProxy.iS returns true, the answer
 * comes from MossProxy.aD instead. The private constructor keeps INSTANCE the only instance, and
 * input that is not an ActivityEvent fails the cast.
 */
package com.ss.android.ugc.live.godetail.enable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class MainCreatedFilter implements Predicate {

  public static IMoss changeQuickRedirect;

  static final Predicate INSTANCE = new MainCreatedFilter();

  private MainCreatedFilter() {
  }

  @Override public boolean test(Object t) {
    return MossProxy.iS(new Object[] {
            t
    }, this, changeQuickRedirect, false, 9032, new Class[] { Object.class }, boolean.class) ? ((
            Boolean) MossProxy.aD(new Object[] { t }, this, changeQuickRedirect, false,
            9032, new Class[] { Object.class }, boolean.class)).booleanValue()
            : VvDrawEnabler.isMainCreated(
                    (ActivityEvent) t);
  }
}
