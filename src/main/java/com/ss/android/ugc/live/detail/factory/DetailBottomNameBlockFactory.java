/*
 * Builds the MembersInjector for DetailBottomNameBlock on demand for Dagger. A call to get() goes
 * to getBlock(), which fetches a fresh injector from blockProvider, passes it through
 * provideDetailBottomNameBlock on the module and insists the result is non-null. The static proxy
 * method performs the same module call for an injector supplied by the caller. Each method opens
 * with a MossProxy.iS check on its arguments; if that returns true, the value of MossProxy.aD with
 * identical arguments is returned instead.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailBottomNameBlockFactory implements Factory {

    /**
     * Static, so one value is shared by all instances and passed into every MossProxy call in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    private final Provider<MembersInjector<DetailBottomNameBlock>> blockProvider;

    /**
     * Stores both references as given; a null provider only fails later, when getBlock()
     * dereferences it.
     */
    public DetailBottomNameBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailBottomNameBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static DetailBottomNameBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailBottomNameBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5412, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailBottomNameBlockFactory.class) ? (DetailBottomNameBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5412, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailBottomNameBlockFactory.class) : new DetailBottomNameBlockFactory(module, blockProvider);
    }

    /**
     * Skips blockProvider and passes the given injector straight to the module; a null result
     * raises NullPointerException through Preconditions.checkNotNull.
     */
    public static MembersInjector proxyProvideDetailBottomNameBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailBottomNameBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5413, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5413, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailBottomNameBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Order matters: blockProvider.get() runs first, then the module wraps that injector, then the
     * null check runs on the wrapped result.
     */
    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5411, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5411, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailBottomNameBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5414, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5414, new Class[0], Object.class) : this.getBlock();
    }
}
