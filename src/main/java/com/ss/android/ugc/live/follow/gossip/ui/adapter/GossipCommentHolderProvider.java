/*
 * Supplies the comment holder factory. get calls getFactory, which reads a DetailNavigator from
 * its provider, asks the held GossipModule to wrap it in a CommentHolderFactory, and rejects a
 * null result through Preconditions.checkNotNull. The navigator is fetched again on each call, and
 * each call returns a new factory object.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GossipCommentHolderProvider implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Resolved inside getFactory rather than in the constructor, so building this provider does
     * not need a navigator yet.
     */
    private final Provider<DetailNavigator> detailProvider;
    /**
     * The instance whose createCommentFactory is called. It is fixed for the life of this
     * provider.
     */
    private final GossipModule module;

    public GossipCommentHolderProvider(GossipModule module, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.detailProvider = detailProvider;
    }

    public ViewHolderFactory getFactory() {
        // The order is navigator lookup, then module.createCommentFactory, then the null check. A
        // null factory throws NullPointerException with the message text. The MossProxy check uses
        // 8847.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8847, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8847, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.createCommentFactory(this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The untyped get simply returns getFactory unless MossProxy intercepts with 8850.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8850, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8850, new Class[0], Object.class) : this.getFactory();
    }

    public static GossipCommentHolderProvider create(GossipModule module, Provider<DetailNavigator> detailProvider) {
        return MossProxy.iS(new Object[]{module, detailProvider}, (Object) null, changeQuickRedirect, true, 8848, new Class[]{GossipModule.class, Provider.class}, GossipCommentHolderProvider.class) ? (GossipCommentHolderProvider) MossProxy.aD(new Object[]{module, detailProvider}, (Object) null, changeQuickRedirect, true, 8848, new Class[]{GossipModule.class, Provider.class}, GossipCommentHolderProvider.class) : new GossipCommentHolderProvider(module, detailProvider);
    }

    public static ViewHolderFactory proxyProvideGossipCommentHolderFactory(GossipModule instance, DetailNavigator detail) {
        // Follows the same path as getFactory, but the module and navigator are passed in
        // directly, so no provider is consulted.
        return MossProxy.iS(new Object[]{instance, detail}, (Object) null, changeQuickRedirect, true, 8849, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, detail}, (Object) null, changeQuickRedirect, true, 8849, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.createCommentFactory(detail), "Cannot return null from a non-@Nullable @Provides method");
    }
}
