/*
 * Supplies a MembersInjector for UserProfileWatchAllRecUserBlock to a dagger graph. get delegates
 * to getWatchAllRecUserBlock, which pulls the raw injector from blockProvider and passes it
 * through the module's provide method. The static create and proxy methods offer the same
 * construction without an existing factory instance. Every method first asks MossProxy.iS whether
 * to redirect, and when it returns true the value from MossProxy.aD is returned instead of running
 * the normal body.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchAllRecUserBlockFactory implements Factory<MembersInjector<UserProfileWatchAllRecUserBlock>> {
    public static IMoss changeQuickRedirect;
    /**
     * Every get call goes through this module's provide method, so the module decides what
     * injector is actually handed out.
     */
    private final UserProfileModule.UserProfileProviderModule module;
    private final Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> blockProvider;

    @Override
    public MembersInjector<UserProfileWatchAllRecUserBlock> get() {
        // Follows the same path as getWatchAllRecUserBlock and keeps no copy here, so each call
        // reads blockProvider again.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12135, new Class[0], Object.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12135, new Class[0], Object.class) : this.getWatchAllRecUserBlock();
    }

    public WatchAllRecUserBlockFactory(UserProfileModule.UserProfileProviderModule module, Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    public static WatchAllRecUserBlockFactory create(UserProfileModule.UserProfileProviderModule module, Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 12133, new Class[]{UserProfileModule.class, Provider.class}, WatchAllRecUserBlockFactory.class) ? (WatchAllRecUserBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 12133, new Class[]{UserProfileModule.class, Provider.class}, WatchAllRecUserBlockFactory.class) : new WatchAllRecUserBlockFactory(module, blockProvider);
    }

    public static MembersInjector<UserProfileWatchAllRecUserBlock> proxyProvideUserProfileWatchAllRecUserBlock(UserProfileModule.UserProfileProviderModule instance, MembersInjector<UserProfileWatchAllRecUserBlock> blockProvider) {
        // Static counterpart of getWatchAllRecUserBlock that takes an injector already in hand
        // instead of a Provider. checkNotNull throws a NullPointerException carrying the given
        // message if the module returns null.
        return MossProxy.iS(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 12134, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{instance, blockProvider}, null, changeQuickRedirect, true, 12134, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(instance.provideUserProfileWatchAllRecUserBlock(blockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MembersInjector<UserProfileWatchAllRecUserBlock> getWatchAllRecUserBlock() {
        // The provider is read at call time rather than in the constructor, so the injector is
        // built only when get is invoked.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12132, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12132, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileWatchAllRecUserBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
