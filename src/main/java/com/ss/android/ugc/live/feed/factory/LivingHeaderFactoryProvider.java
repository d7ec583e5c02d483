/*
 * A Dagger factory whose ViewHolderFactory comes straight from module.getLivingFactory, with no
 * other inputs. get forwards to getLivingHeaderFactory, create builds this factory, and
 * proxyProvideLivingHeaderFactory makes the same module call without an instance of this class.
 * Every method except the constructor first checks MossProxy.iS and returns MossProxy.aD's result
 * when it is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivingHeaderFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final FeedViewHolderFactory module;

   public ViewHolderFactory getLivingHeaderFactory() {
      // The module is asked again on each call, and nothing is cached here. A null result makes
      // checkNotNull throw NullPointerException with the given message.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8331, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8331, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.getLivingFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Raw Factory override that just forwards to getLivingHeaderFactory.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8334, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8334, new Class[0], Object.class) : this.getLivingHeaderFactory();
   }

   public LivingHeaderFactoryProvider(FeedViewHolderFactory module) {
      // Stores the module only, with no null check.
      this.module = module;
   }

   public static LivingHeaderFactoryProvider create(FeedViewHolderFactory module) {
      // Static construction path, with null receiver and true passed to MossProxy.
      return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8332, new Class[]{FeedViewHolderFactory.class}, LivingHeaderFactoryProvider.class) ? (LivingHeaderFactoryProvider)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8332, new Class[]{FeedViewHolderFactory.class}, LivingHeaderFactoryProvider.class) : new LivingHeaderFactoryProvider(module);
   }

   public static ViewHolderFactory proxyProvideLivingHeaderFactory(FeedViewHolderFactory module) {
      // Static form of getLivingHeaderFactory for a caller holding the module directly. It keeps
      // the same non-null rule.
      return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8333, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8333, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(module.getLivingFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
