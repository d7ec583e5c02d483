/*
 * Shared skip predicate that returns false for every key and value by delegating to
 * ReactiveCache.neverSkip, so a ReactiveCache built with it never skips a put.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.rxutils.Function2;

public final class FalseBiFunction implements Function2 {
  /**
   * The only instance, created in the static block; the constructor is private.
   */
  static final Function2 instance;
  public static IMoss changeQuickRedirect;

  private FalseBiFunction() {
  }

  @Override
  public Object call(Object k, Object v) {
      return MossProxy.iS(new Object[]{k, v}, this, changeQuickRedirect, false, 787, new Class[]{Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{k, v}, this, changeQuickRedirect, false, 787, new Class[]{Object.class, Object.class}, Object.class) : ReactiveCache.neverSkip(k, v);
  }

  static {
    instance = new FalseBiFunction();
  }
}
