/*
 * Dagger members injector that fills the injectable fields of a SearchActivityV2 from six
 * providers. The base-activity dependencies (fragment injector, view model factory, block injector
 * map) are handed over as lazies through InjectableActivityMembersInjector. The four
 * SearchActivityV2 fields are filled eagerly with a get at injection time. The untyped
 * injectMembers casts and delegates to the typed overload, and each entry point can be claimed by
 * MossProxy before its own body runs.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class SearchActivityV2MembersInjector implements MembersInjector {
   public static IMoss changeQuickRedirect;
   /**
    * Map from block injector class to the provider of its members injector, given to the base
    * activity only as a lazy.
    */
   private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
   private final Provider<ILogin> login;
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector;
   private final Provider<IUserCenter> userCenter;
   /**
    * Used twice: wrapped lazily for the base activity, and resolved at once for injectFactory.
    */
   private final Provider<ViewModelProvider.Factory> viewModelFactory;
   private final Provider<SearchBoxWords> searchBoxWordManager;

   /**
    * Parameter order differs from field declaration order, so create and every caller must pass
    * the providers in this constructor order.
    */
   public SearchActivityV2MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<ILogin> login, Provider<IUserCenter> userCenter, Provider<SearchBoxWords> searchBoxWordManager) {
      this.dispatchingAndroidInjector = dispatchingAndroidInjector;
      this.viewModelFactory = viewModelFactory;
      this.blockInjectors = blockInjectors;
      this.login = login;
      this.userCenter = userCenter;
      this.searchBoxWordManager = searchBoxWordManager;
   }

   /**
    * Static factory taking the same argument order as the constructor; when the MossProxy check
    * claims it, no instance is built here.
    */
   public static MembersInjector<SearchActivityV2> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<ILogin> login, Provider<IUserCenter> userCenter, Provider<SearchBoxWords> searchBoxWordManager) {
      Object injector;
      // MossProxy takes over the call when a patch is registered for it
      if (MossProxy.iS(new Object[]{dispatchingAndroidInjector, viewModelFactory, blockInjectors, login, userCenter, searchBoxWordManager}, (Object)null, changeQuickRedirect, true, 13486, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
         // The patched path yields an Object that is cast to MembersInjector before return.
         injector = (MembersInjector)MossProxy.aD(new Object[]{dispatchingAndroidInjector, viewModelFactory, blockInjectors, login, userCenter, searchBoxWordManager}, (Object)null, changeQuickRedirect, true, 13486, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      } else {
         injector = new SearchActivityV2MembersInjector(dispatchingAndroidInjector, viewModelFactory, blockInjectors, login, userCenter, searchBoxWordManager);
      }

      return (MembersInjector)injector;
   }

   /**
    * Typed entry point: the base-activity dependencies are injected first, then the four subclass
    * fields, each from its own provider.
    */
   public void injectMembers(SearchActivityV2 activity) {
      if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 13487, new Class[]{SearchActivityV2.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 13487, new Class[]{SearchActivityV2.class}, Void.TYPE);
      } else {
         // DoubleCheck.lazy defers the provider's get until first use and then caches it, so these
         // three dependencies are not built during injection.
         InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingAndroidInjector));
         InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactory));
         InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectors));
         // These calls invoke get immediately, so any failure in building a dependency surfaces
         // during injection. The view model factory is fetched here independently of the lazy
         // above, and whether both see one instance depends on the provider's scope.
         injectFactory(activity, this.viewModelFactory.get());
         injectLogin(activity, this.login.get());
         injectUserCenter(activity, this.userCenter.get());
         injectSearchBoxWordManager(activity, this.searchBoxWordManager.get());
      }

   }

   /**
    * Untyped entry point required by MembersInjector; anything other than a SearchActivityV2
    * throws ClassCastException on the cast.
    */
   @Override
   public void injectMembers(Object instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 13488, new Class[]{Object.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 13488, new Class[]{Object.class}, Void.TYPE);
      } else {
         this.injectMembers((SearchActivityV2)instance);
      }

   }

   /**
    * Plain field assignment with no null check, so a null factory is stored as is.
    */
   public static void injectFactory(SearchActivityV2 activity, ViewModelProvider.Factory factory) {
      activity.viewModelFactory = factory;
   }

   /**
    * Direct assignment; a null login is stored without complaint.
    */
   public static void injectLogin(SearchActivityV2 activity, ILogin login) {
      activity.login = login;
   }

   /**
    * Stores the manager in the activity field searchBoxWords, whose name differs from the
    * parameter's.
    */
   public static void injectSearchBoxWordManager(SearchActivityV2 activity, SearchBoxWords searchBoxWordManager) {
      activity.searchBoxWords = searchBoxWordManager;
   }

   /**
    * Direct assignment with no null check on the user center.
    */
   public static void injectUserCenter(SearchActivityV2 activity, IUserCenter userCenter) {
      activity.userCenter = userCenter;
   }
}
