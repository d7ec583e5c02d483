/*
 * Supplies Dagger with a MembersInjector for AdAuthorBlock, routed through
 * BlockProvidesModule.provideSymphonyAuthorBlock. create builds the factory from a module and a
 * Provider. get defers to getBlock, which asks the Provider for an injector each time and passes
 * it to the module. Each method starts by checking MossProxy.iS; a true answer makes
 * MossProxy.aD's value the result and skips the body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.ad.detail.ui.block.AdAuthorBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyAuthorBlockFactory implements Factory {
    // Hot-patch hook: when set, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    private final BlockProvidesModule module;
    /**
     * Asked for an injector on each getBlock call; nothing is kept between calls.
     */
    private final Provider<MembersInjector<AdAuthorBlock>> blockProvider;

    public MembersInjector getBlock() {
        // A null from provideSymphonyAuthorBlock throws NullPointerException with the message
        // instead of reaching Dagger.
        return (MembersInjector) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3206, new Class[0], MembersInjector.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3206, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideSymphonyAuthorBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Without a diversion this returns getBlock's result unchanged.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Object.class) : this.getBlock();
    }

    public SymphonyAuthorBlockFactory(BlockProvidesModule module, Provider<MembersInjector<AdAuthorBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static SymphonyAuthorBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<AdAuthorBlock>> blockProvider) {
        // No instance exists yet, so null is passed to MossProxy as the receiver; nulls among the
        // arguments are only caught later, in getBlock.
        return (SymphonyAuthorBlockFactory) (MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3207, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyAuthorBlockFactory.class) ? MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3207, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyAuthorBlockFactory.class) : new SymphonyAuthorBlockFactory(module, blockProvider));
    }

    public static MembersInjector proxyProvideSymphonyAuthorBlock(BlockProvidesModule instance, MembersInjector<AdAuthorBlock> block) {
        // Calls the module with an injector supplied by the caller instead of one from a Provider,
        // keeping the same non-null requirement.
        return (MembersInjector) (MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3208, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3208, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideSymphonyAuthorBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
