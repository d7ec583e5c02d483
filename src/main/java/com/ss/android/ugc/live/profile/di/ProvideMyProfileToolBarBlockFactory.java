/*
 * Wraps ProfileModule.provideMyProfileToolBarBlock as a Dagger Factory. An instance holds the
 * module and a provider of the toolbar block's members injector, and get() passes that provider's
 * current value through the module. proxyProvideMyProfileToolBarBlock takes the injector directly
 * instead of through a provider. On the normal path, each result is null-checked before it is
 * returned.
 */
package com.ss.android.ugc.live.profile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Final, with only final fields, so a built factory delegates to the same module and provider for
 * its whole life.
 */
public final class ProvideMyProfileToolBarBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<MembersInjector<MyProfileToolBarBlock>> blockProvider;

    @Override
    public MembersInjector get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11977, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11977, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideMyProfileToolBarBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideMyProfileToolBarBlockFactory(ProfileModule module, Provider<MembersInjector<MyProfileToolBarBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Static entry point: MossProxy is called with a null receiver and true as its fourth
     * argument, unlike get(), which passes this and false. On the normal path this just calls the
     * constructor.
     */
    public static ProvideMyProfileToolBarBlockFactory create(ProfileModule module, Provider<MembersInjector<MyProfileToolBarBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11978, new Class[]{ProfileModule.class, Provider.class}, ProvideMyProfileToolBarBlockFactory.class) ? (ProvideMyProfileToolBarBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11978, new Class[]{ProfileModule.class, Provider.class}, ProvideMyProfileToolBarBlockFactory.class) : new ProvideMyProfileToolBarBlockFactory(module, blockProvider);
    }

    public static MembersInjector proxyProvideMyProfileToolBarBlock(ProfileModule module, MembersInjector<MyProfileToolBarBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 11979, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 11979, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideMyProfileToolBarBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
