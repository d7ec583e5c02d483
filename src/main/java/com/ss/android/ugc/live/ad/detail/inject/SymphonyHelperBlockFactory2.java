/*
 * Yields the MembersInjector that DetailBlockModule.provideSymphonyHelperBlock creates from an
 * AdVideoTrackingBlock injector. create pairs a module with a provider of that injector. get
 * forwards to getBlock, which reads the provider, passes the value to the module and throws if the
 * module returns null. The static proxy method runs the module call on arguments the caller
 * passes. Every method first checks MossProxy.iS and, if it answers true, returns MossProxy.aD's
 * result for the same arguments.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyHelperBlockFactory2 implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * The injector type is AdVideoTrackingBlock, the value fed to provideSymphonyHelperBlock.
     */
    private final Provider<dagger.MembersInjector<AdVideoTrackingBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        // No caching: two calls read the provider twice and run the module twice.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3145, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3145, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideSymphonyHelperBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Example: when iS is false, get returns getBlock(), which is
        // module.provideSymphonyHelperBlock(blockProvider.get()).
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3148, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3148, new Class[0], Object.class) : getBlock();
    }

    public SymphonyHelperBlockFactory2(DetailBlockModule module, Provider<dagger.MembersInjector<AdVideoTrackingBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static SymphonyHelperBlockFactory2 create(DetailBlockModule module, Provider<dagger.MembersInjector<AdVideoTrackingBlock>> blockProvider) {
        // Instance creation is reached only through this method when the MossProxy branch does not
        // return first.
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3146, new Class[]{DetailBlockModule.class, Provider.class}, SymphonyHelperBlockFactory2.class) ? (SymphonyHelperBlockFactory2) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3146, new Class[]{DetailBlockModule.class, Provider.class}, SymphonyHelperBlockFactory2.class) : new SymphonyHelperBlockFactory2(module, blockProvider);
    }

    public static dagger.MembersInjector proxyProvideSymphonyHelperBlock(DetailBlockModule instance, dagger.MembersInjector<AdVideoTrackingBlock> block) {
        // Static counterpart of getBlock for a module and injector the caller already has. A null
        // result still throws.
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3147, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3147, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideSymphonyHelperBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
