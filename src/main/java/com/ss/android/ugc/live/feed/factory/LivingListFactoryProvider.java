/*
 * A Dagger factory that yields the ViewHolderFactory returned by module.createHorizontalFactory.
 * On each get it resolves the UpgradeGuidance provider and passes that value in. create builds
 * this factory, and proxyProvideLivingListFactory does the module call with an UpgradeGuidance
 * already resolved. Every method except the constructor first checks MossProxy.iS and returns
 * MossProxy.aD's result when that is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivingListFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final FeedViewHolderFactory module;
   /**
    * Not resolved at construction. Each getLivingListFactory call pulls a value from it.
    */
   private final Provider<UpgradeGuidance> upgradeProvider;

   public ViewHolderFactory getLivingListFactory() {
      // The provider is resolved first, then passed to createHorizontalFactory. A null result from
      // the module makes checkNotNull throw NullPointerException with the given message.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8335, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8335, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createHorizontalFactory(this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Raw Factory override that just forwards to getLivingListFactory.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Object.class) : this.getLivingListFactory();
   }

   /**
    * Stores both arguments with no checks. Nothing is resolved until get runs.
    */
   public LivingListFactoryProvider(FeedViewHolderFactory module, Provider<UpgradeGuidance> upgradeProvider) {
      this.module = module;
      this.upgradeProvider = upgradeProvider;
   }

   public static LivingListFactoryProvider create(FeedViewHolderFactory module, Provider<UpgradeGuidance> upgradeProvider) {
      // Static construction path. It passes null as the receiver and true as the fourth MossProxy
      // argument.
      return MossProxy.iS(new Object[]{module, upgradeProvider}, (Object)null, changeQuickRedirect, true, 8336, new Class[]{FeedViewHolderFactory.class, Provider.class}, LivingListFactoryProvider.class) ? (LivingListFactoryProvider)MossProxy.aD(new Object[]{module, upgradeProvider}, (Object)null, changeQuickRedirect, true, 8336, new Class[]{FeedViewHolderFactory.class, Provider.class}, LivingListFactoryProvider.class) : new LivingListFactoryProvider(module, upgradeProvider);
   }

   public static ViewHolderFactory proxyProvideLivingListFactory(FeedViewHolderFactory module, UpgradeGuidance upgrade) {
      // Same module call as getLivingListFactory, but with a resolved UpgradeGuidance instead of a
      // provider, keeping the non-null rule.
      return MossProxy.iS(new Object[]{module, upgrade}, (Object)null, changeQuickRedirect, true, 8337, new Class[]{FeedViewHolderFactory.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{module, upgrade}, (Object)null, changeQuickRedirect, true, 8337, new Class[]{FeedViewHolderFactory.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(module.createHorizontalFactory(upgrade), "Cannot return null from a non-@Nullable @Provides method");
   }
}
