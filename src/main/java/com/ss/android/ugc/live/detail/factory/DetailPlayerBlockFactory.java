/*
 * Creates the MembersInjector for DetailPlayerBlock on each request from Dagger. get() passes
 * control to getBlock(), which takes an injector from blockProvider, runs it through the module's
 * provideDetailPlayerBlock and throws on a null return. The static proxy method applies the same
 * module call to an injector the caller gives it. Each method first consults MossProxy.iS with its
 * own arguments; if it answers true, MossProxy.aD's value for the same arguments is returned in
 * place of the local result.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerBlockFactory implements Factory {

    /**
     * Static and shared across instances; each MossProxy call in the class receives it together
     * with that call's arguments.
     */
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    private final Provider<MembersInjector<DetailPlayerBlock>> blockProvider;

    /**
     * Keeps both references unchanged; nothing is resolved from the provider until getBlock()
     * runs.
     */
    public DetailPlayerBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailPlayerBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static DetailPlayerBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailPlayerBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5428, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerBlockFactory.class) ? (DetailPlayerBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5428, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerBlockFactory.class) : new DetailPlayerBlockFactory(module, blockProvider);
    }

    /**
     * For callers that already have the injector; behaves like getBlock() except that
     * blockProvider is not consulted.
     */
    public static MembersInjector proxyProvideDetailPlayerBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailPlayerBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5429, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5429, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailPlayerBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module's result must be non-null; otherwise Preconditions.checkNotNull throws a
     * NullPointerException with the message shown.
     */
    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5430, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5430, new Class[0], Object.class) : this.getBlock();
    }
}
