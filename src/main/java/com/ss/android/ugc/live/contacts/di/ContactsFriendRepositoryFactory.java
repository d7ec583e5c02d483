/*
 * Builds ContactsFriendRepository instances for Dagger by passing a FindFriendApi and an
 * IUserCenter to ContactsFriendModule.provideContactsFriendRepository. get() forwards to
 * provideRepository(), create() wraps the constructor, and the static proxy method runs the same
 * module call with ready-made arguments instead of providers. Every method except the constructor
 * first calls MossProxy.iS with its own number. When that returns true, the result of MossProxy.aD
 * for the same arguments is returned and the normal body is skipped. A null from the module
 * becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.repository.ContactsFriendRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsFriendRepositoryFactory implements Factory {
   /**
    * Passed to every MossProxy check in this class; being public and static, one value serves all
    * instances.
    */
   public static IMoss changeQuickRedirect;
   private final Provider<IUserCenter> userCenterProvider;
   private final Provider<FindFriendApi> findFriendApiProvider;
   private final ContactsFriendModule module;

   /**
    * Only stores the references, so neither provider is read until provideRepository runs.
    */
   public ContactsFriendRepositoryFactory(ContactsFriendModule module, Provider<FindFriendApi> findFriendApiProvider, Provider<IUserCenter> userCenterProvider) {
      this.module = module;
      this.findFriendApiProvider = findFriendApiProvider;
      this.userCenterProvider = userCenterProvider;
   }

   public ContactsFriendRepository provideRepository() {
      // Both providers are read on each call, the API first and then the user center, so two get()
      // calls mean two calls to the module method.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4510, new Class[0], ContactsFriendRepository.class)?(ContactsFriendRepository)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4510, new Class[0], ContactsFriendRepository.class):Preconditions.checkNotNull(this.module.provideContactsFriendRepository(this.findFriendApiProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ContactsFriendRepositoryFactory create(ContactsFriendModule module, Provider<FindFriendApi> findFriendApiProvider, Provider<IUserCenter> userCenterProvider) {
      return MossProxy.iS(new Object[]{module, findFriendApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4511, new Class[]{ContactsFriendModule.class, Provider.class, Provider.class}, ContactsFriendRepositoryFactory.class)?(ContactsFriendRepositoryFactory)MossProxy.aD(new Object[]{module, findFriendApiProvider, userCenterProvider}, null, changeQuickRedirect, true, 4511, new Class[]{ContactsFriendModule.class, Provider.class, Provider.class}, ContactsFriendRepositoryFactory.class):new ContactsFriendRepositoryFactory(module, findFriendApiProvider, userCenterProvider);
   }

   /**
    * Same null rule and module call as provideRepository, but static: the module arrives as the
    * first argument and MossProxy gets null instead of an instance.
    */
   public static ContactsFriendRepository proxyProvideContactsFriendRepository(ContactsFriendModule instance, FindFriendApi findFriendApi, IUserCenter userCenter) {
      return MossProxy.iS(new Object[]{instance, findFriendApi, userCenter}, null, changeQuickRedirect, true, 4512, new Class[]{ContactsFriendModule.class, FindFriendApi.class, IUserCenter.class}, ContactsFriendRepository.class)?(ContactsFriendRepository)MossProxy.aD(new Object[]{instance, findFriendApi, userCenter}, null, changeQuickRedirect, true, 4512, new Class[]{ContactsFriendModule.class, FindFriendApi.class, IUserCenter.class}, ContactsFriendRepository.class):Preconditions.checkNotNull(instance.provideContactsFriendRepository(findFriendApi, userCenter), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Returns Object because the raw Factory interface is implemented; callers that need the
      // concrete type can call provideRepository directly.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4513, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4513, new Class[0], Object.class):this.provideRepository();
   }
}
