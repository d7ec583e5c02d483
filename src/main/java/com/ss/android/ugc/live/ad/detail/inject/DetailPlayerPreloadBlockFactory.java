/*
 * Provides the MembersInjector that DetailBlockModule.provideDetailPlayerPreloadBlock makes from a
 * DetailVideoPreloadBlock injector. A factory made by create holds the module and a provider. Each
 * get goes through getBlock, so every request reads the provider anew and runs the module method
 * once. The static proxy variant takes a ready injector instead. In each method, a true answer
 * from MossProxy.iS makes the method return MossProxy.aD's result and skip its body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerPreloadBlockFactory implements Factory {
    /**
     * Shared static hook, handed to both MossProxy calls in every method of this class.
     */
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    private final Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        // If the provider throws, the exception propagates and the module is not called. A null
        // module result raises NullPointerException carrying the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3141, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3141, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerPreloadBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3144, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3144, new Class[0], Object.class) : getBlock();
    }

    /**
     * Only stores the references; no provider or module call happens until get or getBlock runs.
     */
    public DetailPlayerPreloadBlockFactory(DetailBlockModule module, Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static DetailPlayerPreloadBlockFactory create(DetailBlockModule module, Provider<dagger.MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3142, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerPreloadBlockFactory.class) ? (DetailPlayerPreloadBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3142, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerPreloadBlockFactory.class) : new DetailPlayerPreloadBlockFactory(module, blockProvider);
    }

    /**
     * Same null rule as getBlock, but the injector comes from the caller rather than
     * blockProvider.
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerPreloadBlock(DetailBlockModule instance, dagger.MembersInjector<DetailVideoPreloadBlock> block) {
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3143, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3143, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerPreloadBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
