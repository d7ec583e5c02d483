/*
 * Supplies the MembersInjector that DetailBlockModule.provideSymphonyTitleBlock produces from a
 * SymphonyTitleBlock injector. After create builds the factory, each get call runs getBlock, which
 * fetches from the provider and hands the value to the module. A null module result is rejected.
 * The static proxy method does the module call on arguments given by the caller. All methods first
 * test MossProxy.iS and, on true, return MossProxy.aD's result for the same arguments.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyTitleBlockFactory2 implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * Set once by the constructor and read on each getBlock call.
     */
    private final Provider<dagger.MembersInjector<SymphonyTitleBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        // Provider first, then module, then null check. A failure at any step propagates to the
        // caller of get.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3153, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3153, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideSymphonyTitleBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Example: when iS is false, get returns getBlock(), which is
        // module.provideSymphonyTitleBlock(blockProvider.get()).
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3156, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3156, new Class[0], Object.class) : getBlock();
    }

    /**
     * Stores the arguments without checking or calling them.
     */
    public SymphonyTitleBlockFactory2(DetailBlockModule module, Provider<dagger.MembersInjector<SymphonyTitleBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static SymphonyTitleBlockFactory2 create(DetailBlockModule module, Provider<dagger.MembersInjector<SymphonyTitleBlock>> blockProvider) {
        // Instance methods pass this and false to MossProxy, while static methods like this one
        // pass null and true.
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3154, new Class[]{DetailBlockModule.class, Provider.class}, SymphonyTitleBlockFactory2.class) ? (SymphonyTitleBlockFactory2) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3154, new Class[]{DetailBlockModule.class, Provider.class}, SymphonyTitleBlockFactory2.class) : new SymphonyTitleBlockFactory2(module, blockProvider);
    }

    public static dagger.MembersInjector proxyProvideSymphonyTitleBlock(DetailBlockModule instance, dagger.MembersInjector<SymphonyTitleBlock> block) {
        // Same module call and null check as getBlock, with no provider involved.
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3155, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3155, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideSymphonyTitleBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
