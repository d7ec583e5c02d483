/*
 * Adapts the provideAdTitleBlock binding for AdTitleBlock into a Dagger Factory. After create()
 * stores the module and an upstream Provider, every get() pulls an injector from that Provider,
 * passes it through the module method, which returns its argument, and applies Dagger's non-null
 * check. The static proxy method performs the module call and the check for a caller that already
 * holds an injector. Each public method begins with a MossProxy guard that can short-circuit it.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdTitleBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideAdTitleBlock. It holds the module and a provider, and
 * reads the provider on each get().
 */
public final class ProvideAdTitleBlockFactory implements Factory {

    /**
     * Handed to every MossProxy guard in this class; it is one static value for all instances.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    private final Provider<dagger.MembersInjector<AdTitleBlock>> blockProvider;

    /**
     * create() calls this after its guard; the constructor itself has no guard.
     */
    public ProvideAdTitleBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdTitleBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], dagger.MembersInjector.class);
        }
        // The result is the Provider's own injector: provideAdTitleBlock returns its argument, so
        // checkNotNull sees exactly what the Provider gave.
        return Preconditions.checkNotNull(blockModule.provideAdTitleBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideAdTitleBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdTitleBlock>> blockProvider) {
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3179, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdTitleBlockFactory.class)) {
            return (ProvideAdTitleBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3179, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdTitleBlockFactory.class);
        }
        return new ProvideAdTitleBlockFactory(blockModule, blockProvider);
    }

    /**
     * Feeds a given dagger.MembersInjector to the module directly, without a Provider. Null is rejected as in
     * get().
     */
    public static dagger.MembersInjector proxyProvideAdTitleBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<AdTitleBlock> blockProvider) {
        // On a true guard the cast value from aD is returned and the module method is not called.
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3180, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3180, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideAdTitleBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
