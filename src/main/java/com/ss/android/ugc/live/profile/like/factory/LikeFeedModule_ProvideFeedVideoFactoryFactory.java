/*
 * Dagger factory for the like-video ViewHolderFactory. get delegates to
 * LikeFeedModule.provideLikeVideoFactory, which returns the shared
 * LikeVideoViewHolderFactory.INSTANCE, so repeated calls yield the same object. create wraps a
 * module, and proxyProvideFeedVideoFactory calls the module without a factory instance.
 */
package com.ss.android.ugc.live.profile.like.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeFeedModule_ProvideFeedVideoFactoryFactory implements Factory {
  public static IMoss changeQuickRedirect;

  /**
   * This is the only dependency, because provideLikeVideoFactory needs no other inputs.
   */
  private final LikeFeedModule module;

  public LikeFeedModule_ProvideFeedVideoFactoryFactory(LikeFeedModule module) {
    this.module = module;
  }

  @Override
  public ViewHolderFactory get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11848, new Class[0], ViewHolderFactory.class)) {
      return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11848, new Class[0], ViewHolderFactory.class);
    }
    // A null return would throw NullPointerException with the given message, but the module's
    // method always returns INSTANCE.
    return Preconditions.checkNotNull(module.provideLikeVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LikeFeedModule_ProvideFeedVideoFactoryFactory create(LikeFeedModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 11849, new Class[]{LikeFeedModule.class}, LikeFeedModule_ProvideFeedVideoFactoryFactory.class)) {
      return (LikeFeedModule_ProvideFeedVideoFactoryFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 11849, new Class[]{LikeFeedModule.class}, LikeFeedModule_ProvideFeedVideoFactoryFactory.class);
    }
    // Each call creates a new factory, yet all of them hand out the same view holder factory.
    return new LikeFeedModule_ProvideFeedVideoFactoryFactory(module);
  }

  public static ViewHolderFactory proxyProvideFeedVideoFactory(LikeFeedModule instance) {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 11850, new Class[]{LikeFeedModule.class}, ViewHolderFactory.class)) {
      return (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 11850, new Class[]{LikeFeedModule.class}, ViewHolderFactory.class);
    }
    return Preconditions.checkNotNull(instance.provideLikeVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
