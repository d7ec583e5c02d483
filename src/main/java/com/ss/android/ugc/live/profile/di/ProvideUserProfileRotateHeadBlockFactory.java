/*
 * Wraps ProfileModule.provideUserProfileRotateHeadBlock as a Dagger Factory. The factory keeps the
 * module and a provider of the rotate-head block's members injector. Each get() asks the provider,
 * hands the injector to the module and returns it. proxyProvideUserProfileRotateHeadBlock serves
 * callers that already hold the injector.
 */
package com.ss.android.ugc.live.profile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserProfileRotateHeadBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider;

    @Override
    public MembersInjector get() {
        // Order matters here: blockProvider.get() runs before the module method, and the module's
        // result is null-checked before it is returned. A null from the module therefore shows up
        // here as a NullPointerException carrying the message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11981, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11981, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileRotateHeadBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideUserProfileRotateHeadBlockFactory(ProfileModule module, Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static ProvideUserProfileRotateHeadBlockFactory create(ProfileModule module, Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11982, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileRotateHeadBlockFactory.class) ? (ProvideUserProfileRotateHeadBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11982, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileRotateHeadBlockFactory.class) : new ProvideUserProfileRotateHeadBlockFactory(module, blockProvider);
    }

    /**
     * Bypasses the provider entirely: the block argument goes straight to the module. It gets the
     * same null check and the same MossProxy check as get().
     */
    public static MembersInjector proxyProvideUserProfileRotateHeadBlock(ProfileModule module, MembersInjector<UserProfileRotateHeadBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 11983, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 11983, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideUserProfileRotateHeadBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
