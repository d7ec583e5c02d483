/*
 * Wraps SugModule.provideHashTagFactory as an injectable Factory, so the graph can obtain the
 * hashtag-row ViewHolderFactory. provideHashTagFactory returns the shared HashTagFactory instance,
 * so unredirected calls hand back that same object each time. create stores a module, get forwards
 * to getHashTagViewHolderFactory, and proxyProvideSugHashtagViewHolder does the same for a caller
 * that already holds a module. Each entry point first checks MossProxy.iS and returns the
 * MossProxy.aD result when the call is redirected.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HashTagViewHolderFactory implements Factory {
    private final SugModule module;
    public static IMoss changeQuickRedirect;

    public HashTagViewHolderFactory(SugModule module2) {
        this.module = module2;
    }

    public static HashTagViewHolderFactory create(SugModule module2) {
        if (MossProxy.iS(new Object[]{module2}, null, changeQuickRedirect, true, 13104, new Class[]{SugModule.class}, HashTagViewHolderFactory.class)) {
            return (HashTagViewHolderFactory) MossProxy.aD(new Object[]{module2}, null, changeQuickRedirect, true, 13104, new Class[]{SugModule.class}, HashTagViewHolderFactory.class);
        }
        return new HashTagViewHolderFactory(module2);
    }

    /**
     * Throws NullPointerException with the quoted message if the module returns null.
     */
    public ViewHolderFactory getHashTagViewHolderFactory() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13103, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13103, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideHashTagFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static twin of getHashTagViewHolderFactory for a caller that supplies the module itself. The
     * same null check applies.
     */
    public static ViewHolderFactory proxyProvideSugHashtagViewHolder(SugModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 13105, new Class[]{SugModule.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 13105, new Class[]{SugModule.class}, ViewHolderFactory.class);
        }
        return Preconditions.checkNotNull(instance.provideHashTagFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13106, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13106, new Class[0], Object.class) : getHashTagViewHolderFactory();
    }
}
