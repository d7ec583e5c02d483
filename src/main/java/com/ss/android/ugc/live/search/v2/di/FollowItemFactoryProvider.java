/*
 * Dagger Factory that yields a FollowItemFactory through SearchTagModule.createFollowFactory. get
 * delegates to createFollowItemFactory, which resolves the members injector and the fragment from
 * their Providers at call time, so each get builds a fresh factory object. The static create
 * builds this provider from the module and the two Providers. proxyProvideFollowItemFactory makes
 * the same module call with values already resolved. Each method first asks MossProxy.iS and
 * returns MossProxy.aD's result when it answers true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowItemFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final SearchTagModule module;
   /**
    * This Provider is resolved on every createFollowItemFactory call, not once in the constructor.
    */
   private final Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;
   private final Provider<SearchTagListFragment> fragmentProvider;

   public FollowItemFactoryProvider(SearchTagModule module, Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider, Provider<SearchTagListFragment> fragmentProvider) {
      this.module = module;
      this.followViewHolderProvider = followViewHolderProvider;
      this.fragmentProvider = fragmentProvider;
   }

   public ViewHolderFactory createFollowItemFactory() {
      // The module takes the injector first and the fragment second, then swaps them into
      // FollowItemFactory's constructor. checkNotNull throws a NullPointerException with the
      // message shown if the module returns null.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13312, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13312, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createFollowFactory(this.followViewHolderProvider.get(), this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13315, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13315, new Class[0], Object.class) : this.createFollowItemFactory();
   }

   public static FollowItemFactoryProvider create(SearchTagModule module, Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider, Provider<SearchTagListFragment> fragmentProvider) {
      // Static calls pass null and true to MossProxy, where instance calls pass this and false.
      return MossProxy.iS(new Object[]{module, followViewHolderProvider, fragmentProvider}, null, changeQuickRedirect, true, 13313, new Class[]{SearchTagModule.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class) ? (FollowItemFactoryProvider)MossProxy.aD(new Object[]{module, followViewHolderProvider, fragmentProvider}, null, changeQuickRedirect, true, 13313, new Class[]{SearchTagModule.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class) : new FollowItemFactoryProvider(module, followViewHolderProvider, fragmentProvider);
   }

   /**
    * Skips the Providers entirely, for callers that already hold the injector and the fragment;
    * the same null check applies.
    */
   public static ViewHolderFactory proxyProvideFollowItemFactory(SearchTagModule instance, MembersInjector<FollowViewHolder> followViewHolderProvider, SearchTagListFragment fragment) {
      return MossProxy.iS(new Object[]{instance, followViewHolderProvider, fragment}, null, changeQuickRedirect, true, 13314, new Class[]{SearchTagModule.class, MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, followViewHolderProvider, fragment}, null, changeQuickRedirect, true, 13314, new Class[]{SearchTagModule.class, MembersInjector.class, SearchTagListFragment.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.createFollowFactory(followViewHolderProvider, fragment), "Cannot return null from a non-@Nullable @Provides method");
   }
}
