/*
 * Turns the module's provideDetailPlayerBlock binding for DetailPlayerBlock into a Dagger Factory.
 * create() records a module and an upstream Provider; each get() reads that Provider, passes the
 * injector through the module method, which returns it untouched, and null-checks the outcome.
 * proxyProvideDetailPlayerBlock performs the module call and the check on an injector the caller
 * provides. Every public method is fronted by a MossProxy guard able to return its own result
 * instead.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideDetailPlayerBlock. Every get() fetches from the held
 * provider and passes the value through the module.
 */
public final class ProvideDetailPlayerBlockFactory implements Factory {

    /**
     * Used only as an argument to the guards of get(), create() and the proxy method.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    private final Provider<dagger.MembersInjector<DetailPlayerBlock>> blockProvider;

    /**
     * Keeps its arguments as given; a null module or Provider surfaces as a NullPointerException
     * on get(), not here.
     */
    public ProvideDetailPlayerBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<DetailPlayerBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3186, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3186, new Class[0], dagger.MembersInjector.class);
        }
        // The order of evaluation is Provider, then module, then check; for example, injector P
        // from the Provider comes back as P, and null becomes a thrown NullPointerException.
        return Preconditions.checkNotNull(blockModule.provideDetailPlayerBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideDetailPlayerBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<DetailPlayerBlock>> blockProvider) {
        // If the static guard returns true, its value from aD is returned and no factory is
        // constructed; null and true are passed as receiver and flag.
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3187, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailPlayerBlockFactory.class)) {
            return (ProvideDetailPlayerBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3187, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideDetailPlayerBlockFactory.class);
        }
        return new ProvideDetailPlayerBlockFactory(blockModule, blockProvider);
    }

    /**
     * Hands an existing dagger.MembersInjector to the module without a Provider. The null handling matches
     * get().
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<DetailPlayerBlock> blockProvider) {
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3188, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3188, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideDetailPlayerBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
