/*
 * Dagger factory that builds a LikeFeedAdapter on demand. It keeps the module and three providers,
 * and each get() pulls fresh values from all three providers and hands them to
 * LikeFeedModule.provideFeedAdapter. The static create builds the factory, while
 * proxyProvideFeedAdapter calls the module directly with ready values. Both get and
 * proxyProvideFeedAdapter reject a null adapter through Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.profile.like.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LikeFeedModule_ProvideFeedAdapterFactory implements Factory {
  public static IMoss changeQuickRedirect;

  /**
   * Module whose provideFeedAdapter builds the adapter; it is set once in the constructor.
   */
  private final LikeFeedModule module;

  /**
   * Supplies the view-type-to-factory map that the adapter receives; it is resolved again on each
   * get.
   */
  private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

  private final Provider<PreloadManager> playerProvider;

  private final Provider<FeedDataManager> feedListProvider;

  public LikeFeedModule_ProvideFeedAdapterFactory(LikeFeedModule module,
      Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider,
      Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedListProvider) {
    this.module = module;
    this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    this.playerProvider = playerProvider;
    this.feedListProvider = feedListProvider;
  }

  @Override
  public LikeFeedAdapter get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11844, new Class[0], LikeFeedAdapter.class)) {
      return (LikeFeedAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11844, new Class[0], LikeFeedAdapter.class);
    }
    // The three providers are resolved in argument order, view holder factories first, then
    // player, then feed list, on every call, so nothing is cached here; a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideFeedAdapter(viewHolderFactoriesProvider.get(), playerProvider.get(), feedListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LikeFeedModule_ProvideFeedAdapterFactory create(LikeFeedModule module,
      Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider,
      Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedListProvider) {
    if (MossProxy.iS(new Object[]{module,viewHolderFactoriesProvider,playerProvider,feedListProvider}, null, changeQuickRedirect, true, 11845, new Class[]{LikeFeedModule.class,Provider.class,Provider.class,Provider.class}, LikeFeedModule_ProvideFeedAdapterFactory.class)) {
      return (LikeFeedModule_ProvideFeedAdapterFactory) MossProxy.aD(new Object[]{module,viewHolderFactoriesProvider,playerProvider,feedListProvider}, null, changeQuickRedirect, true, 11845, new Class[]{LikeFeedModule.class,Provider.class,Provider.class,Provider.class}, LikeFeedModule_ProvideFeedAdapterFactory.class);
    }
    // Only stores the arguments; no provider is called until get.
    return new LikeFeedModule_ProvideFeedAdapterFactory(module, viewHolderFactoriesProvider, playerProvider, feedListProvider);
  }

  public static LikeFeedAdapter proxyProvideFeedAdapter(LikeFeedModule instance,
      Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories, PreloadManager preloadManager,
      FeedDataManager feedList) {
    if (MossProxy.iS(new Object[]{instance,viewHolderFactories,preloadManager,feedList}, null, changeQuickRedirect, true, 11846, new Class[]{LikeFeedModule.class,Map.class,PreloadManager.class,FeedDataManager.class}, LikeFeedAdapter.class)) {
      return (LikeFeedAdapter) MossProxy.aD(new Object[]{instance,viewHolderFactories,preloadManager,feedList}, null, changeQuickRedirect, true, 11846, new Class[]{LikeFeedModule.class,Map.class,PreloadManager.class,FeedDataManager.class}, LikeFeedAdapter.class);
    }
    // Applies the same null rule as get, but to caller-supplied values instead of provider
    // results.
    return Preconditions.checkNotNull(instance.provideFeedAdapter(viewHolderFactories, preloadManager, feedList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
