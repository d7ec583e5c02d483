/*
 * Delivers the MembersInjector that DetailBlockModule.provideSymphonySdkMediaBlock builds from a
 * SymphonySdkMediaBlock injector. The factory is made by create and keeps the module and provider
 * in final fields. Dagger's get call goes to getBlock, which takes the provider's value, runs the
 * module method and checks the result for null. A static proxy method repeats that module call
 * without a provider. Each method is preceded by a MossProxy.iS check, and a true answer returns
 * MossProxy.aD's value instead.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SymphonySdkMediaBlockFactory2 implements Factory {
    /**
     * Static, so it is shared by all instances; every method passes it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final DetailBlockModule module;
    /**
     * Read freshly on every getBlock call; this factory never stores its result.
     */
    private final Provider<dagger.MembersInjector<SymphonySdkMediaBlock>> blockProvider;

    public dagger.MembersInjector getBlock() {
        // Preconditions.checkNotNull turns a null module result into NullPointerException here
        // with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3149, new Class[0], dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3149, new Class[0], dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideSymphonySdkMediaBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory type, so the result is typed Object; getBlock gives the MembersInjector
        // type.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Object.class) : getBlock();
    }

    public SymphonySdkMediaBlockFactory2(DetailBlockModule module, Provider<dagger.MembersInjector<SymphonySdkMediaBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static SymphonySdkMediaBlockFactory2 create(DetailBlockModule module, Provider<dagger.MembersInjector<SymphonySdkMediaBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3150, new Class[]{DetailBlockModule.class, Provider.class}, SymphonySdkMediaBlockFactory2.class) ? (SymphonySdkMediaBlockFactory2) MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 3150, new Class[]{DetailBlockModule.class, Provider.class}, SymphonySdkMediaBlockFactory2.class) : new SymphonySdkMediaBlockFactory2(module, blockProvider);
    }

    public static dagger.MembersInjector proxyProvideSymphonySdkMediaBlock(DetailBlockModule instance, dagger.MembersInjector<SymphonySdkMediaBlock> block) {
        // Bypasses the provider. The caller passes the module and the injector, and the same null
        // check applies.
        return MossProxy.iS(new Object[]{instance, block}, null, changeQuickRedirect, true, 3151, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, block}, null, changeQuickRedirect, true, 3151, new Class[]{DetailBlockModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideSymphonySdkMediaBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
