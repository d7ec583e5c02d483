/*
 * Produces the MembersInjector for UserProfilePagerTabBlock through the module's
 * provideUserProfilePagerTabBlockV2, fed with an injector from blockProvider. Control runs from
 * get() to provideBlock() to the module, and the result is checked for null before it is returned.
 * create() and proxyProvideUserProfilePagerTabBlockV2() are static entry points: one builds the
 * factory, the other calls the module with a given injector. Every method checks MossProxy for a
 * patched version first.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfilePagerTabBlockV2Factory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Lookup source for the injector. It is consulted on each provideBlock call rather than once
     * in the constructor.
     */
    private final Provider<MembersInjector<UserProfilePagerTabBlock>> blockProvider;

    public UserProfilePagerTabBlockV2Factory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfilePagerTabBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    /**
     * Passes an empty Object[] and Class[] because the method has no parameters. The instance is
     * passed as receiver with the flag false, unlike the static methods below.
     */
    public MembersInjector provideBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12108, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12108, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfilePagerTabBlockV2(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfilePagerTabBlockV2Factory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfilePagerTabBlock>> blockProvider) {
        // The Object[] of arguments and the Class[] beside it list the two parameters in the same
        // order. Without a patch, this returns a new factory each time.
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12109, new Class[]{UserProfileModule.class, Provider.class}, UserProfilePagerTabBlockV2Factory.class) ? (UserProfilePagerTabBlockV2Factory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12109, new Class[]{UserProfileModule.class, Provider.class}, UserProfilePagerTabBlockV2Factory.class) : new UserProfilePagerTabBlockV2Factory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfilePagerTabBlockV2(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfilePagerTabBlock> block) {
        // A null module result triggers Preconditions.checkNotNull's NullPointerException, just as
        // in provideBlock.
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12110, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12110, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfilePagerTabBlockV2(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12111, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12111, new Class[0], Object.class) : provideBlock();
    }
}
