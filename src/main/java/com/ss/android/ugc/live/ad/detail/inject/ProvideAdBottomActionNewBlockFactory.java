/*
 * Supplies the AdBottomActionNewBlock members injector to Dagger through
 * provideAdBottomActionNewBlock. create() builds the factory from a module instance and an
 * upstream Provider; get() reads that Provider, sends the result through the module method, which
 * returns it unchanged, and null-checks it. As a result get() yields the very injector the
 * Provider gave. Each of the three public methods starts with a MossProxy guard that can return a
 * value and skip the rest.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdBottomActionNewBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector bound by provideAdBottomActionNewBlock. It keeps the module and the
 * upstream provider, and asks the provider afresh on every get().
 */
public final class ProvideAdBottomActionNewBlockFactory implements Factory {

    /**
     * Shared by the guards in get(), create() and the proxy method.
     */
    public static IMoss changeQuickRedirect;
    private final AdDetailBlockModule.BlockProvidesModule blockModule;
    /**
     * Final, so one upstream Provider serves the factory's whole life; whether each call yields a
     * new injector depends on that Provider.
     */
    private final Provider<dagger.MembersInjector<AdBottomActionNewBlock>> blockProvider;

    /**
     * No null checks: a null module or Provider only shows up as a NullPointerException on get().
     */
    public ProvideAdBottomActionNewBlockFactory(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdBottomActionNewBlock>> blockProvider) {
        this.blockModule = blockModule;
        this.blockProvider = blockProvider;
    }

    @Override
    public dagger.MembersInjector get() {
        // get() takes no parameters, so both arrays are empty; when the guard returns true, aD's
        // value is returned and the Provider is not read.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3166, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3166, new Class[0], dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(blockModule.provideAdBottomActionNewBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideAdBottomActionNewBlockFactory create(AdDetailBlockModule.BlockProvidesModule blockModule, Provider<dagger.MembersInjector<AdBottomActionNewBlock>> blockProvider) {
        // Static method, so null is passed as the receiver and true where the instance guard
        // passes false.
        if (MossProxy.iS(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3167, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdBottomActionNewBlockFactory.class)) {
            return (ProvideAdBottomActionNewBlockFactory) MossProxy.aD(new Object[]{blockModule, blockProvider}, null, changeQuickRedirect, true, 3167, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, Provider.class}, ProvideAdBottomActionNewBlockFactory.class);
        }
        return new ProvideAdBottomActionNewBlockFactory(blockModule, blockProvider);
    }

    /**
     * Calls the module method directly with a ready dagger.MembersInjector and bypasses the Provider. A null
     * result is rejected as in get().
     */
    public static dagger.MembersInjector proxyProvideAdBottomActionNewBlock(AdDetailBlockModule.BlockProvidesModule instance, dagger.MembersInjector<AdBottomActionNewBlock> blockProvider) {
        if (MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3168, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 3168, new Class[]{AdDetailBlockModule.BlockProvidesModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class);
        }
        return Preconditions.checkNotNull(instance.provideAdBottomActionNewBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
