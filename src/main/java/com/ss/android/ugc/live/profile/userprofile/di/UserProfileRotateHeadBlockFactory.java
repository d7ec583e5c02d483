/*
 * Turns an injector for UserProfileRotateHeadBlock into the MembersInjector the module's
 * provideUserProfileRotateHeadBlock returns. The non-null check lives in both provideBlock() and
 * the static proxy method. Dagger reaches the instance through get(), which calls provideBlock();
 * provideBlock() pulls the injector from blockProvider, calls the module, and checks the result.
 * Each public method is guarded by a MossProxy.iS test that can hand the call to a patch via
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileRotateHeadBlockFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Holds the module whose provider method produces the returned injector. It is final and
     * assigned only by the constructor.
     */
    private final UserProfileModule.UserProfileProviderModule module;
    private final Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider;

    public UserProfileRotateHeadBlockFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    /**
     * Steps in order: the patch test, then blockProvider.get(), then the module call, then the
     * null check. A module returning null causes a NullPointerException with the quoted message
     * rather than a null result.
     */
    public MembersInjector provideBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12112, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12112, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileRotateHeadBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method. Unpatched, it is equivalent to calling the constructor directly.
     */
    public static UserProfileRotateHeadBlockFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileRotateHeadBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12113, new Class[]{UserProfileModule.class, Provider.class}, UserProfileRotateHeadBlockFactory.class) ? (UserProfileRotateHeadBlockFactory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12113, new Class[]{UserProfileModule.class, Provider.class}, UserProfileRotateHeadBlockFactory.class) : new UserProfileRotateHeadBlockFactory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfileRotateHeadBlock(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileRotateHeadBlock> block) {
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12114, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12114, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileRotateHeadBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * Patching provideBlock alone still changes what get returns, because an unpatched get
     * delegates to it.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12115, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12115, new Class[0], Object.class) : provideBlock();
    }
}
