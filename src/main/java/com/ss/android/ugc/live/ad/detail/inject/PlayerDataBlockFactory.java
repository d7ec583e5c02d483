/*
 * Turns a MembersInjector for DetailVideoBlock into the value that
 * BlockProvidesModule.provideDetailPlayerDataBlock returns, for use by Dagger. The create method
 * builds the factory, and get delegates to getBlock, which pulls an injector from the stored
 * Provider for each call. Each method may be diverted: if MossProxy.iS returns true, the value
 * from MossProxy.aD is returned instead of running the body.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerDataBlockFactory implements Factory {
    // Hot-patch hook: when set, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    private final BlockProvidesModule module;
    /**
     * Consulted once per getBlock call; this factory stores no injector itself.
     */
    private final Provider<MembersInjector<DetailVideoBlock>> blockProvider;

    public MembersInjector getBlock() {
        // The module's result must be non-null, since checkNotNull raises a NullPointerException
        // carrying the message rather than returning null.
        return (MembersInjector) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], MembersInjector.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerDataBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // The Factory entry point; when not diverted, it returns exactly what getBlock produces.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0], Object.class) : this.getBlock();
    }

    public PlayerDataBlockFactory(BlockProvidesModule module, Provider<MembersInjector<DetailVideoBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static PlayerDataBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<DetailVideoBlock>> blockProvider) {
        // Runs without an instance, so null stands in for this; arguments are stored as given, and
        // null ones fail later inside getBlock.
        return (PlayerDataBlockFactory) (MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3199, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerDataBlockFactory.class) ? MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3199, new Class[]{BlockProvidesModule.class, Provider.class}, PlayerDataBlockFactory.class) : new PlayerDataBlockFactory(module, blockProvider));
    }

    public static MembersInjector proxyProvideDetailPlayerDataBlock(BlockProvidesModule instance, MembersInjector<DetailVideoBlock> block) {
        // Same module call and null check as getBlock, but with the module and injector passed in
        // directly.
        return (MembersInjector) (MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3200, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3200, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerDataBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
