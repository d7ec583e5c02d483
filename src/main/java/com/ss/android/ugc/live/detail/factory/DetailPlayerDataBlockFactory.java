/*
 * Gives Dagger a MembersInjector typed for DetailVideoBlock, produced by the module method
 * provideDetailPlayerDataBlock. get() calls getBlock(), which takes an injector from
 * blockProvider, sends it through that module method and throws if the result is null. The static
 * proxy method does the same for an injector the caller already holds. Before its normal path,
 * each method checks MossProxy.iS with its arguments; a true result makes it return MossProxy.aD's
 * value for those arguments.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailPlayerDataBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Typed for DetailVideoBlock; provideDetailPlayerDataBlock receives whatever this provider
     * returns.
     */
    private final Provider<MembersInjector<DetailVideoBlock>> blockProvider;

    public DetailPlayerDataBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailVideoBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Apart from the MossProxy branch, this is a plain wrapper around the constructor with no
     * validation.
     */
    public static DetailPlayerDataBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailVideoBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5440, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerDataBlockFactory.class) ? (DetailPlayerDataBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5440, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailPlayerDataBlockFactory.class) : new DetailPlayerDataBlockFactory(module, blockProvider);
    }

    /**
     * Static path to provideDetailPlayerDataBlock using an injector already at hand; a null result
     * triggers a NullPointerException from Preconditions.checkNotNull.
     */
    public static MembersInjector proxyProvideDetailPlayerDataBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailVideoBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5441, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5441, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailPlayerDataBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call fetches a fresh injector and a fresh module result, so repeated get() calls may
     * return different objects.
     */
    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailPlayerDataBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5442, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5442, new Class[0], Object.class) : this.getBlock();
    }
}
