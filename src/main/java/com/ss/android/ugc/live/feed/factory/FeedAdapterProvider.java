/*
 * A Dagger factory that yields the feed tab adapter. It keeps the module and three providers given
 * to its constructor, and each get or getFeedTabAdapter call pulls current values from those
 * providers and passes them to module.provideFeedAdapter. The static create builds the factory,
 * and proxyProvideFeedAdapter makes the same module call with values already resolved. Every
 * method except the constructor first checks MossProxy.iS and returns MossProxy.aD's result when
 * that check is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FeedTabAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FeedAdapterProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final FeedViewHolderModule module;
   /**
    * Integer-keyed map of lazy ViewHolderFactory providers. It is resolved once per get call and
    * handed to the adapter whole.
    */
   private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;
   private final Provider<PreloadManager> player;
   private final Provider<FeedDataManager> feedConfig;

   @Override
   public Object get() {
      // get returns Object because Factory is implemented raw. It only forwards to
      // getFeedTabAdapter, so the MossProxy check can run twice on one request, once here and once
      // there.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8350, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8350, new Class[0], Object.class) : this.getFeedTabAdapter();
   }

   public FeedTabAdapter getFeedTabAdapter() {
      // The providers are resolved in argument order: factories, then player, then feedConfig.
      // Because provideFeedAdapter constructs a new FeedTabAdapter, every call yields a separate
      // adapter. If the module ever returns null, checkNotNull throws NullPointerException with
      // the given message.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], FeedTabAdapter.class) ? (FeedTabAdapter)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], FeedTabAdapter.class) : Preconditions.checkNotNull(this.module.provideFeedAdapter(this.viewHolderFactories.get(), this.player.get(), this.feedConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * No MossProxy check and no null checks run here. The providers are only stored, and nothing is
    * resolved until get is called.
    */
   public FeedAdapterProvider(FeedViewHolderModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories, Provider<PreloadManager> player, Provider<FeedDataManager> feedConfig) {
      this.module = module;
      this.viewHolderFactories = viewHolderFactories;
      this.player = player;
      this.feedConfig = feedConfig;
   }

   public static FeedAdapterProvider create(FeedViewHolderModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories, Provider<PreloadManager> player, Provider<FeedDataManager> feedConfig) {
      // Static construction path. It passes null as the receiver and true as the fourth MossProxy
      // argument, as every static method here does.
      return MossProxy.iS(new Object[]{module, viewHolderFactories, player, feedConfig}, (Object)null, changeQuickRedirect, true, 8348, new Class[]{FeedViewHolderModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterProvider.class) ? (FeedAdapterProvider)MossProxy.aD(new Object[]{module, viewHolderFactories, player, feedConfig}, (Object)null, changeQuickRedirect, true, 8348, new Class[]{FeedViewHolderModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterProvider.class) : new FeedAdapterProvider(module, viewHolderFactories, player, feedConfig);
   }

   public static FeedTabAdapter proxyProvideFeedAdapter(FeedViewHolderModule module, Map<Integer, Provider<ViewHolderFactory>> holderFactories, PreloadManager player, FeedDataManager config) {
      // Used by callers that already hold resolved instances. It skips the providers but keeps the
      // same non-null rule on the module's result.
      return MossProxy.iS(new Object[]{module, holderFactories, player, config}, (Object)null, changeQuickRedirect, true, 8349, new Class[]{FeedViewHolderModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, FeedTabAdapter.class) ? (FeedTabAdapter)MossProxy.aD(new Object[]{module, holderFactories, player, config}, (Object)null, changeQuickRedirect, true, 8349, new Class[]{FeedViewHolderModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, FeedTabAdapter.class) : Preconditions.checkNotNull(module.provideFeedAdapter(holderFactories, player, config), "Cannot return null from a non-@Nullable @Provides method");
   }
}
