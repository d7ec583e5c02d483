/*
 * Produces a FindFriendApi by giving the Retrofit taken from its provider to
 * ContactsFriendModule.provideFindFriendApi. get() delegates to provideApi(), and create() wraps
 * the constructor. Each method except the constructor first calls MossProxy.iS with its own
 * number. When that returns true, MossProxy.aD's result is returned and the module is never
 * called. A null API from the module is rejected by Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for FindFriendApi, which ContactsFriendModule builds from a Retrofit.
 */
public final class FindFriendApiFactory implements Factory {
   /**
    * Shared by every instance and passed into each MossProxy.iS and MossProxy.aD call here.
    */
   public static IMoss changeQuickRedirect;
   /**
    * Read once per provideApi call, so the module receives the Retrofit the provider returns at
    * that moment.
    */
   private final Provider<Retrofit> retrofitProvider;
   private final ContactsFriendModule module;

   /**
    * Stores the two references only; no Retrofit is requested here.
    */
   public FindFriendApiFactory(ContactsFriendModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public FindFriendApi provideApi() {
      // Fetches the Retrofit, lets the module build the API, and throws NullPointerException with
      // the quoted message if the module returns null.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4518, new Class[0], FindFriendApi.class)?(FindFriendApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4518, new Class[0], FindFriendApi.class):Preconditions.checkNotNull(this.module.provideFindFriendApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static FindFriendApiFactory create(ContactsFriendModule module, Provider<Retrofit> retrofitProvider) {
      // Static builder matching the constructor when MossProxy does not redirect.
      return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4519, new Class[]{ContactsFriendModule.class, Provider.class}, FindFriendApiFactory.class)?(FindFriendApiFactory)MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4519, new Class[]{ContactsFriendModule.class, Provider.class}, FindFriendApiFactory.class):new FindFriendApiFactory(module, retrofitProvider);
   }

   /**
    * Static form that takes a Retrofit instance directly. The same null rule applies.
    */
   public static FindFriendApi proxyProvideFindFriendApi(ContactsFriendModule instance, Retrofit retrofit) {
      return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 4520, new Class[]{ContactsFriendModule.class, Retrofit.class}, FindFriendApi.class)?(FindFriendApi)MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 4520, new Class[]{ContactsFriendModule.class, Retrofit.class}, FindFriendApi.class):Preconditions.checkNotNull(instance.provideFindFriendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Delegates to provideApi when not redirected; the raw Factory interface is why the return
      // type is Object.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4521, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4521, new Class[0], Object.class):this.provideApi();
   }
}
