/*
 * Dagger factory that hands out the MembersInjector for DetailPlayerBlock, routed through
 * DetailBlockModule.provideDetailPlayerBlock. get calls getDetailPlayerBlock, which pulls the
 * injector from the stored provider and passes it through the module. It throws
 * NullPointerException if the module returns null. The static proxy method does the same with a
 * module and injector given directly. Each method but the constructor starts with the MossProxy
 * check and returns MossProxy.aD's result when iS is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * Read once per getDetailPlayerBlock call, never in the constructor.
     */
    private final Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockProvider;

    public MembersInjector getDetailPlayerBlock() {
        // provideDetailPlayerBlock returns its argument, so this non-null check in effect rejects
        // a null coming from detailPlayerBlockProvider.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3125, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3125, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideDetailPlayerBlock(this.detailPlayerBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry; the result is the raw MembersInjector from getDetailPlayerBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3128, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3128, new Class[0], Object.class):getDetailPlayerBlock();
    }

    public DetailPlayerBlockFactory(DetailBlockModule module, Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockProvider) {
        // Only stores both references; neither is checked for null until getDetailPlayerBlock
        // runs.
        this.module = module;
        this.detailPlayerBlockProvider = detailPlayerBlockProvider;
    }

    public static DetailPlayerBlockFactory create(DetailBlockModule module, Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockProvider) {
        // Static, hence a null receiver and true flag in the MossProxy call; otherwise a plain new
        // factory.
        return MossProxy.iS(new Object[]{module, detailPlayerBlockProvider}, null, changeQuickRedirect, true, 3126, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerBlockFactory.class)?(DetailPlayerBlockFactory)MossProxy.aD(new Object[]{module, detailPlayerBlockProvider}, null, changeQuickRedirect, true, 3126, new Class[]{DetailBlockModule.class, Provider.class}, DetailPlayerBlockFactory.class):new DetailPlayerBlockFactory(module, detailPlayerBlockProvider);
    }

    public static MembersInjector proxyProvideDetailPlayerBlock(DetailBlockModule instance, MembersInjector<DetailPlayerBlock> daggerLazy) {
        // Same module call and null check as getDetailPlayerBlock, but the injector is given
        // directly instead of fetched from a provider.
        return MossProxy.iS(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3127, new Class[]{DetailBlockModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3127, new Class[]{DetailBlockModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideDetailPlayerBlock(daggerLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
