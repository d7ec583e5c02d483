/*
 * Dagger factory that hands out a MembersInjector for SymphonyTitleBlock, obtained through
 * BlockProvidesModule.provideSymphonyTitleBlock. get calls getSymphonyTitleBlock, which pulls the
 * injector from titleBlockProvider on each call, passes it to the module and throws
 * NullPointerException on a null result. The static proxy method repeats this with a module and
 * injector given by the caller. Each method other than the constructor starts with the
 * MossProxy.iS check and returns MossProxy.aD's result when it is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyTitleBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The nested BlockProvidesModule, not DetailBlockModule, despite DetailBlockModule also
     * declaring provideSymphonyTitleBlock.
     */
    private final BlockProvidesModule module;
    private final Provider<MembersInjector<SymphonyTitleBlock>> titleBlockProvider;

    public MembersInjector getSymphonyTitleBlock() {
        // A null from the module makes Preconditions.checkNotNull throw NullPointerException with
        // the message shown; nothing is kept between calls.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3222, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3222, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideSymphonyTitleBlock(this.titleBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry, returning the raw MembersInjector from getSymphonyTitleBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3225, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3225, new Class[0], Object.class):getSymphonyTitleBlock();
    }

    public SymphonyTitleBlockFactory(BlockProvidesModule module, Provider<MembersInjector<SymphonyTitleBlock>> titleBlockProvider) {
        // Stores both references without checking them; the provider is first used in
        // getSymphonyTitleBlock.
        this.module = module;
        this.titleBlockProvider = titleBlockProvider;
    }

    public static SymphonyTitleBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<SymphonyTitleBlock>> titleBlockProvider) {
        // Static, so the MossProxy call has a null receiver and true flag; otherwise it returns a
        // new factory.
        return MossProxy.iS(new Object[]{module, titleBlockProvider}, null, changeQuickRedirect, true, 3223, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyTitleBlockFactory.class)?(SymphonyTitleBlockFactory)MossProxy.aD(new Object[]{module, titleBlockProvider}, null, changeQuickRedirect, true, 3223, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyTitleBlockFactory.class):new SymphonyTitleBlockFactory(module, titleBlockProvider);
    }

    public static MembersInjector proxyProvideSymphonyTitleBlock(BlockProvidesModule instance, MembersInjector<SymphonyTitleBlock> daggerLazy) {
        // Same module call and null check as getSymphonyTitleBlock, with the injector passed in
        // rather than read from a provider.
        return MossProxy.iS(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3224, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3224, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideSymphonyTitleBlock(daggerLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
