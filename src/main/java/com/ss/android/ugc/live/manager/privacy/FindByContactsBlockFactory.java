/*
 * Hands a Dagger graph the MembersInjector for FindByContactsBlock. On get,
 * createFindByContactsBlock pulls the injector from blockProvider, passes it through
 * PrivacyBlockModule.provideFindByContactsBlock and rejects null. create and
 * proxyProvideFindByContactsBlock are static entry points for building the factory or doing the
 * module step directly. Whenever MossProxy.iS returns true for the same arguments, each method
 * other than the constructor yields MossProxy.aD's result in place of its own body.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.FindByContactsBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindByContactsBlockFactory implements Factory {
   public static IMoss changeQuickRedirect;
   /**
    * Only provideFindByContactsBlock is called on this module.
    */
   private final PrivacyBlockModule module;
   private final Provider<MembersInjector<FindByContactsBlock>> blockProvider;

   public MembersInjector createFindByContactsBlock() {
      // The provider is asked on every call. Because the module returns its input, the null check
      // fails only when the provider itself returns null.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10075, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10075, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideFindByContactsBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10078, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10078, new Class[0], Object.class):this.createFindByContactsBlock();
   }

   /**
    * Performs no validation: null arguments are stored and surface as NullPointerException on the
    * first get.
    */
   public FindByContactsBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<FindByContactsBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static FindByContactsBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<FindByContactsBlock>> blockProvider) {
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10076, new Class[]{PrivacyBlockModule.class, Provider.class}, FindByContactsBlockFactory.class)?(FindByContactsBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10076, new Class[]{PrivacyBlockModule.class, Provider.class}, FindByContactsBlockFactory.class):new FindByContactsBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideFindByContactsBlock(PrivacyBlockModule instance, MembersInjector<FindByContactsBlock> blockB) {
      // Uses the given module and injector, bypassing blockProvider. A null injector makes
      // checkNotNull throw.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10077, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10077, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideFindByContactsBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
