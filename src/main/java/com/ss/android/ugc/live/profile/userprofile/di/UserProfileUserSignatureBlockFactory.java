/*
 * Wraps the module's provideUserProfileUserSignatureBlock so Dagger can obtain the MembersInjector
 * for UserProfileUserSignatureBlock. The injector argument comes from blockProvider in
 * provideBlock(), or from the caller in the static proxy method. get() routes to provideBlock().
 * Both provideBlock() and the static proxy method reject a null module result with a
 * NullPointerException. Every method is preceded by a MossProxy.iS check that can divert it to a
 * patch through MossProxy.aD.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileUserSignatureBlockFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Module that does the work. It is assigned in the constructor and is final, so it cannot be
     * swapped later.
     */
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Provider whose get() is invoked per provideBlock call, not once at construction.
     */
    private final Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider;

    public UserProfileUserSignatureBlockFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    public MembersInjector provideBlock() {
        // Instance method, so MossProxy receives this and the flag false. The empty arrays reflect
        // that it takes no parameters. A null module result throws with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12124, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12124, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileUserSignatureBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfileUserSignatureBlockFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileUserSignatureBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12125, new Class[]{UserProfileModule.class, Provider.class}, UserProfileUserSignatureBlockFactory.class) ? (UserProfileUserSignatureBlockFactory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12125, new Class[]{UserProfileModule.class, Provider.class}, UserProfileUserSignatureBlockFactory.class) : new UserProfileUserSignatureBlockFactory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfileUserSignatureBlock(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileUserSignatureBlock> block) {
        // Takes a resolved injector instead of a Provider. The null check is identical to
        // provideBlock's.
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12126, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12126, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileUserSignatureBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // An unpatched get returns whatever provideBlock yields, including a patched
        // provideBlock's result.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12127, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12127, new Class[0], Object.class) : provideBlock();
    }
}
