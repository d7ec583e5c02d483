/*
 * Dagger Factory that supplies the adapter's view delegate for search results. get calls
 * createDelegate, which resolves a map from Integer keys to ViewHolderFactory Providers and hands
 * it to SearchTagModule.createSearchAdapterDelegate. The local branch of that method wraps the map
 * in a SearchResultAdapter2. The static create builds this factory, and
 * proxyProvideAdapterDelegate runs the same module call on a map the caller already holds. Each
 * method consults MossProxy.iS first and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAdapterDelegateFactory implements Factory {
   public static IMoss changeQuickRedirect;
   private final SearchTagModule module;
   /**
    * The map values are passed on as Providers. This class never calls get on them and leaves that
    * to the delegate.
    */
   private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;

   public SearchAdapterDelegateFactory(SearchTagModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
      this.module = module;
      this.mapProvider = mapProvider;
   }

   public DelegatePagingAdapter.ViewDelegate<SearchResultItem> createDelegate() {
      // The map is fetched at call time, so each createDelegate call builds a new delegate.
      // checkNotNull throws a NullPointerException with the message shown if the module returns
      // null.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13308, new Class[0], DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13308, new Class[0], DelegatePagingAdapter.ViewDelegate.class) : Preconditions.checkNotNull(this.module.createSearchAdapterDelegate(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13311, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13311, new Class[0], Object.class) : this.createDelegate();
   }

   public static SearchAdapterDelegateFactory create(SearchTagModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
      return MossProxy.iS(new Object[]{module, mapProvider}, null, changeQuickRedirect, true, 13309, new Class[]{SearchTagModule.class, Provider.class}, SearchAdapterDelegateFactory.class) ? (SearchAdapterDelegateFactory)MossProxy.aD(new Object[]{module, mapProvider}, null, changeQuickRedirect, true, 13309, new Class[]{SearchTagModule.class, Provider.class}, SearchAdapterDelegateFactory.class) : new SearchAdapterDelegateFactory(module, mapProvider);
   }

   public static DelegatePagingAdapter.ViewDelegate<SearchResultItem> proxyProvideAdapterDelegate(SearchTagModule instance, Map<Integer, Provider<ViewHolderFactory>> viewHolderFactoryMap) {
      // Applies the same null check as createDelegate but does not go through mapProvider.
      return MossProxy.iS(new Object[]{instance, viewHolderFactoryMap}, null, changeQuickRedirect, true, 13310, new Class[]{SearchTagModule.class, Map.class}, DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate)MossProxy.aD(new Object[]{instance, viewHolderFactoryMap}, null, changeQuickRedirect, true, 13310, new Class[]{SearchTagModule.class, Map.class}, DelegatePagingAdapter.ViewDelegate.class) : Preconditions.checkNotNull(instance.createSearchAdapterDelegate(viewHolderFactoryMap), "Cannot return null from a non-@Nullable @Provides method");
   }
}
