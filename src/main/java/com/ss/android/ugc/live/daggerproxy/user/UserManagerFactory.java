/*
 * Assembles the UserManager binding from two UserLoader sources, an Android Context and an
 * ApiHook, all passed to UserModule.provideUserManager. get delegates to getUserManager, which
 * resolves all four providers at call time in a fixed order (API loader, local loader, context,
 * ApiHook) and hands them to the module by position. The static create builds the factory, and
 * proxyProvideUserManager calls the module with values already resolved. Every method first checks
 * MossProxy.iS and, when it returns true, returns MossProxy.aD's cast result for the same
 * arguments.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.depend.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserManagerFactory implements Factory {
    public static IMoss changeQuickRedirect;

    private final UserModule module;
    /**
     * Both loader providers share the type UserLoader, so only their position tells them apart:
     * this one feeds the module's first loader parameter, the API source.
     */
    private final Provider<UserLoader> userDataSourceApiProvider;
    /**
     * Second UserLoader argument, the local source; swapping it with the API provider in create
     * would still compile but would give the module the wrong loader in each slot.
     */
    private final Provider<UserLoader> userDataSourceLocalProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiHook> apiProvider;

    public UserManagerFactory(UserModule module, Provider<UserLoader> userDataSourceApiProvider,
            Provider<UserLoader> userDataSourceLocalProvider,
            Provider<Context> contextProvider, Provider<ApiHook> apiProvider) {
        this.module = module;
        this.userDataSourceApiProvider = userDataSourceApiProvider;
        this.userDataSourceLocalProvider = userDataSourceLocalProvider;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4888, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4888, new Class[0], Object.class);
        }
        return getUserManager();
    }

    public UserManager getUserManager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4885, new Class[0], UserManager.class)) {
            return (UserManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4885, new Class[0], UserManager.class);
        }
        // Each provider's get runs on every call, in argument order, so any side effects of
        // resolving them happen in that order. A null UserManager throws NullPointerException with
        // the given message.
        return Preconditions.checkNotNull(module.provideUserManager(userDataSourceApiProvider.get(), userDataSourceLocalProvider.get(), contextProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserManagerFactory create(UserModule module,
            Provider<UserLoader> userDataSourceApiProvider,
            Provider<UserLoader> userDataSourceLocalProvider,
            Provider<Context> contextProvider, Provider<ApiHook> apiProvider) {
        // Same positional rule as the constructor: the two UserLoader providers must be passed API
        // first, local second.
        return MossProxy.iS(new Object[]{module, userDataSourceApiProvider, userDataSourceLocalProvider, contextProvider, apiProvider}, null, changeQuickRedirect, true, 4886, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, UserManagerFactory.class) ? (UserManagerFactory) MossProxy.aD(new Object[]{module, userDataSourceApiProvider, userDataSourceLocalProvider, contextProvider, apiProvider}, null, changeQuickRedirect, true, 4886, new Class[]{UserModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, UserManagerFactory.class) : new UserManagerFactory(module, userDataSourceApiProvider, userDataSourceLocalProvider, contextProvider, apiProvider);
    }

    public static UserManager proxyProvideUserManager(UserModule userModule,
            UserLoader userDataSourceApi,
            UserLoader userDataSourceLocal,
            Context context, ApiHook abstractAPI) {
        return MossProxy.iS(new Object[]{userModule, userDataSourceApi, userDataSourceLocal, context, abstractAPI}, null, changeQuickRedirect, true, 4887, new Class[]{UserModule.class, UserLoader.class, UserLoader.class, Context.class, ApiHook.class}, UserManager.class) ? (UserManager) MossProxy.aD(new Object[]{userModule, userDataSourceApi, userDataSourceLocal, context, abstractAPI}, null, changeQuickRedirect, true, 4887, new Class[]{UserModule.class, UserLoader.class, UserLoader.class, Context.class, ApiHook.class}, UserManager.class) : Preconditions.checkNotNull(userModule.provideUserManager(userDataSourceApi, userDataSourceLocal, context, abstractAPI), "Cannot return null from a non-@Nullable @Provides method");
    }
}
