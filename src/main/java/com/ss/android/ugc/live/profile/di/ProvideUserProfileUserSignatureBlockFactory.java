/*
 * Wraps ProfileModule.provideUserProfileUserSignatureBlock as a Dagger Factory. Construction,
 * directly or through create, stores the module and a provider of the signature block's members
 * injector. get() forwards the provider's value through the module, and
 * proxyProvideUserProfileUserSignatureBlock forwards a caller-supplied injector the same way. Both
 * paths null-check the module's result before returning it.
 */
package com.ss.android.ugc.live.profile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserProfileUserSignatureBlockFactory implements Factory {
    /**
     * Static and shared by every instance; each MossProxy call in this class receives it as its
     * third argument.
     */
    public static IMoss changeQuickRedirect;
    private final ProfileModule module;
    private final Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider;

    @Override
    public MembersInjector get() {
        // If MossProxy.iS returns true, the cast result of MossProxy.aD is returned and
        // blockProvider is never called. Otherwise, the provider's injector is passed through the
        // module and then null-checked.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11985, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11985, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileUserSignatureBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideUserProfileUserSignatureBlockFactory(ProfileModule module, Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static ProvideUserProfileUserSignatureBlockFactory create(ProfileModule module, Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11986, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileUserSignatureBlockFactory.class) ? (ProvideUserProfileUserSignatureBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 11986, new Class[]{ProfileModule.class, Provider.class}, ProvideUserProfileUserSignatureBlockFactory.class) : new ProvideUserProfileUserSignatureBlockFactory(module, blockProvider);
    }

    /**
     * A null from the module makes checkNotNull throw a NullPointerException with the given
     * message.
     */
    public static MembersInjector proxyProvideUserProfileUserSignatureBlock(ProfileModule module, MembersInjector<UserProfileUserSignatureBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 11987, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 11987, new Class[]{ProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideUserProfileUserSignatureBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }
}
