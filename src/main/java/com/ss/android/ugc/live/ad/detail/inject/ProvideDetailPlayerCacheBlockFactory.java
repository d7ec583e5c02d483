/*
 * Bridges the module's provideDetailPlayerCacheBlock binding, typed on VideoCacheHitBlock, to
 * Dagger's Factory interface. The graph obtains one through create(), then calls get(), which
 * takes an injector from the stored Provider, sends it through the module method that returns it
 * unchanged, and rejects null. The static proxy method does the module call for an injector
 * already obtained. A MossProxy guard sits at the top of each public method and can supply the
 * return value.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideDetailPlayerCacheBlock, whose element type is
 * VideoCacheHitBlock. The provider is asked again on every get().
 */
public final class ProvideDetailPlayerCacheBlockFactory implements Factory {

    /**
     * One static value for the whole class, passed into every guard.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    /**
     * Queried on each get(); nothing is cached in this factory, so any reuse of injectors happens
     * upstream.
     */
    private final Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider;

    /**
     * No argument checks here; null fields fail only when get() dereferences them.
     */
    public ProvideDetailPlayerCacheBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3190, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3190, new Class[0], dagger.MembersInjector.class);
        }
        // Since the module returns its argument, the injector returned is the Provider's own,
        // unless it is null, in which case checkNotNull throws.
        return Preconditions.checkNotNull(blockModule.provideDetailPlayerCacheBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideDetailPlayerCacheBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<VideoCacheHitBlock>> blockProvider) {
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3191, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailPlayerCacheBlockFactory.class)) {
            return (ProvideDetailPlayerCacheBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3191, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailPlayerCacheBlockFactory.class);
        }
        return new ProvideDetailPlayerCacheBlockFactory(blockModule, blockProvider);
    }

    /**
     * Calls the module with a ready dagger.MembersInjector and skips the Provider. Null is rejected exactly as
     * in get().
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerCacheBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<VideoCacheHitBlock> blockProvider) {
        // Static guard with a null receiver and a true flag; on a true result the module method is
        // skipped.
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3192, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3192, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideDetailPlayerCacheBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
