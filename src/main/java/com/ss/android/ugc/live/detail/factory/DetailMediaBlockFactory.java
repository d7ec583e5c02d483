/*
 * Hands Dagger the MembersInjector for DetailInfoBlock that the module method
 * provideDetailMediaBlock creates. get() relies on getBlock(), which gets an injector from
 * blockProvider, gives it to the module and throws when the module returns null. The static proxy
 * method makes the same module call for a caller-supplied injector. Ahead of its own logic, every
 * method calls MossProxy.iS with its arguments; a true result returns MossProxy.aD's value for
 * those arguments instead.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailInfoBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailMediaBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Supplies injectors typed for DetailInfoBlock, which provideDetailMediaBlock takes as input.
     */
    private final Provider<MembersInjector<DetailInfoBlock>> blockProvider;

    public DetailMediaBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailInfoBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Without the MossProxy branch, this only forwards both arguments to the constructor.
     */
    public static DetailMediaBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailInfoBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5424, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailMediaBlockFactory.class) ? (DetailMediaBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5424, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailMediaBlockFactory.class) : new DetailMediaBlockFactory(module, blockProvider);
    }

    /**
     * Skips blockProvider entirely; the module result still goes through the same non-null check,
     * which throws NullPointerException on null.
     */
    public static MembersInjector proxyProvideDetailMediaBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailInfoBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5425, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5425, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailMediaBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5423, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5423, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailMediaBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Entry point that Dagger uses; it adds nothing beyond the MossProxy check and the delegation
     * to getBlock().
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5426, new Class[0], Object.class) : this.getBlock();
    }
}
