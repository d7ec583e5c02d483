/*
 * Dagger factory that supplies the MembersInjector for HashTagUnionBlock. get delegates to
 * provideBlock, which takes the injector from blockProvider and passes it through
 * HashTagProviders.provideHashTagLoadingBlock; in the shown module that method returns it
 * unchanged. Preconditions.checkNotNull throws a NullPointerException with the given message if
 * the result is null. Each public method returns MossProxy's result instead when its MossProxy
 * check is true.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hashtag.union.block.HashTagUnionBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HashTagLoadingBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagModule.HashTagProviders module;
    /**
     * Read afresh on every provideBlock call rather than cached in this factory.
     */
    private final Provider<MembersInjector<HashTagUnionBlock>> blockProvider;

    /**
     * Stores the arguments without resolving anything; the block injector is fetched only on get.
     */
    public static HashTagLoadingBlockFactory create(HashTagModule.HashTagProviders module, Provider<MembersInjector<HashTagUnionBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 9216, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagLoadingBlockFactory.class) ? (HashTagLoadingBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 9216, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagLoadingBlockFactory.class) : new HashTagLoadingBlockFactory(module, blockProvider);
    }

    public HashTagLoadingBlockFactory(HashTagModule.HashTagProviders module, Provider<MembersInjector<HashTagUnionBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Module and provider must be non-null here; a null for either one fails with a
     * NullPointerException before the null check runs.
     */
    public MembersInjector provideBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9215, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9215, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideHashTagLoadingBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of provideBlock for an injector that is already resolved, with the same null
     * check.
     */
    public static MembersInjector proxyProvideHashTagLoadingBlock(HashTagModule.HashTagProviders module, MembersInjector<HashTagUnionBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 9217, new Class[]{HashTagModule.HashTagProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 9217, new Class[]{HashTagModule.HashTagProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideHashTagLoadingBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a raw Object because the class implements the raw Factory; the value is a
     * MembersInjector for HashTagUnionBlock.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9218, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9218, new Class[0], Object.class) : this.provideBlock();
    }
}
