/*
 * Default merge function for ReactiveCache: it delegates to ReactiveCache.selectNew, which keeps
 * the incoming value and drops the old one, so a put over a live, different entry stores the
 * incoming value.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.rxutils.Function2;

public final class NewerValueFunction implements Function2 {
  static final Function2 instance;
  public static IMoss changeQuickRedirect;

  private NewerValueFunction() {
  }

  @Override
  public Object call(Object oldValue, Object newValue) {
      return MossProxy.iS(new Object[]{oldValue, newValue}, this, changeQuickRedirect, false, 790, new Class[]{Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{oldValue, newValue}, this, changeQuickRedirect, false, 790, new Class[]{Object.class, Object.class}, Object.class) : com.ss.android.ugc.core.cache.ReactiveCache.selectNew(oldValue, newValue);
  }

  static {
    instance = new NewerValueFunction();
  }
}
