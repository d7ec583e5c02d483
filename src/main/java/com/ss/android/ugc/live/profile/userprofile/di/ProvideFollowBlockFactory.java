/*
 * Supplies the dagger.MembersInjector for UserProfileFollowBlock. get forwards to getFollowBlock,
 * which takes a value from followBlockProvider, runs it through the module's
 * provideUserProfileFollowBlock and applies Preconditions.checkNotNull, so a null becomes a
 * NullPointerException with the given message. create wraps a module and a provider in a new
 * factory, and the static proxy method reaches the same module call without one. No result is
 * stored, so every get asks the provider again.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the dagger.MembersInjector binding of UserProfileFollowBlock. The module returns its argument as
 * is, so the result is whatever followBlockProvider supplies.
 */
public final class ProvideFollowBlockFactory implements Factory {
    /**
     * Static and shared across instances; each method passes it to MossProxy.iS to decide whether
     * to run its own body or return MossProxy.aD's result.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Read only inside getFollowBlock, never in the constructor, so building the factory does not
     * touch the provider.
     */
    private final Provider<dagger.MembersInjector<UserProfileFollowBlock>> followBlockProvider;
    private final UserProfileModule.UserProfileProviderModule module;

    public ProvideFollowBlockFactory(UserProfileModule.UserProfileProviderModule module, Provider<dagger.MembersInjector<UserProfileFollowBlock>> followBlockProvider) {
        this.module = module;
        this.followBlockProvider = followBlockProvider;
    }

    public dagger.MembersInjector getFollowBlock() {
        // A null from followBlockProvider goes through the module unchanged and fails at
        // checkNotNull, but a value returned by MossProxy.aD skips that check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12096, new Class[0], dagger.MembersInjector.class)
                ? (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12096, new Class[0],
                dagger.MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileFollowBlock(this.followBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No argument is checked here; a null module or provider is stored as given and only fails
     * once getFollowBlock uses it.
     */
    public static ProvideFollowBlockFactory create(UserProfileModule.UserProfileProviderModule module, Provider<dagger.MembersInjector<UserProfileFollowBlock>> followBlockProvider) {
        return MossProxy.iS(new Object[]{module, followBlockProvider}, null, changeQuickRedirect, true, 12097,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class}, ProvideFollowBlockFactory.class)
                ? (ProvideFollowBlockFactory) MossProxy.aD(new Object[]{module, followBlockProvider}, null,
                changeQuickRedirect, true,
                12097, new Class[]{UserProfileModule.UserProfileProviderModule.class, Provider.class},
                ProvideFollowBlockFactory.class) : new ProvideFollowBlockFactory(module, followBlockProvider);
    }

    /**
     * followBlockProvider here is the dagger.MembersInjector value itself, not a Provider; it passes through the
     * module and the same null check.
     */
    public static dagger.MembersInjector proxyProvideUserProfileFollowBlock(UserProfileModule.UserProfileProviderModule instance, dagger.MembersInjector<UserProfileFollowBlock> followBlockProvider) {
        return MossProxy.iS(new Object[]{instance, followBlockProvider}, null, changeQuickRedirect, true, 12098,
                new Class[]{UserProfileModule.UserProfileProviderModule.class, dagger.MembersInjector.class}, dagger.MembersInjector.class)
                ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, followBlockProvider}, null, changeQuickRedirect, true,
                12098, new Class[]{UserProfileModule.UserProfileProviderModule.class, dagger.MembersInjector.class},
                dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideUserProfileFollowBlock(followBlockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adds nothing to getFollowBlock beyond its own MossProxy check, and returns Object to satisfy
     * the raw Factory type.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12099, new Class[0],
                Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12099,
                new Class[0], Object.class) : this.getFollowBlock();
    }
}
