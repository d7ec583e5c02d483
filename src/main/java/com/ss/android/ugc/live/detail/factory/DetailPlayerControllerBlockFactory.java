/*
 * Produces the MembersInjector for DetailPlayerControllerBlock for Dagger's object graph. get()
 * delegates to getBlock(), which pulls an injector from blockProvider, passes it to the module's
 * provideDetailPlayerControllerBlock and rejects a null result. The static proxy method exposes
 * the same module call for an injector given by the caller. Each method first calls MossProxy.iS
 * with its arguments; when that returns true, it returns MossProxy.aD's value for the same
 * arguments instead of running its own body.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerControllerBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Provides the injector that the module wraps; it is queried each time getBlock() runs, so
     * results are never memoized here.
     */
    private final Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider;

    public DetailPlayerControllerBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Outside the MossProxy branch, it returns a fresh factory holding exactly the two given
     * references.
     */
    public static DetailPlayerControllerBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailPlayerControllerBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5436, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerControllerBlockFactory.class) ? (DetailPlayerControllerBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5436, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerControllerBlockFactory.class) : new DetailPlayerControllerBlockFactory(module, blockProvider);
    }

    /**
     * Takes the injector as an argument instead of reading blockProvider; a null module result
     * throws a NullPointerException carrying the given message.
     */
    public static MembersInjector proxyProvideDetailPlayerControllerBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailPlayerControllerBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5437, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5437, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailPlayerControllerBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5435, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5435, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerControllerBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory entry point reached by Dagger; its result is the object produced by getBlock()
     * unless the MossProxy check intercepts.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], Object.class) : this.getBlock();
    }
}
