/*
 * Default key function for ReactiveCache: it turns a key into its hashCode, which ReactiveCache
 * uses as the map slot, so keys with equal hash codes share one entry and one subject.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.rxutils.Transformer;

public final class HashKeyFunction implements Transformer {
  static final Transformer instance;
  public static IMoss changeQuickRedirect;

  private HashKeyFunction() {
  }

  @Override
  public Object call(Object key) {
      // A null key throws NullPointerException here.
      return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 788, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 788, new Class[]{Object.class}, Object.class) : key.hashCode();
  }

  static {
    instance = new HashKeyFunction();
  }
}
