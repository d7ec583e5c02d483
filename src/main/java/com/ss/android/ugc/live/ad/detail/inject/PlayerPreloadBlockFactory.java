/*
 * Provides Dagger with a MembersInjector for DetailVideoPreloadBlock, wrapped by
 * BlockProvidesModule.provideDetailPlayerPreloadBlock. A factory made by create keeps the module
 * and a Provider. Each get call goes through getBlock, which fetches an injector and hands it to
 * the module. Before doing any of this, every method lets MossProxy.iS decide whether MossProxy.aD
 * should produce the result in its place.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerPreloadBlockFactory implements Factory {
    // Hot-patch hook: when set, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    private final BlockProvidesModule module;
    /**
     * Fetched again on each getBlock call, so this factory adds no caching of its own.
     */
    private final Provider<MembersInjector<DetailVideoPreloadBlock>> blockProvider;

    public MembersInjector getBlock() {
        // checkNotNull turns a null module result into a NullPointerException with the quoted
        // message, so no null leaves this branch.
        return (MembersInjector) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3202, new Class[0], MembersInjector.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3202, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerPreloadBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Undiverted, this simply forwards to getBlock, so any change there shows through here as
        // well.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3205, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3205, new Class[0], Object.class) : this.getBlock();
    }

    public PlayerPreloadBlockFactory(BlockProvidesModule module, Provider<MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static PlayerPreloadBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<DetailVideoPreloadBlock>> blockProvider) {
        // The static form passes null as the instance to MossProxy; the two arguments are not
        // validated, so a null only surfaces once getBlock runs.
        return (PlayerPreloadBlockFactory) (MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3203, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerPreloadBlockFactory.class) ? MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3203, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerPreloadBlockFactory.class) : new PlayerPreloadBlockFactory(module, blockProvider));
    }

    public static MembersInjector proxyProvideDetailPlayerPreloadBlock(BlockProvidesModule instance, MembersInjector<DetailVideoPreloadBlock> block) {
        // A static shortcut to the module method for a caller that already has an injector; no
        // Provider is involved, but the null check still applies.
        return (MembersInjector) (MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3204, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3204, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerPreloadBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
