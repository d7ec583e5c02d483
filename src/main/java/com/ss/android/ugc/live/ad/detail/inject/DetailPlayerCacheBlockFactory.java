/*
 * Hands Dagger the MembersInjector that DetailBlockModule.provideDetailPlayerCacheBlock builds
 * from a VideoCacheHitBlock injector taken from blockProvider. Callers get an instance through
 * create. Each get call then runs getBlock, which reads the provider, passes that value to the
 * module and rejects a null result. Every method first asks MossProxy.iS. If it answers true, the
 * method returns MossProxy.aD's result for the same arguments instead of running its own body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerCacheBlockFactory implements Factory {
    /**
     * Static, so one value serves every instance; each method passes it to both MossProxy calls.
     */
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    private final Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider;

    /**
     * The provider is read again on every call and nothing is cached here, so whether callers
     * share one injector depends on how the provider is scoped. Preconditions.checkNotNull throws
     * NullPointerException with the quoted message when the module returns null.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3129, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3129, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerCacheBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3132, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3132, new Class[0], Object.class) : getBlock();
    }

    public DetailPlayerCacheBlockFactory(DetailBlockModule module, Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Instance methods pass this and false to MossProxy, while static ones such as this one pass
     * null and true.
     */
    public static DetailPlayerCacheBlockFactory create(DetailBlockModule module, Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3130, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerCacheBlockFactory.class) ? (DetailPlayerCacheBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3130, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerCacheBlockFactory.class) : new DetailPlayerCacheBlockFactory(module, blockProvider);
    }

    /**
     * Skips the provider because the caller supplies both the module and the injector. A null from
     * the module still throws.
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerCacheBlock(DetailBlockModule instance, dagger.MembersInjector<VideoCacheHitBlock> block) {
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3131, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3131, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerCacheBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
