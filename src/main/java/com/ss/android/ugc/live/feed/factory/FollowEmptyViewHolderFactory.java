/*
 * Dagger factory that exposes the ViewHolderFactory returned by a FeedViewHolderFactory module's
 * getFollowEmptyFactory. get delegates to getViewHolderFactory, which asks the module on every
 * call and rejects a null result. As in the other factories, each method may be diverted through
 * MossProxy first.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowEmptyViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The module instance is held directly, not through a Provider, so every call reaches the same
     * object.
     */
    private final FeedViewHolderFactory module;

    public static ViewHolderFactory proxyProvideFollowEmptyViewHolder(FeedViewHolderFactory module) {
        // Static variant that takes the module as an argument; checkNotNull throws with this
        // message when getFollowEmptyFactory returns null.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 8329, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 8329, new Class[]{FeedViewHolderFactory.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(module.getFollowEmptyFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewHolderFactory getViewHolderFactory() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.getFollowEmptyFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Factory interface entry point; same result as getViewHolderFactory.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class) : getViewHolderFactory();
    }

    public FollowEmptyViewHolderFactory(FeedViewHolderFactory module) {
        this.module = module;
    }

    public static FollowEmptyViewHolderFactory create(FeedViewHolderFactory module) {
        // Stores the module without calling it.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 8328, new Class[]{FeedViewHolderFactory.class}, FollowEmptyViewHolderFactory.class) ? (FollowEmptyViewHolderFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 8328, new Class[]{FeedViewHolderFactory.class}, FollowEmptyViewHolderFactory.class) : new FollowEmptyViewHolderFactory(module);
    }
}
