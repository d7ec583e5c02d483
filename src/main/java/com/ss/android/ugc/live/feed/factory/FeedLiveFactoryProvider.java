/*
 * A Dagger factory for the live-item ViewHolderFactory. Each get call resolves the UpgradeGuidance
 * provider and passes the result to module.createFeedLiveFactory, which returns a new
 * LiveViewHolderFactory. create builds this factory, and proxyProvideFeedLiveFactory does the
 * module call with an UpgradeGuidance already in hand. Every method except the constructor first
 * checks MossProxy.iS and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedLiveFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final FeedViewHolderModule module;
   /**
    * Resolved on every getFeedLiveFactory call rather than once at construction, so each new
    * factory gets whatever instance the provider hands out at that moment.
    */
   private final Provider<UpgradeGuidance> upgradeProvider;

   public ViewHolderFactory getFeedLiveFactory() {
      // The provider is resolved before the module call. A null result from the module makes
      // checkNotNull throw NullPointerException.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8351, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8351, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createFeedLiveFactory(this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Raw Factory override that just forwards to getFeedLiveFactory.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class) : this.getFeedLiveFactory();
   }

   /**
    * Only stores the module and provider, with no checks and no MossProxy call.
    */
   public FeedLiveFactoryProvider(FeedViewHolderModule module, Provider<UpgradeGuidance> upgradeProvider) {
      this.module = module;
      this.upgradeProvider = upgradeProvider;
   }

   public static FeedLiveFactoryProvider create(FeedViewHolderModule module, Provider<UpgradeGuidance> upgradeProvider) {
      return MossProxy.iS(new Object[]{module, upgradeProvider}, (Object)null, changeQuickRedirect, true, 8352, new Class[]{FeedViewHolderModule.class, Provider.class}, FeedLiveFactoryProvider.class) ? (FeedLiveFactoryProvider)MossProxy.aD(new Object[]{module, upgradeProvider}, (Object)null, changeQuickRedirect, true, 8352, new Class[]{FeedViewHolderModule.class, Provider.class}, FeedLiveFactoryProvider.class) : new FeedLiveFactoryProvider(module, upgradeProvider);
   }

   public static ViewHolderFactory proxyProvideFeedLiveFactory(FeedViewHolderModule module, UpgradeGuidance upgrade) {
      // Same as getFeedLiveFactory, but takes a resolved UpgradeGuidance instead of a provider.
      return MossProxy.iS(new Object[]{module, upgrade}, (Object)null, changeQuickRedirect, true, 8353, new Class[]{FeedViewHolderModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{module, upgrade}, (Object)null, changeQuickRedirect, true, 8353, new Class[]{FeedViewHolderModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(module.createFeedLiveFactory(upgrade), "Cannot return null from a non-@Nullable @Provides method");
   }
}
