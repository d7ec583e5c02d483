/*
 * Provides the MembersInjector for PrivacyDownloadBlock. createDownloadPersonalDataBlock fetches
 * it from blockProvider, routes it through PrivacyBlockModule.provideDownloadPersonalDataBlock and
 * refuses a null result, and get returns that. The static create builds a factory, and
 * proxyProvideDownloadPersonalDataBlock runs the module step on an injector the caller holds.
 * Whenever MossProxy.iS returns true, a method other than the constructor returns MossProxy.aD's
 * result for the same arguments instead of its own body.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.PrivacyDownloadBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadPersonalDataBlockFactory implements Factory {
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   /**
    * Typed for PrivacyDownloadBlock, matching the parameter of the module method this factory
    * calls.
    */
   private final Provider<MembersInjector<PrivacyDownloadBlock>> blockProvider;

   public MembersInjector createDownloadPersonalDataBlock() {
      // Example: blockProvider.get() returns injector X, the module hands back X, and X is
      // returned. A null from the provider makes checkNotNull throw NullPointerException.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10071, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10071, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideDownloadPersonalDataBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Declared as Object because Factory is implemented raw. Nothing is kept between calls, so
      // each get repeats the provider call.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10074, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10074, new Class[0], Object.class):this.createDownloadPersonalDataBlock();
   }

   public DownloadPersonalDataBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<PrivacyDownloadBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static DownloadPersonalDataBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<PrivacyDownloadBlock>> blockProvider) {
      // Stores the arguments without checking them, so a null module only fails later, inside
      // createDownloadPersonalDataBlock.
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10072, new Class[]{PrivacyBlockModule.class, Provider.class}, DownloadPersonalDataBlockFactory.class)?(DownloadPersonalDataBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10072, new Class[]{PrivacyBlockModule.class, Provider.class}, DownloadPersonalDataBlockFactory.class):new DownloadPersonalDataBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideDownloadPersonalDataBlock(PrivacyBlockModule instance, MembersInjector<PrivacyDownloadBlock> blockB) {
      // Same null rule as the instance path, but no provider lookup happens.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10073, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10073, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideDownloadPersonalDataBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
