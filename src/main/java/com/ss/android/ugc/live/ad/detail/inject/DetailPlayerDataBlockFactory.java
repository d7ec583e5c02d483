/*
 * Turns a DetailVideoBlock injector from blockProvider into the MembersInjector returned by
 * DetailBlockModule.provideDetailPlayerDataBlock, for use as a Dagger Factory. The two final
 * fields are set once in the constructor and read on every get. get defers to getBlock, which
 * calls the provider and then the module. The static proxy skips the provider step. Each method
 * can be cut short when MossProxy.iS reports true, in which case MossProxy.aD's result with the
 * same arguments is returned.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerDataBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * Queried once per getBlock call. This factory keeps no value between calls.
     */
    private final Provider<dagger.MembersInjector<DetailVideoBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3137, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3137, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerDataBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is used as a raw type here, so get returns Object. Callers that want the
     * MembersInjector type can call getBlock directly.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3140, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3140, new Class[0], Object.class) : getBlock();
    }

    public DetailPlayerDataBlockFactory(DetailBlockModule module, Provider<dagger.MembersInjector<DetailVideoBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Static entry point; it passes null as the receiver to MossProxy because no instance exists
     * yet.
     */
    public static DetailPlayerDataBlockFactory create(DetailBlockModule module, Provider<dagger.MembersInjector<DetailVideoBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3138, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerDataBlockFactory.class) ? (DetailPlayerDataBlockFactory) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3138, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerDataBlockFactory.class) : new DetailPlayerDataBlockFactory(module, blockProvider);
    }

    /**
     * Lets callers invoke the module without building a factory. The null rule is the same as in
     * getBlock.
     */
    public static dagger.MembersInjector proxyProvideDetailPlayerDataBlock(DetailBlockModule instance, dagger.MembersInjector<DetailVideoBlock> block) {
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3139, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3139, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideDetailPlayerDataBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
