/*
 * Binds a ttl, fixed at construction, to ReactiveCache.isExpired, so that ReactiveCache can test
 * an entry's age through the three-argument Function3 interface.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.rxutils.Function3;

public final class ExpiryFunction implements Function3 {
  private final long ttl;
  public static IMoss changeQuickRedirect;

  /**
   * Package-private; each ReactiveCache built from a ttl creates one of these.
   */
  ExpiryFunction(long ttl) {
    this.ttl = ttl;
  }

  @Override
  public Object call(Object k, Object v, Object ts) {
      // The third argument is cast to Long, so it must be the entry's stored timestamp.
      return MossProxy.iS(new Object[]{k, v, ts}, this, changeQuickRedirect, false, 789, new Class[]{Object.class, Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{k, v, ts}, this, changeQuickRedirect, false, 789, new Class[]{Object.class, Object.class, Object.class}, Object.class) : com.ss.android.ugc.core.cache.ReactiveCache.isExpired(this.ttl, k, v, (Long)ts);
  }
}
