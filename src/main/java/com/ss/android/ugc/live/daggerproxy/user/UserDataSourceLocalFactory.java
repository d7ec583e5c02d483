/*
 * Produces the local UserLoader by passing an Android Context to
 * UserModule.providerUserDataSourceLocal. get routes through getUserDataSourceLocal, which reads
 * the Context from its provider at call time rather than at construction. The static create builds
 * the factory, and proxyProviderUserDataSourceLocal calls the module with a Context already in
 * hand. As in the other user factories, each method returns MossProxy.aD's result when
 * MossProxy.iS reports true for the same arguments.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDataSourceLocalFactory implements Factory {
    public static IMoss changeQuickRedirect;

    private final UserModule module;
    /**
     * Held as a Provider rather than a Context, so the Context is resolved only when a loader is
     * requested.
     */
    private final Provider<Context> contextProvider;

    public UserDataSourceLocalFactory(UserModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public UserLoader getUserDataSourceLocal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], UserLoader.class)) {
            return (UserLoader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], UserLoader.class);
        }
        // The Context is fetched fresh on each call and handed straight to the module; a null
        // loader from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.providerUserDataSourceLocal(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], Object.class);
        }
        return getUserDataSourceLocal();
    }

    public static UserDataSourceLocalFactory create(UserModule module,
            Provider<Context> contextProvider) {
        return MossProxy.iS(new Object[]{module, contextProvider}, null, changeQuickRedirect, true, 4894, new Class[]{UserModule.class, Provider.class}, UserDataSourceLocalFactory.class) ? (UserDataSourceLocalFactory) MossProxy.aD(new Object[]{module, contextProvider}, null, changeQuickRedirect, true, 4894, new Class[]{UserModule.class, Provider.class}, UserDataSourceLocalFactory.class) : new UserDataSourceLocalFactory(module, contextProvider);
    }

    public static UserLoader proxyProviderUserDataSourceLocal(UserModule userModule, Context context) {
        // The Context here is used as passed, with no provider in between; the same null check
        // applies.
        return MossProxy.iS(new Object[]{userModule, context}, null, changeQuickRedirect, true, 4895, new Class[]{UserModule.class, Context.class}, UserLoader.class) ? (UserLoader) MossProxy.aD(new Object[]{userModule, context}, null, changeQuickRedirect, true, 4895, new Class[]{UserModule.class, Context.class}, UserLoader.class) : Preconditions.checkNotNull(userModule.providerUserDataSourceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
