/*
 * Dagger factory that hands out a MembersInjector for AdVideoTrackingBlock via
 * BlockProvidesModule.provideSymphonyHelperBlock. get calls getSymphonyHelperBlock. That method
 * reads helperBlockProvider anew each time, passes the injector to the module, and throws
 * NullPointerException when the module returns null. The static proxy method applies the same
 * steps to a module and injector passed by the caller. Apart from the constructor, each method
 * first runs MossProxy.iS and returns MossProxy.aD's answer when it is true.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailBlockModule.BlockProvidesModule;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonyHelperBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The nested BlockProvidesModule; DetailBlockModule has a method with the same name and block
     * type, but this factory does not use it.
     */
    private final BlockProvidesModule module;
    private final Provider<MembersInjector<AdVideoTrackingBlock>> helperBlockProvider;

    public MembersInjector getSymphonyHelperBlock() {
        // Each call fetches a new value from the provider; a null from the module makes
        // Preconditions.checkNotNull throw NullPointerException with the message shown.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3214, new Class[0], MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3214, new Class[0], MembersInjector.class):Preconditions.checkNotNull(this.module.provideSymphonyHelperBlock(this.helperBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Provider entry, returning whatever getSymphonyHelperBlock returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3217, new Class[0], Object.class)?MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3217, new Class[0], Object.class):getSymphonyHelperBlock();
    }

    public SymphonyHelperBlockFactory(BlockProvidesModule module, Provider<MembersInjector<AdVideoTrackingBlock>> helperBlockProvider) {
        // No checks here; a null provider only fails once getSymphonyHelperBlock calls get on it.
        this.module = module;
        this.helperBlockProvider = helperBlockProvider;
    }

    public static SymphonyHelperBlockFactory create(BlockProvidesModule module, Provider<MembersInjector<AdVideoTrackingBlock>> helperBlockProvider) {
        // Static, so the MossProxy call passes a null receiver and true; otherwise it builds a new
        // factory.
        return MossProxy.iS(new Object[]{module, helperBlockProvider}, null, changeQuickRedirect, true, 3215, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyHelperBlockFactory.class)?(SymphonyHelperBlockFactory)MossProxy.aD(new Object[]{module, helperBlockProvider}, null, changeQuickRedirect, true, 3215, new Class[]{BlockProvidesModule.class, Provider.class}, SymphonyHelperBlockFactory.class):new SymphonyHelperBlockFactory(module, helperBlockProvider);
    }

    public static MembersInjector proxyProvideSymphonyHelperBlock(BlockProvidesModule instance, MembersInjector<AdVideoTrackingBlock> daggerLazy) {
        // Same module call and null check as getSymphonyHelperBlock, with the injector supplied
        // directly.
        return MossProxy.iS(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3216, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{instance, daggerLazy}, null, changeQuickRedirect, true, 3216, new Class[]{BlockProvidesModule.class, MembersInjector.class}, MembersInjector.class):Preconditions.checkNotNull(instance.provideSymphonyHelperBlock(daggerLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
