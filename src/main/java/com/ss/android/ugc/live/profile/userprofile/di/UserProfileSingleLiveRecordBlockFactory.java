/*
 * Supplies the MembersInjector for UserProfileSingleLiveRecordBlock by calling the module's
 * provideUserProfileSingleLiveRecordBlock with an injector and failing fast on a null result.
 * provideBlock() draws the injector from blockProvider each time it runs, and get() forwards to
 * it. proxyProvideUserProfileSingleLiveRecordBlock() is the static variant for a caller that
 * already has the injector. create() wraps the constructor. All four methods first ask MossProxy
 * whether a patch replaces them.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileSingleLiveRecordBlockFactory implements Factory {
    // Hot-patch hook: when a patch supports a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Final and set only in the constructor. Nothing here checks it for null, so that surfaces
     * only on the first provideBlock call.
     */
    private final UserProfileModule.UserProfileProviderModule module;
    /**
     * Read on every provideBlock call. Whether repeated calls see the same injector is up to this
     * Provider, not the factory.
     */
    private final Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> blockProvider;

    public UserProfileSingleLiveRecordBlockFactory(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> blockProvider) {
        this.module = userProfileModule;
        this.blockProvider = blockProvider;
    }

    public MembersInjector provideBlock() {
        // When no patch applies, the module result goes through Preconditions.checkNotNull. A null
        // therefore becomes a NullPointerException with the quoted message instead of being
        // returned.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12116, new Class[0], MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12116, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideUserProfileSingleLiveRecordBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserProfileSingleLiveRecordBlockFactory create(UserProfileModule.UserProfileProviderModule userProfileModule, Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12117, new Class[]{UserProfileModule.class, Provider.class}, UserProfileSingleLiveRecordBlockFactory.class) ? (UserProfileSingleLiveRecordBlockFactory) MossProxy.aD(new Object[]{userProfileModule, blockProvider}, null, changeQuickRedirect, true, 12117, new Class[]{UserProfileModule.class, Provider.class}, UserProfileSingleLiveRecordBlockFactory.class) : new UserProfileSingleLiveRecordBlockFactory(userProfileModule, blockProvider);
    }

    public static MembersInjector proxyProvideUserProfileSingleLiveRecordBlock(UserProfileModule.UserProfileProviderModule userProfileModule, MembersInjector<UserProfileSingleLiveRecordBlock> block) {
        // Shares provideBlock's null rule but takes the injector as an argument, so no Provider
        // lookup happens.
        return (MembersInjector) (MossProxy.iS(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12118, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) ? MossProxy.aD(new Object[]{userProfileModule, block}, null, changeQuickRedirect, true, 12118, new Class[]{UserProfileModule.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(userProfileModule.provideUserProfileSingleLiveRecordBlock(block), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        // Dagger's entry point. Unpatched, this returns exactly what provideBlock returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12119, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12119, new Class[0], Object.class) : provideBlock();
    }
}
