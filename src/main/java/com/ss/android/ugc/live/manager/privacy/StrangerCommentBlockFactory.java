/*
 * Supplies a Dagger graph with the MembersInjector for StrangerCommentBlock.
 * createStrangerCommentBlock gets the injector from blockProvider, passes it through
 * PrivacyBlockModule.provideStrangerCommentBlock and rejects null, and get delegates to it. The
 * static create wraps the constructor, and proxyProvideStrangerCommentBlock performs the module
 * call for an injector the caller provides. Each method other than the constructor returns
 * MossProxy.aD's result for the same arguments whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.StrangerCommentBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StrangerCommentBlockFactory implements Factory {
   /**
    * Static handle passed unchanged to both MossProxy calls in each method.
    */
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   /**
    * Queried again on each createStrangerCommentBlock call; the result is not kept.
    */
   private final Provider<MembersInjector<StrangerCommentBlock>> blockProvider;

   public MembersInjector createStrangerCommentBlock() {
      // Example: blockProvider.get() returns injector X, the module returns X, and X is returned.
      // A null from the provider makes checkNotNull throw NullPointerException.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10091, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10091, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideStrangerCommentBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Declared as Object because Factory is used raw; callers cast to MembersInjector.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10094, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10094, new Class[0], Object.class):this.createStrangerCommentBlock();
   }

   public StrangerCommentBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<StrangerCommentBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static StrangerCommentBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<StrangerCommentBlock>> blockProvider) {
      // A new factory on each call, with no checks on the arguments.
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10092, new Class[]{PrivacyBlockModule.class, Provider.class}, StrangerCommentBlockFactory.class)?(StrangerCommentBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10092, new Class[]{PrivacyBlockModule.class, Provider.class}, StrangerCommentBlockFactory.class):new StrangerCommentBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideStrangerCommentBlock(PrivacyBlockModule instance, MembersInjector<StrangerCommentBlock> blockB) {
      // Bypasses blockProvider and applies the same null rule to the given injector.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10093, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10093, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideStrangerCommentBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
