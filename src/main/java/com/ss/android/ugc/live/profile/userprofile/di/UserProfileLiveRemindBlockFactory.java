/*
 * Hands a MembersInjector for UserProfileLiveRemindBlock to the profile module's
 * provideUserProfileLiveRemindBlock and returns what the module gives back, rejecting null. Dagger
 * calls get(), which forwards to provideBlock(); provideBlock() reads blockProvider on every call.
 * proxyProvideUserProfileLiveRemindBlock() makes the same module call with an injector the caller
 * already holds. Each method first asks MossProxy.iS whether a patch takes over that call, and if
 * so it returns MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileLiveRemindBlockFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Queried anew on every provideBlock call, so this factory caches nothing itself.
     */
    private final Provider<MembersInjector<UserProfileLiveRemindBlock>> blockProvider;

    public UserProfileLiveRemindBlockFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileLiveRemindBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    /**
     * The argument to the module comes from blockProvider.get(). A null return from the module
     * makes Preconditions.checkNotNull throw a NullPointerException with the quoted message, so
     * null never reaches the caller.
     */
    public MembersInjector provideBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12100, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12100, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileLiveRemindBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static, so the redirect check gets a null receiver and the flag true. Without a patch, every
     * call builds a fresh factory.
     */
    public static UserProfileLiveRemindBlockFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileLiveRemindBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12101, new Class[]{UserProfileModule.class, Provider.class}, UserProfileLiveRemindBlockFactory.class) ? (UserProfileLiveRemindBlockFactory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12101, new Class[]{UserProfileModule.class, Provider.class}, UserProfileLiveRemindBlockFactory.class) : new UserProfileLiveRemindBlockFactory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfileLiveRemindBlock(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileLiveRemindBlock> block) {
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12102, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12102, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileLiveRemindBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * get() has its own redirect id, separate from provideBlock's. Patching get skips provideBlock
     * entirely, while an unpatched get still runs provideBlock, whether or not provideBlock is
     * patched.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12103, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12103, new Class[0], Object.class) : provideBlock();
    }
}
