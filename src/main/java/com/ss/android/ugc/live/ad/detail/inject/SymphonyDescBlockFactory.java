/*
 * Dagger factory that hands out a MembersInjector for AdVideoDescLinkBlock, passed through
 * BlockProvidesModule.provideSymphonyDescBlock. get delegates to getSymphonyDescBlock, which
 * fetches the injector from descBlockProvider on every call, passes it to the module and rejects a
 * null result. proxyProvideSymphonyDescBlock repeats that for a module and injector supplied by
 * the caller. All methods except the constructor begin with the MossProxy.iS check and return
 * MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoDescLinkBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyDescBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The nested AdDetailBlockModule.BlockProvidesModule, not DetailBlockModule, which declares no
     * method of this name.
     */
    private final BlockProvidesModule module;
    private final Provider<MembersInjector<AdVideoDescLinkBlock>> descBlockProvider;

    public MembersInjector getSymphonyDescBlock() {
        // Nothing is cached; a null from the module makes Preconditions.checkNotNull throw
        // NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3210, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3210, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideSymphonyDescBlock(this.descBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry, returning the raw MembersInjector from getSymphonyDescBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3213, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3213, new Class[0], Object.class):getSymphonyDescBlock();
    }

    public SymphonyDescBlockFactory(BlockProvidesModule module, Provider<MembersInjector<AdVideoDescLinkBlock>> descBlockProvider) {
        // Stores both references unchecked; the provider is first read in getSymphonyDescBlock.
        this.module = module;
        this.descBlockProvider = descBlockProvider;
    }

    public static SymphonyDescBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<AdVideoDescLinkBlock>> descBlockProvider) {
        // Static method, so MossProxy receives null as the receiver and true as the flag.
        return MossProxy.iS(new Object[]{module, descBlockProvider}, null, changeQuickRedirect, true, 3211, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyDescBlockFactory.class)?(SymphonyDescBlockFactory)MossProxy.aD(new Object[]{module, descBlockProvider}, null, changeQuickRedirect, true, 3211, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyDescBlockFactory.class):new SymphonyDescBlockFactory(module, descBlockProvider);
    }

    public static MembersInjector proxyProvideSymphonyDescBlock(BlockProvidesModule instance, MembersInjector<AdVideoDescLinkBlock> daggerLazy) {
        // Skips the provider lookup but keeps the same non-null rule as getSymphonyDescBlock.
        return MossProxy.iS(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3212, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3212, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideSymphonyDescBlock(daggerLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
