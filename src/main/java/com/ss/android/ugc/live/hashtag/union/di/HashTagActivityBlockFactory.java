/*
 * Dagger factory that supplies the MembersInjector for HashTagActivityBlock. get delegates to
 * provideBlock, which pulls the injector from blockProvider and passes it through
 * HashTagProviders.provideHashTagActivityBlock. A null result makes Preconditions.checkNotNull
 * throw a NullPointerException with the given message. Each public method first runs a MossProxy
 * check and returns MossProxy's result instead when that check is true.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hashtag.union.block.HashTagActivityBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HashTagActivityBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Module whose provider method turns the injector into the returned value; in the shown module
     * it returns its argument unchanged.
     */
    private final HashTagModule.HashTagProviders module;
    /**
     * Queried once per provideBlock call, so each get sees whatever this provider yields at that
     * moment.
     */
    private final Provider<MembersInjector<HashTagActivityBlock>> blockProvider;

    /**
     * Static entry point that only stores the two arguments; nothing is resolved until get is
     * called.
     */
    public static HashTagActivityBlockFactory create(HashTagModule.HashTagProviders module, Provider<MembersInjector<HashTagActivityBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 9204, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagActivityBlockFactory.class) ? (HashTagActivityBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 9204, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagActivityBlockFactory.class) : new HashTagActivityBlockFactory(module, blockProvider);
    }

    public HashTagActivityBlockFactory(HashTagModule.HashTagProviders module, Provider<MembersInjector<HashTagActivityBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Module and provider must be non-null here; a null for either one fails with a
     * NullPointerException before the null check runs.
     */
    public MembersInjector provideBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9203, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9203, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideHashTagActivityBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of provideBlock that takes an already resolved injector instead of a Provider,
     * with the same null check.
     */
    public static MembersInjector proxyProvideHashTagActivityBlock(HashTagModule.HashTagProviders module, MembersInjector<HashTagActivityBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 9205, new Class[]{HashTagModule.HashTagProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 9205, new Class[]{HashTagModule.HashTagProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideHashTagActivityBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9206, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9206, new Class[0], Object.class) : this.provideBlock();
    }
}
