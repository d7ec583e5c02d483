/*
 * Obtains the MembersInjector for UserProfileToolBarBlock from the module's
 * provideUserProfileToolBarBlock, given an injector resolved through blockProvider. The call path
 * is get() to provideBlock() to the module, followed by a null check. A static proxy method
 * repeats that with a caller-supplied injector, and create() builds the factory. Each method
 * consults MossProxy first and returns a patch's result if one handles the call.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileToolBarBlockFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Provider queried each time provideBlock runs. The factory keeps no copy of the injector it
     * returns.
     */
    private final Provider<MembersInjector<UserProfileToolBarBlock>> blockProvider;

    public UserProfileToolBarBlockFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileToolBarBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    public MembersInjector provideBlock() {
        // The patch test comes first, so a patched call neither fetches from blockProvider nor
        // calls the module. An unpatched null from the module throws a NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12120, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12120, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileToolBarBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfileToolBarBlockFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileToolBarBlock>> blockProvider) {
        // Static, so it passes null as receiver and true as the static flag. It has no caching:
        // each unpatched call constructs a new factory.
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12121, new Class[]{UserProfileModule.class, Provider.class}, UserProfileToolBarBlockFactory.class) ? (UserProfileToolBarBlockFactory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12121, new Class[]{UserProfileModule.class, Provider.class}, UserProfileToolBarBlockFactory.class) : new UserProfileToolBarBlockFactory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfileToolBarBlock(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileToolBarBlock> block) {
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12122, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12122, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileToolBarBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Own redirect id. Unpatched, it defers to provideBlock.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12123, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12123, new Class[0], Object.class) : provideBlock();
    }
}
