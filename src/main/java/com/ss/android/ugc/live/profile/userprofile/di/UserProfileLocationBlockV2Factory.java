/*
 * Builds a MembersInjector for UserProfileLocationBlockV2 by passing an injector to the module's
 * provideUserProfileLocationBlockV2 and refusing a null result. get() is the Factory entry point
 * and delegates to provideBlock(), which fetches the injector from blockProvider on each call. The
 * static proxy method does the same with an injector supplied by the caller, and create() only
 * constructs the factory. Before running its own body, each method lets MossProxy decide whether a
 * patch handles the call.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileLocationBlockV2Factory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor and never null-checked here. A null module shows up only as a
     * NullPointerException when provideBlock runs.
     */
    private final UserProfileModule.UserProfileProviderModule module;
    private final Provider<MembersInjector<UserProfileLocationBlockV2>> blockProvider;

    public UserProfileLocationBlockV2Factory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileLocationBlockV2>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    public MembersInjector provideBlock() {
        // The check order matters: the redirect test runs before blockProvider is touched, so a
        // patched call never pulls an injector. Otherwise a null from the module throws with the
        // quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12104, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12104, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileLocationBlockV2(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfileLocationBlockV2Factory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileLocationBlockV2>> blockProvider) {
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12105, new Class[]{UserProfileModule.class, Provider.class}, UserProfileLocationBlockV2Factory.class) ? (UserProfileLocationBlockV2Factory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12105, new Class[]{UserProfileModule.class, Provider.class}, UserProfileLocationBlockV2Factory.class) : new UserProfileLocationBlockV2Factory(userProfileModule, blockProvider);
    }

    /**
     * This path skips the Provider: the caller resolves the injector. The module call and null
     * check match provideBlock.
     */
    public static MembersInjector proxyProvideUserProfileLocationBlockV2(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileLocationBlockV2> block) {
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12106, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12106, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileLocationBlockV2(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Unless patched under its own id, this simply returns provideBlock().
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12107, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12107, new Class[0], Object.class) : provideBlock();
    }
}
