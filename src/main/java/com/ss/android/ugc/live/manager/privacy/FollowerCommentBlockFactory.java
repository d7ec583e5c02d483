/*
 * Supplies the MembersInjector for FollowerCommentBlock, taken from blockProvider, passed through
 * PrivacyBlockModule.provideFollowerCommentBlock and checked for null. get is the Factory entry
 * point and delegates to createFollowerCommentBlock. The static create wraps the constructor, and
 * proxyProvideFollowerCommentBlock makes the module call on an injector supplied directly. In each
 * method but the constructor, a true result from MossProxy.iS makes it return MossProxy.aD's value
 * for the same arguments and skip its own code.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.block.FollowerCommentBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowerCommentBlockFactory implements Factory {
   /**
    * Static and shared by all instances; each method passes it to both MossProxy.iS and
    * MossProxy.aD.
    */
   public static IMoss changeQuickRedirect;
   private final PrivacyBlockModule module;
   private final Provider<MembersInjector<FollowerCommentBlock>> blockProvider;

   public MembersInjector createFollowerCommentBlock() {
      // blockProvider.get() runs before the module call. The returned injector is the provider's
      // own object, since the module does not wrap it.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10079, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10079, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideFollowerCommentBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10082, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10082, new Class[0], Object.class):this.createFollowerCommentBlock();
   }

   public FollowerCommentBlockFactory(PrivacyBlockModule module, Provider<MembersInjector<FollowerCommentBlock>> blockProvider) {
      this.module = module;
      this.blockProvider = blockProvider;
   }

   public static FollowerCommentBlockFactory create(PrivacyBlockModule module, Provider<MembersInjector<FollowerCommentBlock>> blockProvider) {
      // Returns a new factory on every call.
      return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10080, new Class[]{PrivacyBlockModule.class, Provider.class}, FollowerCommentBlockFactory.class)?(FollowerCommentBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 10080, new Class[]{PrivacyBlockModule.class, Provider.class}, FollowerCommentBlockFactory.class):new FollowerCommentBlockFactory(module, blockProvider);
   }

   public static MembersInjector proxyProvideFollowerCommentBlock(PrivacyBlockModule instance, MembersInjector<FollowerCommentBlock> blockB) {
      // Same null rule as createFollowerCommentBlock, applied to an injector the caller already
      // holds.
      return MossProxy.iS(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10081, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, blockB}, null, changeQuickRedirect, true, 10081, new Class[]{PrivacyBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideFollowerCommentBlock(blockB), "Cannot return null from a non-@Nullable @Provides method");
   }
}
