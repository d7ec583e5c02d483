/*
 * Yields the ViewHolderFactory for hashtag feed videos: get() calls provideFeedVideoFactory, which
 * asks the module and null-checks the answer. With the provideFeedVideoFactory shown in
 * HashTagUnionModule, that answer is FeedVideoViewHolderFactory.INSTANCE, so repeated get() calls
 * return one shared object even though nothing is cached here. create() is a static shortcut for
 * the constructor. proxyProvideFeedVideoFactory makes the same module call for a caller holding
 * its own module. Each method except the constructor may be sent to MossProxy.aD when MossProxy.iS
 * reports true.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedVideoViewHolderFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagUnionModule module;

    public ViewHolderFactory provideFeedVideoFactory() {
        // The module method has no access modifier, so this class must stay in
        // HashTagUnionModule's package to call it. A null answer throws NullPointerException
        // through Preconditions.checkNotNull.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFeedVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9245, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9245, new Class[0], Object.class) : this.provideFeedVideoFactory();
    }

    public FeedVideoViewHolderFactoryProvider(HashTagUnionModule module) {
        this.module = module;
    }

    public static FeedVideoViewHolderFactoryProvider create(HashTagUnionModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 9243, new Class[]{HashTagUnionModule.class}, FeedVideoViewHolderFactoryProvider.class) ? (FeedVideoViewHolderFactoryProvider) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 9243, new Class[]{HashTagUnionModule.class}, FeedVideoViewHolderFactoryProvider.class) : new FeedVideoViewHolderFactoryProvider(module);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(HashTagUnionModule instance) {
        // Needs no factory instance; the module is passed on each call.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 9244, new Class[]{HashTagUnionModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 9244, new Class[]{HashTagUnionModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFeedVideoFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
