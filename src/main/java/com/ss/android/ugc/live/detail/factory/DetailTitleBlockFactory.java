/*
 * Provides a DetailTitleBlock members injector to the dependency graph. It forwards the injector
 * obtained from titleBlockProvider to the module's provideDetailTitleBlock and insists on a
 * non-null result. create builds the factory, and get routes to getBlock.
 * proxyProvideDetailTitleBlock runs the module step directly with a caller-supplied injector.
 * Before doing its own work, each method asks MossProxy using changeQuickRedirect and a distinct
 * integer key; a true answer means a second MossProxy call produces the value instead.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailTitleBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailTitleBlockFactory implements Factory {
    // Passed to MossProxy, which decides whether a call is redirected to a patched implementation.
    public static IMoss changeQuickRedirect;
    /**
     * Shared by all calls on this factory; its provideDetailTitleBlock decides what injector is
     * finally handed out.
     */
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Read on every getBlock call rather than once at construction.
     */
    private final Provider<dagger.MembersInjector<DetailTitleBlock>> titleBlockProvider;

    /**
     * The provider is queried first, its injector goes into the module, and checkNotNull turns a
     * null module result into a NullPointerException carrying the message below.
     */
    public dagger.MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5447, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5447, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailTitleBlock(this.titleBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Generic accessor demanded by Factory; it returns exactly what getBlock returns unless
     * MossProxy takes over.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5450, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5450, new Class[0], Object.class) : this.getBlock();
    }

    public DetailTitleBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailTitleBlock>> titleBlockProvider) {
        this.module = module;
        this.titleBlockProvider = titleBlockProvider;
    }

    /**
     * Stores the arguments unchecked, so null inputs only fail later when getBlock dereferences
     * them.
     */
    public static DetailTitleBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<dagger.MembersInjector<DetailTitleBlock>> titleBlockProvider) {
        return MossProxy.iS(new Object[]{module, titleBlockProvider}, (Object) null, changeQuickRedirect, true, 5448, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailTitleBlockFactory.class) ? (DetailTitleBlockFactory) MossProxy.aD(new Object[]{module, titleBlockProvider}, (Object) null, changeQuickRedirect, true, 5448, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailTitleBlockFactory.class) : new DetailTitleBlockFactory(module, titleBlockProvider);
    }

    /**
     * Same module call and null check as getBlock, but with an injector the caller already holds,
     * so titleBlockProvider is not involved.
     */
    public static dagger.MembersInjector proxyProvideDetailTitleBlock(DetailBlockModule.DetailBlockProviders module, dagger.MembersInjector<DetailTitleBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5449, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{module, block}, (Object) null, changeQuickRedirect, true, 5449, new Class[]{DetailBlockModule.DetailBlockProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailTitleBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
