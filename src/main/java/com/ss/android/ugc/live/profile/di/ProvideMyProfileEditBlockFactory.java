/*
 * Wraps ProfileModule.provideMyProfileEditBlock as a Dagger Factory. create or the constructor
 * stores the module and a provider of the edit block's members injector. Each get() then pulls a
 * value from that provider, runs it through the module and returns it.
 * proxyProvideMyProfileEditBlock does the same for a caller that already holds the injector.
 */
package com.ss.android.ugc.live.profile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyProfileEditBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<MembersInjector<MyProfileEditBlock>> blockProvider;

    /**
     * Nothing is cached: every call asks blockProvider again. If MossProxy.iS returns true for the
     * empty argument list, MossProxy.aD's value is returned, and neither the provider nor the
     * module is touched.
     */
    @Override
    public MembersInjector get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11973, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11973, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideMyProfileEditBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideMyProfileEditBlockFactory(ProfileModule module, Provider<MembersInjector<MyProfileEditBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static ProvideMyProfileEditBlockFactory create(ProfileModule module, Provider<MembersInjector<MyProfileEditBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11974, new Class[]{ProfileModule.class, Provider.class}, ProvideMyProfileEditBlockFactory.class) ? (ProvideMyProfileEditBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11974, new Class[]{ProfileModule.class, Provider.class}, ProvideMyProfileEditBlockFactory.class) : new ProvideMyProfileEditBlockFactory(module, blockProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the
     * module returns null, so a null injector never reaches the caller.
     */
    public static MembersInjector proxyProvideMyProfileEditBlock(ProfileModule module, MembersInjector<MyProfileEditBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 11975, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 11975, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideMyProfileEditBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
