/*
 * Dagger members injector for BaseTabFeedFragment. It holds five providers and, on each injection,
 * takes one value from every provider and writes it into the fragment. The first three values go
 * through SupportFragmentMembersInjector, the feed view-model factory goes through
 * BaseFeedFragmentInjector, and the tab view-model factory goes through the static setter defined
 * here. Instances come from create, which wraps the constructor.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedFragmentMembersInjector implements MembersInjector {

   public static IMoss changeQuickRedirect;
   /**
    * Each provider is read with get() once per injectMembers call, so whether the fragment
    * receives a shared object or a fresh one depends on how that provider was bound.
    */
   private final Provider<IUserCenter> userCenterProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
   /**
    * Map from a block-injector class to the members injector that handles it, passed to the
    * fragment unchanged.
    */
   private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
   private final Provider<FeedViewModelFactory> feedViewModelProvider;
   private final Provider<TabViewModelFactory> tabViewModelFactoryProvider;


   @Override
   public void injectMembers(Object instance) {
      // Untyped entry point of MembersInjector. It casts to BaseTabFeedFragment, so any other
      // instance type fails with ClassCastException before anything is injected.
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7874, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7874, new Class[]{Object.class}, Void.TYPE);
      } else {
         injectMembers((BaseTabFeedFragment)instance);
      }
   }

   public void injectMembers(BaseTabFeedFragment fragment) {
      if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7873, new Class[]{BaseTabFeedFragment.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7873, new Class[]{BaseTabFeedFragment.class}, Void.TYPE);
      } else {
         // The order is fixed: user center, view-model factory, block injectors, feed factory,
         // then tab factory. If a provider throws, the fields after it stay unset.
         SupportFragmentMembersInjector.injectUserCenter(fragment, userCenterProvider.get());
         SupportFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
         SupportFragmentMembersInjector.injectBlockInjectors(fragment, blockInjectorsProvider.get());
         BaseFeedFragmentInjector.injectFactory(fragment, feedViewModelProvider.get());
         injectFeedTabViewModelFactory(fragment, tabViewModelFactoryProvider.get());
      }
   }

   public static void injectFeedTabViewModelFactory(BaseTabFeedFragment baseTabFeedFragment, TabViewModelFactory feedTabViewModelFactory) {
      // Plain field write with no null check, so a null factory coming from the provider is stored
      // as is.
      baseTabFeedFragment.feedTabViewModelFactory = feedTabViewModelFactory;
   }

   public FeedFragmentMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider) {
      this.userCenterProvider = userCenterProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.blockInjectorsProvider = blockInjectorsProvider;
      this.feedViewModelProvider = feedViewModelProvider;
      this.tabViewModelFactoryProvider = tabViewModelFactoryProvider;
   }

   public static MembersInjector<BaseTabFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedViewModelFactory> feedViewModelProvider, Provider<TabViewModelFactory> tabViewModelFactoryProvider) {
      // Static factory used in place of the constructor. Unless MossProxy.iS redirects method id
      // 7872 to MossProxy.aD, it returns a new injector over the five given providers.
      return MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider, tabViewModelFactoryProvider}, null, changeQuickRedirect, true, 7872, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider, tabViewModelFactoryProvider}, null, changeQuickRedirect, true, 7872, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class):new FeedFragmentMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedViewModelProvider, tabViewModelFactoryProvider);
   }
}
