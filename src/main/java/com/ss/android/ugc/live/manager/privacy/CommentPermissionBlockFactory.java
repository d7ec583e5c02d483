/*
 * Supplies a Dagger graph with the MembersInjector for CommentPermissionBlock. The injector comes
 * from blockProvider, passes through PrivacyBlockModule.provideCommentPermissionBlock, and is
 * refused if null. get delegates to createCommentPermissionBlock. The static create builds the
 * factory, and proxyProvideCommentPermissionBlock runs the module step on an injector the caller
 * already has. Each method other than the constructor first calls MossProxy.iS, and when that
 * returns true it returns MossProxy.aD's result for the same arguments instead of running its own
 * body.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.CommentPermissionBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentPermissionBlockFactory implements Factory {
   /**
    * Static handle passed unchanged to both MossProxy calls in each method.
    */
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   /**
    * This class does not cache the provider's result, so it is asked again on every
    * createCommentPermissionBlock call.
    */
   private final Provider<MembersInjector<CommentPermissionBlock>> blockProvider;

   public MembersInjector createCommentPermissionBlock() {
      // The module returns its argument unchanged, so if blockProvider.get() yields injector X, X
      // is returned as is. If it yields null, checkNotNull throws NullPointerException with the
      // @Provides message.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10067, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10067, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideCommentPermissionBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10070, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10070, new Class[0], Object.class):this.createCommentPermissionBlock();
   }

   public CommentPermissionBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<CommentPermissionBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static CommentPermissionBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<CommentPermissionBlock>> blockProvider) {
      // Builds a new factory on each call, and no instance is shared between calls.
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10068, new Class[]{PrivacyBlockModule.class, Provider.class}, CommentPermissionBlockFactory.class)?(CommentPermissionBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10068, new Class[]{PrivacyBlockModule.class, Provider.class}, CommentPermissionBlockFactory.class):new CommentPermissionBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideCommentPermissionBlock(PrivacyBlockModule instance, MembersInjector<CommentPermissionBlock> blockB) {
      // Bypasses blockProvider: the given injector goes straight to the module, with the same null
      // rule as createCommentPermissionBlock.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10069, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10069, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideCommentPermissionBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
