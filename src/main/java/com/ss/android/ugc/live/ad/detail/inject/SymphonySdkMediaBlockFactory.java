/*
 * Dagger factory that hands out a MembersInjector for SymphonySdkMediaBlock through
 * BlockProvidesModule.provideSymphonySdkMediaBlock. get forwards to getSymphonySdkMediaBlock,
 * which takes the injector from sdkMediaBlockProvider, hands it to the module and rejects a null
 * result. proxyProvideSymphonySdkMediaBlock does the same for a caller-supplied module and
 * injector, without a provider. Every method except the constructor begins with the MossProxy.iS
 * check and returns MossProxy.aD's result when that check is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonySdkMediaBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The nested AdDetailBlockModule.BlockProvidesModule, not DetailBlockModule, even though both
     * declare provideSymphonySdkMediaBlock.
     */
    private final BlockProvidesModule module;
    private final Provider<MembersInjector<SymphonySdkMediaBlock>> sdkMediaBlockProvider;

    public MembersInjector getSymphonySdkMediaBlock() {
        // No caching: every call reads the provider again, and a null from the module makes
        // Preconditions.checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3218, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3218, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideSymphonySdkMediaBlock(this.sdkMediaBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry; the result is the raw MembersInjector from
        // getSymphonySdkMediaBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3221, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3221, new Class[0], Object.class):getSymphonySdkMediaBlock();
    }

    public SymphonySdkMediaBlockFactory(BlockProvidesModule module, Provider<MembersInjector<SymphonySdkMediaBlock>> sdkMediaBlockProvider) {
        // Only stores the references; neither is read until getSymphonySdkMediaBlock runs.
        this.module = module;
        this.sdkMediaBlockProvider = sdkMediaBlockProvider;
    }

    public static SymphonySdkMediaBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<SymphonySdkMediaBlock>> sdkMediaBlockProvider) {
        // Static, so MossProxy gets null as the receiver and true as the flag, unlike the instance
        // methods.
        return MossProxy.iS(new Object[]{module, sdkMediaBlockProvider}, null, changeQuickRedirect, true, 3219, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonySdkMediaBlockFactory.class)?(SymphonySdkMediaBlockFactory)MossProxy.aD(new Object[]{module, sdkMediaBlockProvider}, null, changeQuickRedirect, true, 3219, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonySdkMediaBlockFactory.class):new SymphonySdkMediaBlockFactory(module, sdkMediaBlockProvider);
    }

    public static MembersInjector proxyProvideSymphonySdkMediaBlock(BlockProvidesModule instance, MembersInjector<SymphonySdkMediaBlock> daggerLazy) {
        // Bypasses the stored provider but keeps the same non-null rule as
        // getSymphonySdkMediaBlock.
        return MossProxy.iS(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3220, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3220, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideSymphonySdkMediaBlock(daggerLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
