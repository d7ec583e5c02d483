/*
 * Supplies the MembersInjector for LocationShowBlock to a Dagger graph. createLocationShowBlock
 * asks blockProvider for the injector, passes it through
 * PrivacyBlockModule.provideLocationShowBlock and requires a non-null result, and get just returns
 * that. create and proxyProvideLocationShowBlock are static helpers that build the factory or call
 * the module directly. When MossProxy.iS returns true, each method other than the constructor
 * returns MossProxy.aD's result for the same arguments instead.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.LocationShowBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationShowBlockFactory implements Factory {
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   /**
    * Its value is fetched on each createLocationShowBlock call, not once at construction.
    */
   private final Provider<MembersInjector<LocationShowBlock>> blockProvider;

   public MembersInjector createLocationShowBlock() {
      // The module returns its argument as is, so checkNotNull throws NullPointerException only
      // when blockProvider.get() returns null.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10087, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10087, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideLocationShowBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Returns Object because Factory is implemented raw, so callers cast the result.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10090, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10090, new Class[0], Object.class):this.createLocationShowBlock();
   }

   public LocationShowBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<LocationShowBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static LocationShowBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<LocationShowBlock>> blockProvider) {
      // A fresh factory per call, with arguments stored unchecked.
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10088, new Class[]{PrivacyBlockModule.class, Provider.class}, LocationShowBlockFactory.class)?(LocationShowBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10088, new Class[]{PrivacyBlockModule.class, Provider.class}, LocationShowBlockFactory.class):new LocationShowBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideLocationShowBlock(PrivacyBlockModule instance, MembersInjector<LocationShowBlock> blockB) {
      // Skips blockProvider and applies the same null rule to the injector passed in.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10089, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10089, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideLocationShowBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
