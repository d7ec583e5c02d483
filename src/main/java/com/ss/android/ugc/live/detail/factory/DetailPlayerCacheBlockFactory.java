/*
 * Supplies Dagger with a MembersInjector typed for VideoCacheHitBlock, taken from the module
 * method provideDetailPlayerCacheBlock. get() defers to getBlock(), which obtains an injector from
 * blockProvider, passes it to that module method and throws when the module yields null. The
 * static proxy method runs the same call for an injector the caller supplies. Every method starts
 * with a MossProxy.iS check on its arguments and, when the check is true, returns MossProxy.aD's
 * value for those arguments.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerCacheBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Typed for VideoCacheHitBlock; its output is the only input provideDetailPlayerCacheBlock
     * receives from getBlock().
     */
    private final Provider<MembersInjector<VideoCacheHitBlock>> blockProvider;

    public DetailPlayerCacheBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<VideoCacheHitBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Static factory method; unless the MossProxy check intercepts, each call constructs a
     * separate instance around the given module and provider.
     */
    public static DetailPlayerCacheBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<VideoCacheHitBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5432, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerCacheBlockFactory.class) ? (DetailPlayerCacheBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5432, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerCacheBlockFactory.class) : new DetailPlayerCacheBlockFactory(module, blockProvider);
    }

    /**
     * Direct module call with a caller-held injector; a null from provideDetailPlayerCacheBlock
     * makes Preconditions.checkNotNull throw NullPointerException.
     */
    public static MembersInjector proxyProvideDetailPlayerCacheBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<VideoCacheHitBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5433, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5433, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailPlayerCacheBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves blockProvider first and feeds its result straight to the module, so a failure
     * inside the provider surfaces here before the module runs.
     */
    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5431, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5431, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerCacheBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5434, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5434, new Class[0], Object.class) : this.getBlock();
    }
}
