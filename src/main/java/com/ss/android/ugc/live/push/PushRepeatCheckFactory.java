/*
 * Implements Dagger's Factory to supply the PushRepeatChecker from a PushModule, pulling a
 * DuplicateHandler and a Long-to-Integer cache from two injected providers. get() goes through
 * getPushRepeatCheck, which reads both providers on every call, passes their values to
 * module.providePushRepeatCheck, and rejects a null result with Preconditions.checkNotNull. create
 * wraps the constructor, and proxyProvidePushRepeatCheck makes the same null-checked call with
 * values given directly.
 */
package com.ss.android.ugc.live.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushRepeatCheckFactory implements Factory {
  public static IMoss changeQuickRedirect;

  private final PushModule module;

  /**
   * This provider is read again on each getPushRepeatCheck call, so whatever it returns decides
   * whether separate checkers share one DuplicateHandler.
   */
  private final Provider<DuplicateHandler> repoProvider;

  /**
   * This provider supplies the media-id-to-integer cache that PushRepeatCheckerImpl reads and
   * writes. If it hands back the same cache each time, separate checkers see each other's recorded
   * ids.
   */
  private final Provider<Cache2<Long, Integer>> cacheProvider;

  public PushRepeatChecker getPushRepeatCheck() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12328, new Class[0], PushRepeatChecker.class)) {
      return (PushRepeatChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12328, new Class[0], PushRepeatChecker.class);
    }
    // Each call builds a new PushRepeatCheckerImpl through the module. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePushRepeatCheck(repoProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PushRepeatCheckFactory(PushModule module,
      Provider<DuplicateHandler> repoProvider,
      Provider<Cache2<Long, Integer>> cacheProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // When the proxy guard is taken, its value replaces the whole call, including the null check
    // in getPushRepeatCheck.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12331, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12331, new Class[0], Object.class);
    }
    return getPushRepeatCheck();
  }

  public static PushRepeatCheckFactory create(PushModule module,
      Provider<DuplicateHandler> repoProvider,
      Provider<Cache2<Long, Integer>> cacheProvider) {
    if (MossProxy.iS(new Object[]{module, repoProvider, cacheProvider}, null, changeQuickRedirect, true, 12329, new Class[]{PushModule.class, Provider.class, Provider.class}, PushRepeatCheckFactory.class)) {
      return (PushRepeatCheckFactory) MossProxy.aD(new Object[]{module, repoProvider, cacheProvider}, null, changeQuickRedirect, true, 12329, new Class[]{PushModule.class, Provider.class, Provider.class}, PushRepeatCheckFactory.class);
    }
    return new PushRepeatCheckFactory(module, repoProvider, cacheProvider);
  }

  public static PushRepeatChecker proxyProvidePushRepeatCheck(PushModule instance,
      DuplicateHandler repo,
      Cache2<Long, Integer> cache) {
    if (MossProxy.iS(new Object[]{instance, repo, cache}, null, changeQuickRedirect, true, 12330, new Class[]{PushModule.class, DuplicateHandler.class, Cache2.class}, PushRepeatChecker.class)) {
      return (PushRepeatChecker) MossProxy.aD(new Object[]{instance, repo, cache}, null, changeQuickRedirect, true, 12330, new Class[]{PushModule.class, DuplicateHandler.class, Cache2.class}, PushRepeatChecker.class);
    }
    // Unlike getPushRepeatCheck, the handler and cache come from the caller, not from providers.
    return Preconditions.checkNotNull(
        instance.providePushRepeatCheck(repo, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
