/*
 * Gives Dagger the MembersInjector that DetailBlockModule.provideVideoAdSingleActionBlock returns
 * for an AdLandingActionBlock injector. create wraps a module and a provider in a new factory. get
 * hands off to getBlock, which pulls the injector from the provider, passes it to the module and
 * refuses a null result. The static proxy method runs the module step on caller-supplied
 * arguments. Every method first asks MossProxy.iS, and if the answer is true it returns
 * MossProxy.aD's result for the same arguments.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdLandingActionBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoAdSingleActionBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * The provider holds injectors for AdLandingActionBlock, the value passed to
     * provideVideoAdSingleActionBlock.
     */
    private final Provider<dagger.MembersInjector<AdLandingActionBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        // Nothing is memoized, so each call reads the provider and invokes the module again. A
        // null module result raises NullPointerException with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3157, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3157, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideVideoAdSingleActionBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Only forwards to getBlock, unless the MossProxy branch returns first.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3160, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3160, new Class[0], Object.class) : getBlock();
    }

    public VideoAdSingleActionBlockFactory(DetailBlockModule module, Provider<dagger.MembersInjector<AdLandingActionBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static VideoAdSingleActionBlockFactory create(DetailBlockModule module, Provider<dagger.MembersInjector<AdLandingActionBlock>> blockProvider) {
        // Builds a new factory on each call unless MossProxy supplies one.
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3158, new Class[]{DetailBlockModule.class, Provider.class}, VideoAdSingleActionBlockFactory.class) ? (VideoAdSingleActionBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3158, new Class[]{DetailBlockModule.class, Provider.class}, VideoAdSingleActionBlockFactory.class) : new VideoAdSingleActionBlockFactory(module, blockProvider);
    }

    public static dagger.MembersInjector proxyProvideVideoAdSingleActionBlock(DetailBlockModule instance, dagger.MembersInjector<AdLandingActionBlock> block) {
        // Helper for callers that already hold the module and injector. The null rule matches
        // getBlock.
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3159, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3159, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideVideoAdSingleActionBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
