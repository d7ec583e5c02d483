/*
 * Supplies Dagger with a MembersInjector for DetailPlayerControllerBlock. The factory is built
 * through create, and each get call runs getBlock, which takes an injector from the Provider and
 * passes it through BlockProvidesModule.provideDetailPlayerControllerBlock. Every method first
 * asks MossProxy.iS whether to divert the call; when it answers true, MossProxy.aD supplies the
 * result and the local body is skipped.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerControllerBlockFactory implements Factory {
    // Hot-patch hook: when set, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    private final BlockProvidesModule module;
    /**
     * Read on every getBlock call rather than cached here, so the Provider's own scoping decides
     * whether the same injector comes back each time.
     */
    private final Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider;

    public MembersInjector getBlock() {
        // A null from the module is not passed on: checkNotNull throws a NullPointerException with
        // the quoted message.
        return (MembersInjector) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3194, new Class[0], MembersInjector.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3194, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerControllerBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // When not diverted, get reaches the module only through getBlock, so a diversion of
        // getBlock also changes what get returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3197, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3197, new Class[0], Object.class) : this.getBlock();
    }

    public PlayerControllerBlockFactory(BlockProvidesModule module, Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Static, so MossProxy gets null in place of an instance; neither argument is checked, so a
     * null module or provider fails only when getBlock runs.
     */
    public static PlayerControllerBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        return (PlayerControllerBlockFactory) (MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3195, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerControllerBlockFactory.class) ? MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3195, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerControllerBlockFactory.class) : new PlayerControllerBlockFactory(module, blockProvider));
    }

    public static MembersInjector proxyProvideDetailPlayerControllerBlock(BlockProvidesModule instance, MembersInjector<DetailPlayerControllerBlock> block) {
        // Lets callers run the module method with an injector they already hold, skipping the
        // Provider, but with the same null check as getBlock.
        return (MembersInjector) (MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3196, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3196, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerControllerBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
