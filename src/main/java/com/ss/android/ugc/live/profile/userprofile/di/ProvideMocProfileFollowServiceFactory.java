/*
 * Supplies IMocProfileFollowService instances for Dagger from UserProfileProviderModule, with no
 * upstream providers. get delegates to getMocProfileFollowService, which asks the module and
 * rejects a null result through Preconditions.checkNotNull. create and the static proxy method
 * give other routes to the same module call.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMocProfileFollowServiceFactory implements Factory {
    /**
     * Static and shared; each method consults MossProxy.iS with it and returns MossProxy.aD's
     * result when that is true.
     */
    public static IMoss changeQuickRedirect;
    private final UserProfileModule.UserProfileProviderModule module;

    public ProvideMocProfileFollowServiceFactory(UserProfileModule.UserProfileProviderModule module) {
        this.module = module;
    }

    /**
     * The module constructs a new MocProfileFollowServiceImpl on each call, so every get on the
     * module path returns a distinct instance and the null check cannot fail there; a MossProxy.aD
     * result skips the check.
     */
    public IMocProfileFollowService getMocProfileFollowService() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12080, new Class[0],
                IMocProfileFollowService.class)
                ? (IMocProfileFollowService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12080,
                new Class[0], IMocProfileFollowService.class) : Preconditions.checkNotNull(this.module.provideMocProfileFollowService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module without checking it, so a null module only fails when
     * getMocProfileFollowService calls it.
     */
    public static ProvideMocProfileFollowServiceFactory create(UserProfileModule.UserProfileProviderModule module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 12081,
                new Class[]{UserProfileModule.UserProfileProviderModule.class}, ProvideMocProfileFollowServiceFactory.class)
                ? (ProvideMocProfileFollowServiceFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true,
                12081, new Class[]{UserProfileModule.UserProfileProviderModule.class},
                ProvideMocProfileFollowServiceFactory.class) : new ProvideMocProfileFollowServiceFactory(module);
    }

    /**
     * Same module call and null check as getMocProfileFollowService, for callers holding a module
     * but no factory.
     */
    public static IMocProfileFollowService proxyProvideMocProfileFollowService(UserProfileModule.UserProfileProviderModule instance) {
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 12082,
                new Class[]{UserProfileModule.UserProfileProviderModule.class}, IMocProfileFollowService.class)
                ? (IMocProfileFollowService) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 12082,
                new Class[]{UserProfileModule.UserProfileProviderModule.class}, IMocProfileFollowService.class) : Preconditions.checkNotNull(instance.provideMocProfileFollowService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object because Factory is used without a type argument; callers cast the service.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12083, new Class[0],
                Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12083,
                new Class[0], Object.class) : this.getMocProfileFollowService();
    }
}
