/*
 * Supplies the MembersInjector for DetailBottomActionBlock through Dagger's Factory contract.
 * get() delegates to getBlock(), which takes an injector from blockProvider, hands it to the
 * module's provideDetailBottomActionBlock and rejects a null result. The static proxy method runs
 * the same module call for an injector the caller already holds. Every method first calls
 * MossProxy.iS with its own arguments; when that returns true, it returns MossProxy.aD's value for
 * those same arguments and skips its own body.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomActionBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailBottomActionBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Queried on each getBlock() call, and nothing is cached here, so every get() reaches the
     * module again.
     */
    private final Provider<MembersInjector<DetailBottomActionBlock>> blockProvider;

    public DetailBottomActionBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailBottomActionBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Static creation entry point; when the MossProxy check is false, it wraps both arguments in a
     * new factory without checking them for null.
     */
    public static DetailBottomActionBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailBottomActionBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5408, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailBottomActionBlockFactory.class) ? (DetailBottomActionBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5408, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailBottomActionBlockFactory.class) : new DetailBottomActionBlockFactory(module, blockProvider);
    }

    /**
     * Calls the module directly with an injector already in hand; a null from
     * provideDetailBottomActionBlock makes Preconditions.checkNotNull throw a NullPointerException
     * carrying the given message.
     */
    public static MembersInjector proxyProvideDetailBottomActionBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailBottomActionBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5409, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5409, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailBottomActionBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5407, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5407, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailBottomActionBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Raw-typed Factory entry point; unless the MossProxy check intercepts, it returns whatever
     * getBlock() yields.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0], Object.class) : this.getBlock();
    }
}
