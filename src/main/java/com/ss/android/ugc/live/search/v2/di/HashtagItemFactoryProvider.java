/*
 * Dagger Factory producing a HashtagItemFactory from SearchTagModule.createHashtagFactory. get
 * routes to createHashtagItemFactory, which resolves the SearchHashtagViewHolder members injector
 * from its Provider on every call, so repeated get calls return distinct factories. create wraps a
 * module and a Provider in a new instance. proxyProvideHashTagItemFactory calls the module
 * directly with an injector that is already resolved. Every method checks MossProxy.iS first and,
 * when it is true, returns MossProxy.aD's result.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchHashtagViewHolder;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HashtagItemFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final SearchTagModule module;
   /**
    * This Provider is read lazily inside createHashtagItemFactory rather than at construction.
    */
   private final Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider;

   public HashtagItemFactoryProvider(SearchTagModule module, Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider) {
      this.module = module;
      this.hashtagViewHolderProvider = hashtagViewHolderProvider;
   }

   public ViewHolderFactory createHashtagItemFactory() {
      // checkNotNull throws a NullPointerException carrying the message shown if
      // createHashtagFactory returns null. The local branch of createHashtagFactory returns a new
      // HashtagItemFactory, so null can only come from its MossProxy.aD branch.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13316, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13316, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createHashtagFactory(this.hashtagViewHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13319, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13319, new Class[0], Object.class) : this.createHashtagItemFactory();
   }

   public static HashtagItemFactoryProvider create(SearchTagModule module, Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider) {
      return MossProxy.iS(new Object[]{module, hashtagViewHolderProvider}, null, changeQuickRedirect, true, 13317, new Class[]{SearchTagModule.class, Provider.class}, HashtagItemFactoryProvider.class) ? (HashtagItemFactoryProvider)MossProxy.aD(new Object[]{module, hashtagViewHolderProvider}, null, changeQuickRedirect, true, 13317, new Class[]{SearchTagModule.class, Provider.class}, HashtagItemFactoryProvider.class) : new HashtagItemFactoryProvider(module, hashtagViewHolderProvider);
   }

   public static ViewHolderFactory proxyProvideHashTagItemFactory(SearchTagModule instance, MembersInjector<SearchHashtagViewHolder> hashtagViewHolderProvider) {
      // Applies the same null check as createHashtagItemFactory, but to a caller-supplied injector
      // instead of one taken from the Provider.
      return MossProxy.iS(new Object[]{instance, hashtagViewHolderProvider}, null, changeQuickRedirect, true, 13318, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, hashtagViewHolderProvider}, null, changeQuickRedirect, true, 13318, new Class[]{SearchTagModule.class, MembersInjector.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.createHashtagFactory(hashtagViewHolderProvider), "Cannot return null from a non-@Nullable @Provides method");
   }
}
