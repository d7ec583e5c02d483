/*
 * A Dagger factory whose ViewHolderFactory comes from module.getFollowVideoListStartFactory, with
 * no other inputs. get forwards to getVideoHeadFactory, create builds this factory, and
 * proxyProvideVideoHeadFactory does the module call statically. Every method except the
 * constructor first checks MossProxy.iS and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoHeadFactoryProvider implements Factory {
   public static IMoss changeQuickRedirect;
   private final FeedViewHolderFactory module;

   public ViewHolderFactory getVideoHeadFactory() {
      // Calls the module again on every request, so any caching must happen inside the module. A
      // null result makes checkNotNull throw NullPointerException.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.getFollowVideoListStartFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      // Raw Factory override that just forwards to getVideoHeadFactory.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class) : this.getVideoHeadFactory();
   }

   public VideoHeadFactoryProvider(FeedViewHolderFactory module) {
      // Stores the module only, with no null check.
      this.module = module;
   }

   public static VideoHeadFactoryProvider create(FeedViewHolderFactory module) {
      // Static construction path, with null receiver and true passed to MossProxy.
      return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8340, new Class[]{FeedViewHolderFactory.class}, VideoHeadFactoryProvider.class) ? (VideoHeadFactoryProvider)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8340, new Class[]{FeedViewHolderFactory.class}, VideoHeadFactoryProvider.class) : new VideoHeadFactoryProvider(module);
   }

   public static ViewHolderFactory proxyProvideVideoHeadFactory(FeedViewHolderFactory module) {
      // Static form of getVideoHeadFactory for a caller that holds the module directly. It applies
      // the same non-null check.
      return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8341, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 8341, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(module.getFollowVideoListStartFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
