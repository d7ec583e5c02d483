/*
 * Gives a Dagger graph the MembersInjector for GossipShowBlock. get calls createGossipShowBlock,
 * which reads blockProvider, passes the injector through PrivacyBlockModule.provideGossipShowBlock
 * and rejects a null result. The static create builds a factory, and proxyProvideGossipShowBlock
 * does the module step for a caller-held injector. Each method other than the constructor returns
 * MossProxy.aD's result for the same arguments in place of its own when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.GossipShowBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GossipShowBlockFactory implements Factory {
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   /**
    * Read fresh on each createGossipShowBlock call.
    */
   private final Provider<MembersInjector<GossipShowBlock>> blockProvider;

   public MembersInjector createGossipShowBlock() {
      // Example: the provider returns injector X, provideGossipShowBlock returns X, and
      // checkNotNull passes X through. A null from the provider throws NullPointerException here.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10083, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10083, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideGossipShowBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Keeps no result, so two get calls each hit blockProvider once.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10086, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10086, new Class[0], Object.class):this.createGossipShowBlock();
   }

   /**
    * No null checks: a null module or provider fails only on first use.
    */
   public GossipShowBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<GossipShowBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static GossipShowBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<GossipShowBlock>> blockProvider) {
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10084, new Class[]{PrivacyBlockModule.class, Provider.class}, GossipShowBlockFactory.class)?(GossipShowBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10084, new Class[]{PrivacyBlockModule.class, Provider.class}, GossipShowBlockFactory.class):new GossipShowBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideGossipShowBlock(PrivacyBlockModule instance, MembersInjector<GossipShowBlock> blockB) {
      // Static path with no provider lookup and the same non-null requirement.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10085, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10085, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideGossipShowBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
