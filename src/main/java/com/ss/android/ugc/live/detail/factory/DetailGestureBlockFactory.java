/*
 * Gives Dagger a MembersInjector typed for DetailActionBlock, obtained from the module method
 * provideDetailGestureBlock. get() calls getBlock(), which draws an injector from blockProvider,
 * passes it to that module method and refuses a null answer. The static proxy method offers the
 * same module call for an injector passed in directly. Each method begins with a MossProxy.iS
 * check on its arguments and, when it is true, returns the value from MossProxy.aD with the same
 * arguments.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailActionBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailGestureBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Typed for DetailActionBlock; provideDetailGestureBlock receives whatever this provider
     * returns.
     */
    private final Provider<MembersInjector<DetailActionBlock>> blockProvider;

    public DetailGestureBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailActionBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Returns a new factory on each call unless the MossProxy check intercepts; no instance is
     * reused.
     */
    public static DetailGestureBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailActionBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5420, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailGestureBlockFactory.class) ? (DetailGestureBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5420, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailGestureBlockFactory.class) : new DetailGestureBlockFactory(module, blockProvider);
    }

    /**
     * Static route to provideDetailGestureBlock for an injector already at hand; a null result
     * makes Preconditions.checkNotNull throw a NullPointerException.
     */
    public static MembersInjector proxyProvideDetailGestureBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailActionBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5421, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5421, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailGestureBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call gets a new injector from blockProvider and a new result from the module; nothing
     * is stored between calls.
     */
    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5419, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5419, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailGestureBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5422, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5422, new Class[0], Object.class) : this.getBlock();
    }
}
